/*
 * Marks a rule as applicable ("0") or excluded ("1"), with names loaded through the permission
 * bridge.
 */
package kd.epm.emr.common.adjust.enums;

import kd.bos.permission.enums.MultiLangEnumBridge;

public enum ApplyTypeEnum {
    APPLICABLE("0", new MultiLangEnumBridge("适用", "ApplyTypeEnum_1", "epm-emr-common")), EXCEPTION("1", new MultiLangEnumBridge("排除", "ApplyTypeEnum_2", "epm-emr-common"));
    private String type;
    private MultiLangEnumBridge name;

    private ApplyTypeEnum(String type, MultiLangEnumBridge name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getNameString() {
        return name.loadKDString();
    }

    public static ApplyTypeEnum getByType(String type) {
        for (ApplyTypeEnum applyTypeEnum : values()) {
            if (applyTypeEnum.getType().equals(type)) {
                return applyTypeEnum;
            }
        }
        // Any unknown or null code falls back to APPLICABLE, so it never returns null and a bad
        // code reads as applicable.
        return APPLICABLE;
    }
}
