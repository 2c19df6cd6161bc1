/*
 * Lists whether an adjustment generates linked entries, with codes "0" (no) and "1" (automatic)
 * and multilingual labels. getEumByName matches the label text and searchByStatus matches the
 * code. Both scan in declaration order and return null when nothing matches.
 */
package kd.epm.emr.common.adjust.enums;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

/**
 * 调整单生成联动分录的方式
 */
public enum AdjustLinkCreateEnum {
    COMMONADJUST("0", new MultiLangEnumBridge("不生成联动分录", "AdjustLinkCreateEnum_1", "epm-emr-common")),
    AUTOCREATEADJUST("1", new MultiLangEnumBridge("自动生成联动分录", "AdjustLinkCreateEnum_2", "epm-emr-common")),;
    private String status;
    private MultiLangEnumBridge text;

    private AdjustLinkCreateEnum(String status, MultiLangEnumBridge text) {
        this.status = status;
        this.text = text;
    }

    public static AdjustLinkCreateEnum getEumByName(String name) {
        AdjustLinkCreateEnum[] values = AdjustLinkCreateEnum.values();
        for (AdjustLinkCreateEnum value : values) {
            // Label text comes from getDescription, so the name must equal that text exactly.
            if (value.getText().equals(name)) {
                return value;
            }
        }
        return null;
    }

    public String getStatus() {
        return status;
    }

    public String getText() {
        return text.getDescription();
    }

    public static AdjustLinkCreateEnum searchByStatus(String status) {
        for (AdjustLinkCreateEnum value : values()) {
            // The stored code is the receiver of equals, so a null status yields null.
            if (value.status.equals(status)) {
                return value;
            }
        }
        return null;
    }
}
