// Stand-in for the base library interface kd.epm.epbs.common.model.bean.IBizModelDim.
package kd.epm.epbs.common.model.bean;

/**
 * A dimension as a business model uses it: the ids of the dimension's views in that business model.
 */
public interface IBizModelDim {

	Iterable<Long> getViewIds();
}
