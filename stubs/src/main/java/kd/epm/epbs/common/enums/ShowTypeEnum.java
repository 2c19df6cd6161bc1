// Stand-in for the base library enum kd.epm.epbs.common.enums.ShowTypeEnum.
package kd.epm.epbs.common.enums;

/**
 * How a member or node is labelled: NUMBER and SHOWNUMBER show the number, NUMNAME and
 * SHOWNUMBERNAME show "name(number)", NAME shows the name.
 */
public enum ShowTypeEnum {

	NUMBER,
	SHOWNUMBER,
	NUMNAME,
	SHOWNUMBERNAME,
	NAME
}
