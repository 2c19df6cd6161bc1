// Stand-in for the base library enum kd.epm.epbs.common.enums.DefaultDimensionEnum.
package kd.epm.epbs.common.enums;

/**
 * Built-in dimensions every model has, with their numbers.
 */
public enum DefaultDimensionEnum {

	/** The business-process dimension. */
	Process("Process"),
	/** The route dimension. */
	Route("Route");

	private final String number;

	DefaultDimensionEnum(String number) {
		this.number = number;
	}

	public String getNumber() {
		return number;
	}
}
