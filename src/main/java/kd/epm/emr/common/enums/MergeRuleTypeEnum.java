/*
 * Three merge rule types, each with a multilingual label and a string value "1", "2" or "3";
 * getName resolves the label, while getBridge exposes the unresolved bridge.
 */
package kd.epm.emr.common.enums;

import java.util.Objects;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

public enum MergeRuleTypeEnum {

    CALCULATE(new MultiLangEnumBridge("智能合并-计算", "MergeRuleTypeEnum_1", "epm-emr-common"), "1"),

    CONVERT(new MultiLangEnumBridge("智能合并-折算", "MergeRuleTypeEnum_2", "epm-emr-common"), "2"),

    OFFSET(new MultiLangEnumBridge("智能合并-抵销", "MergeRuleTypeEnum_3", "epm-emr-common"), "3");

    private String value;
    private MultiLangEnumBridge bridge;

    MergeRuleTypeEnum(MultiLangEnumBridge bridge, String value) {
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
     * Strict lookup via Objects.equals: null or an unmatched value such as "4" throws
     * RuntimeException instead of returning null.
     */
    public static MergeRuleTypeEnum getByValue(final String value) {
        for (MergeRuleTypeEnum t : MergeRuleTypeEnum.values()) {
            if (Objects.equals(t.getValue(), value)) {
                return t;
            }
        }
        throw new RuntimeException("not found MergeRuleTypeEnum :" + value);
    }

}
