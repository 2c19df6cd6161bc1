// Stand-in for the base library interface kd.epm.epbs.common.model.IViewInfo.
package kd.epm.epbs.common.model;

/**
 * The view a dimension member belongs to.
 */
public interface IViewInfo {

	Long getViewId();

	String getViewNumber();
}
