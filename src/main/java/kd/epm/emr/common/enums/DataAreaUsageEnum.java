/*
 * Two data-area usages, each with a multilingual label and a string value, "1" or "2", used for
 * lookup.
 */
package kd.epm.emr.common.enums;

import java.util.Objects;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

public enum DataAreaUsageEnum {

    EDIT(new MultiLangEnumBridge("编制", "DataAreaUsageEnum_1", "epm-emr-common"), "1"),

    QUERY(new MultiLangEnumBridge("查询", "DataAreaUsageEnum_2", "epm-emr-common"), "2");

    private String value;
    private MultiLangEnumBridge bridge;

    DataAreaUsageEnum(MultiLangEnumBridge bridge, String value) {
        this.value = value;
        this.bridge = bridge;
    }

    public String getName() {
        return this.bridge.loadKDString();
    }

    public String getValue() {
        return value;
    }

    public MultiLangEnumBridge getBridge() {
        return bridge;
    }

    /**
     * Compares with Objects.equals, so a null value does not throw NullPointerException here but,
     * like any unmatched value such as "3", ends in RuntimeException.
     */
    public static DataAreaUsageEnum getByValue(final String value) {
        for (DataAreaUsageEnum t : DataAreaUsageEnum.values()) {
            if (Objects.equals(t.getValue(), value)) {
                return t;
            }
        }
        throw new RuntimeException("not found DataAreaUsageEnum :" + value);
    }

}
