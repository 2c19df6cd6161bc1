// Stand-in for the base library enum kd.epm.epbs.common.enums.model.BizModelTypeEnum.
package kd.epm.epbs.common.enums.model;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

/**
 * Kinds of business model, with the code stored in the model's type field.
 */
public enum BizModelTypeEnum {

	MUITL("1", new MultiLangEnumBridge("多维模型", "BizModelTypeEnum_1", "epm-epbs-common")),
	RELATION("2", new MultiLangEnumBridge("关系模型", "BizModelTypeEnum_2", "epm-epbs-common"));

	private final String value;
	private final MultiLangEnumBridge name;

	BizModelTypeEnum(String value, MultiLangEnumBridge name) {
		this.value = value;
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public MultiLangEnumBridge getName() {
		return name;
	}

	/** The type with that code, or null when no type has it. */
	public static BizModelTypeEnum getBizModelType(String code) {
		for (BizModelTypeEnum type : values()) {
			if (type.value.equals(code)) {
				return type;
			}
		}
		return null;
	}
}
