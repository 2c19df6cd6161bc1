// Stand-in for the base library enum kd.epm.epbs.common.enums.status.StatusEnum.
package kd.epm.epbs.common.enums.status;

/**
 * Values of the enable field of base data.
 */
public enum StatusEnum {

	ENABLE("1");

	private final String code;

	StatusEnum(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
