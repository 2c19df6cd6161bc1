/*
 * Page sources keyed by codes "0" to "3".
 */
package kd.epm.emr.common.enums;

public enum PageSourceEnum {
    REPORT("0"),
    REPORT_QUERY("1"),
    ARTICULATIONCHECK("2"),
    ADJUSTOFFSETBOTTOM("3");

    private String code;

    PageSourceEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
    /**
     * True only for REPORT and REPORT_QUERY; null or either of the other two sources gives false.
     */
    public static boolean isSupportUserMemory(PageSourceEnum sourceEnum) {
        return REPORT == sourceEnum || REPORT_QUERY == sourceEnum;
    }
}
