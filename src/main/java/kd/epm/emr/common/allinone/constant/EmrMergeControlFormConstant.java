/*
 * Collects the string identifiers of the merge-control data entities and forms, so code that loads
 * records or opens pages shares one key instead of repeating literals.
 */
package kd.epm.emr.common.allinone.constant;

public class EmrMergeControlFormConstant {
    public EmrMergeControlFormConstant() {
    }

    public static final String EMR_MERGECONTROLSTATUS_ENTITY = "emr_mergecontrolstatus";
    public static final String EMR_MERGEPROGRESS_ENTITY = "emr_mergeprogressentity";
    public static final String EMR_MERGEDETAILLOG_ENTITY = "emr_mergedetaillog";
    /**
     * The constants from here on identify forms rather than data entities.
     */
    public static final String EMR_SHOWPROGRESS_FORM = "emr_showprogress";
    public static final String EMR_MERGECALCONFIRM_FORM = "emr_mergecalconfirm";
    public static final String EMR_SELECTFLOWSTEP_FORM = "emr_selectflowstep";
    public static final String EMR_MERGECONTROLLIST_FORM = "emr_mergecontrollist";
    public static final String EMR_SHOWBIZRULELOGINFO_FORM = "emr_showbizruleloginfo";
}
