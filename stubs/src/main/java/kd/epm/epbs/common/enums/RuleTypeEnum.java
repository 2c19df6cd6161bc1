// Stand-in for the base library enum kd.epm.epbs.common.enums.RuleTypeEnum.
package kd.epm.epbs.common.enums;

/**
 * Kinds of rules, each with its own code.
 */
public enum RuleTypeEnum {

	SCRIPT("script"),
	CONFIG_CAL("config_cal"),
	CONFIG_SHARE("config_share"),
	CONFIG_DERIVATION("config_derivation"),
	CONFIG_PCCALC("config_pccalc"),
	CONFIG_CONFIGRULE("config_configrule");

	private final String value;

	RuleTypeEnum(String value) {
		this.value = value;
	}

	public String getValue() {
		return value;
	}
}
