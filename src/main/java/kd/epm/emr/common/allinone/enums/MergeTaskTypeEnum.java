/*
 * Lists the merge task kinds (smart merge, report calculation and report conversion), each keyed
 * by a numeric string code. getByCode turns a stored code back into its constant, and
 * getDescription returns the localized name through the bridge's getDescription.
 */
package kd.epm.emr.common.allinone.enums;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

public enum MergeTaskTypeEnum {
    SMART("1", new MultiLangEnumBridge("智能合并", "MergeDispatcherTypeEnum_1", "epm-emr-common")),
    CALCULATE("2", new MultiLangEnumBridge("报表计算", "MergeDispatcherTypeEnum_2", "epm-emr-common")),
    CONVERT("3", new MultiLangEnumBridge("报表折算", "MergeDispatcherTypeEnum_3", "epm-emr-common"));
    private final MultiLangEnumBridge description;
    private final String code;

    private MergeTaskTypeEnum(String code, MultiLangEnumBridge description) {
        this.description = description;
        this.code = code;
    }

    public String getDescription() {
        return this.description.getDescription();
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Scans the constants in declaration order and calls equals on each constant's own code. So
     * "2" returns CALCULATE, while an unknown code such as "4", or null, returns null instead of
     * throwing.
     */
    public static MergeTaskTypeEnum getByCode(String code) {
        MergeTaskTypeEnum[] values = values();

        for (MergeTaskTypeEnum value : values) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }

        return null;
    }
}
