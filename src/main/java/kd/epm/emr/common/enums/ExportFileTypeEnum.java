/*
 * Export file kinds whose codes equal their constant names.
 */
package kd.epm.emr.common.enums;

public enum ExportFileTypeEnum {

    RULE("RULE"),
    RULE_TASK("RULE_TASK"),
    SHARE_RULE("SHARE_RULE");

    private final String code;

    ExportFileTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns null for an unmatched code, including null, since equals is called on each stored
     * code.
     */
    public static ExportFileTypeEnum fromCode(String code) {
        for (ExportFileTypeEnum value : ExportFileTypeEnum.values()) {
            if (value.code.equals(code)) {
                return value;
            }
        }
        return null;
    }

}
