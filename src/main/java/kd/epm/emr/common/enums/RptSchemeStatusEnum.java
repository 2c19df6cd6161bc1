/*
 * Report scheme statuses CLOSE, ENABLE and PLAN, stored as string values "0", "1" and "2" with
 * multilingual labels.
 */
package kd.epm.emr.common.enums;

import java.util.Objects;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

public enum RptSchemeStatusEnum {

    CLOSE(new MultiLangEnumBridge("已锁定", "RptSchemeStatusEnum_1", "epm-emr-common"), "0"),

    ENABLE(new MultiLangEnumBridge("已发布", "RptSchemeStatusEnum_2", "epm-emr-common"), "1"),

    PLAN(new MultiLangEnumBridge("计划", "RptSchemeStatusEnum_3", "epm-emr-common"), "2");

    private String value;
    private MultiLangEnumBridge bridge;

    RptSchemeStatusEnum(MultiLangEnumBridge bridge, String value) {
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
     * Matches with Objects.equals, so a null value is compared without NullPointerException; both
     * null and an unmatched value like "3" throw RuntimeException.
     */
    public static RptSchemeStatusEnum getByValue(final String value) {
        for (RptSchemeStatusEnum t : RptSchemeStatusEnum.values()) {
            if (Objects.equals(t.getValue(), value)) {
                return t;
            }
        }
        throw new RuntimeException("not found RptSchemeStatusEnum :" + value);
    }

}
