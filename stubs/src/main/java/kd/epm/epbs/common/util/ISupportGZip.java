// Stand-in for the base library interface kd.epm.epbs.common.util.ISupportGZip.
package kd.epm.epbs.common.util;

/**
 * Marks objects that a cache or serialiser may compress.
 */
public interface ISupportGZip {
}
