/*
 * Lists where an entry comes from: normal, continued by period, or continued by year, each keyed
 * by a string code "0" to "2" with a multilingual label. getEumByKey and getEumByName scan the
 * constants in order and return the first one whose key or label text equals the argument. They
 * return null if nothing matches.
 */
package kd.epm.emr.common.adjust.enums;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

/**
 * @desc: 单据来源,分录内单体源
 */
public enum AdjustHeadEntrySourceEnum {
    NORMAL("0", new MultiLangEnumBridge("常规", "AdjustHeadEntrySourceEnum_1", "epm-emr-common")),
    PERIOD("1",  new MultiLangEnumBridge("按期延续", "AdjustHeadEntrySourceEnum_2", "epm-emr-common")),
    YEAR("2", new MultiLangEnumBridge("按年延续", "AdjustHeadEntrySourceEnum_3", "epm-emr-common")),;
    private String key;
    private MultiLangEnumBridge text;

    AdjustHeadEntrySourceEnum(String key, MultiLangEnumBridge text) {
        this.key = key;
        this.text = text;
    }

    public static AdjustHeadEntrySourceEnum getEumByName(String name) {
        AdjustHeadEntrySourceEnum[] values = AdjustHeadEntrySourceEnum.values();
        for (int i = 0; i < values.length; i++) {
            // The label is read through getDescription on each call, and a null name matches
            // nothing, so null is returned.
            if (values[i].getText().equals(name)) {
                return values[i];
            }
        }
        return null;
    }

    public String getKey() {
        return this.key;
    }

    public String getText() {
        return this.text.getDescription();
    }

    public static AdjustHeadEntrySourceEnum getEumByKey(String key) {
        AdjustHeadEntrySourceEnum[] values = AdjustHeadEntrySourceEnum.values();
        for (int i = 0; i < values.length; i++) {
            // The stored key is the receiver of equals, so a null key yields null instead of
            // throwing.
            if (values[i].getKey().equals(key)) {
                return values[i];
            }
        }
        return null;
    }
}
