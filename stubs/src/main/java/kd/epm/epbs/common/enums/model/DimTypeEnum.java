// Stand-in for the base library enum kd.epm.epbs.common.enums.model.DimTypeEnum.
package kd.epm.epbs.common.enums.model;

/**
 * Types of dimension. The constant names are used as texts (From is a prefix of dimension numbers).
 */
public enum DimTypeEnum {

	Entity,
	Custom,
	InternalCompany,
	EntityList,
	Route,
	From
}
