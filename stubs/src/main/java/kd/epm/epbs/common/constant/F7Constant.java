// Stand-in for the base library class kd.epm.epbs.common.constant.F7Constant.
package kd.epm.epbs.common.constant;

/**
 * Base holder of the constants used when a cell's F7 (lookup) list is shown. Applications extend it
 * with their own keys.
 */
public class F7Constant {
}
