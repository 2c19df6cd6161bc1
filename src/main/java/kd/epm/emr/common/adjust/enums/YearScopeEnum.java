/*
 * Gives the year ranges that a by-period continuation mapping can cover: all years, only the
 * selected year, the selected year and earlier, or the selected year and later, coded "1" to "4".
 */
package kd.epm.emr.common.adjust.enums;

import kd.bos.permission.enums.MultiLangEnumBridge;

/**
 * 按期延续 年范围，配置相关联的 映射序时簿
 */
public enum YearScopeEnum {
    ALLYEAR("1", new MultiLangEnumBridge("所有财年", "YearScopeEnum_1", "epm-emr-common")),
    ONLYSELECT("2", new MultiLangEnumBridge("仅已选财年", "YearScopeEnum_2", "epm-emr-common")),
    BEFORE("3", new MultiLangEnumBridge("已选及之前财年", "YearScopeEnum_3", "epm-emr-common")),
    AFTER("4", new MultiLangEnumBridge("已选及之后财年", "YearScopeEnum_4", "epm-emr-common"));

    private String type;
    private MultiLangEnumBridge name;

    private YearScopeEnum(String type, MultiLangEnumBridge name) {
        this.type = type;
        this.name = name;
    }

    public String getNameString() {
        return name.loadKDString();
    }

    public String getType() {
        return type;
    }

    public static YearScopeEnum getByType(String type) {

        for (YearScopeEnum yearScopeEnum : values()) {
            if (yearScopeEnum.getType().equals(type)) {
                return yearScopeEnum;
            }
        }
        // Unknown or null types fall back to ALLYEAR, e.g. getByType("5") returns ALLYEAR rather
        // than null.
        return ALLYEAR;
    }
}
