// Stand-in for the base library interface kd.epm.epbs.common.model.IParSonInfo.
package kd.epm.epbs.common.model;

/**
 * A member's own number and the number of its parent.
 */
public interface IParSonInfo {

	String getNumber();

	String getParentNum();
}
