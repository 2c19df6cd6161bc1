/*
 * Two marks, input and adjust. Each pairs a stored string value with a multi-language display name
 * built from a default text, a resource key and a project name. getMarkByValue maps a stored value
 * back to its constant.
 */
package kd.epm.emr.common.dataadjust.enums;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

/**
 * @Description 录入调整标志枚举
 */
public enum DataAdjustMarkEnum {

    INPUT("input", new MultiLangEnumBridge("补录", "DataAdjustMarkEnum_1", "epm-emr-common")),

    ADJUST("adjust", new MultiLangEnumBridge("调整", "DataAdjustMarkEnum_2", "epm-emr-common"));

    private final String value;
    private final MultiLangEnumBridge name;


    DataAdjustMarkEnum(String value, MultiLangEnumBridge name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public MultiLangEnumBridge getName() {
        return name;
    }


    /**
     * Calls equals on the constant's own string, so null, a non-String argument or a value in
     * another case yields null rather than an exception; for example "Input" gives null.
     */
    public static DataAdjustMarkEnum getMarkByValue(Object value) {
        for (DataAdjustMarkEnum markEnum : values()) {
            if (markEnum.value.equals(value)) {
                return markEnum;
            }
        }
        return null;
    }
}
