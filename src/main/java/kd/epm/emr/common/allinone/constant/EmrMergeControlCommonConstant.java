/*
 * Holds the single-letter status codes that merge-control records are compared against. Flow,
 * check, calculation and merge statuses reuse the same letters for undone and success, so a value
 * can only be read correctly alongside the field it came from.
 */
package kd.epm.emr.common.allinone.constant;

public class EmrMergeControlCommonConstant {
    public EmrMergeControlCommonConstant() {
    }

    public static final String STATUS_NONE = "";
    public static final String STATUS_PENDING = "A";
    public static final String CHK_STATUS_UNDONE = "B";
    public static final String CHK_STATUS_SUCCESS = "C";
    public static final String CHK_STATUS_UNPASS = "U";
    public static final String FLOW_STATUS_UNDONE = "B";
    public static final String FLOW_STATUS_SUCCESS = "C";
    public static final String CAL_STATUS_UNDONE = "B";
    /**
     * Only the calculation group adds processing, updated and failed states on top of undone and
     * success.
     */
    public static final String CAL_STATUS_PROCESSING = "Z";
    public static final String CAL_STATUS_SUCCESS = "C";
    public static final String CAL_STATUS_UPDATED = "F";
    public static final String CAL_STATUS_FAIL = "E";
    public static final String MERGE_STATUS_UNDONE = "B";
    public static final String MERGE_STATUS_SUCCESS = "C";
}
