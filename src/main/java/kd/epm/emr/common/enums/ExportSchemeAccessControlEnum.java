/*
 * Two access-control settings for export schemes, keyed by codes "0" and "1".
 */
package kd.epm.emr.common.enums;

public enum ExportSchemeAccessControlEnum {
    ALL("0"),
    SELF("1");

    private String code;

    ExportSchemeAccessControlEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Never returns null: any unmatched code, including null, falls back to ALL.
     */
    public static ExportSchemeAccessControlEnum getExportSchemeAccessControlEnum(String code) {
        for (ExportSchemeAccessControlEnum value : ExportSchemeAccessControlEnum.values()) {
            if (value.getCode().equals(code))
                return value;
        }
        return ALL;
    }

}
