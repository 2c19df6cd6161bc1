/*
 * Visibility setting with two stored codes, "1" for ONLY_SELF and "2" for ALL_VISIBLE; getByValue
 * decodes a code.
 */
package kd.epm.emr.common.dataadjust.enums;

public enum DataAdjustVisibleControlEnum {
    ONLY_SELF("1"), ALL_VISIBLE("2");

    private final String value;

    DataAdjustVisibleControlEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Any unknown code, including null, falls back to ONLY_SELF rather than null; for example "3"
     * gives ONLY_SELF.
     */
    public static DataAdjustVisibleControlEnum getByValue(String value) {
        for (DataAdjustVisibleControlEnum item : DataAdjustVisibleControlEnum.values()) {
            if (item.getValue().equals(value)) {
                return item;
            }
        }
        return ONLY_SELF;

    }
}
