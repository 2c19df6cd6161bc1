// Stand-in for the base library enum kd.epm.epbs.common.enums.BizModelErDataTypeEnum.
package kd.epm.epbs.common.enums;

/**
 * Data types of the fields of a business model.
 */
public enum BizModelErDataTypeEnum {

	NUMBER(new MultiLangEnumBridge("数值", "BizModelErDataTypeEnum_1", "epm-epbs-common")),
	CURRENCY(new MultiLangEnumBridge("金额", "BizModelErDataTypeEnum_2", "epm-epbs-common")),
	RATIO(new MultiLangEnumBridge("比率", "BizModelErDataTypeEnum_3", "epm-epbs-common")),
	DATETIME(new MultiLangEnumBridge("日期", "BizModelErDataTypeEnum_4", "epm-epbs-common")),
	INTEGER(new MultiLangEnumBridge("整数", "BizModelErDataTypeEnum_5", "epm-epbs-common")),
	LONG(new MultiLangEnumBridge("长整数", "BizModelErDataTypeEnum_6", "epm-epbs-common")),
	TEXT(new MultiLangEnumBridge("文本", "BizModelErDataTypeEnum_7", "epm-epbs-common"));

	private final MultiLangEnumBridge desc;

	BizModelErDataTypeEnum(MultiLangEnumBridge desc) {
		this.desc = desc;
	}

	/** The type's label. */
	public MultiLangEnumBridge getDesc() {
		return desc;
	}
}
