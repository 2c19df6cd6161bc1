// Stand-in for the base library interface kd.epm.epbs.common.bean.IContext.
package kd.epm.epbs.common.bean;

/**
 * The context carried by a message between form plugins.
 */
public interface IContext {
}
