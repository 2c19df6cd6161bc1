// Stand-in for the base library interface kd.epm.epbs.common.model.IViewInfo.
package kd.epm.epbs.common.model;

/**
 * Marks a member that belongs to a dimension view.
 */
public interface IViewInfo {
}
