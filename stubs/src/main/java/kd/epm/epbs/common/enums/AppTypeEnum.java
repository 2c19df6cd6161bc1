// Stand-in for the base library enum kd.epm.epbs.common.enums.AppTypeEnum.
package kd.epm.epbs.common.enums;

/**
 * The applications built on the base library, with their application numbers.
 */
public enum AppTypeEnum {

	EMR("emr");

	private final String appNum;

	AppTypeEnum(String appNum) {
		this.appNum = appNum;
	}

	public String getAppNum() {
		return appNum;
	}
}
