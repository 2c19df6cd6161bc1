/*
 * Lists business metrics, each pairing a metric code string with a standard duration stored as a
 * long; callers read them through getNumber and getStandardDuration, and there is no reverse
 * lookup from code.
 */
package kd.epm.emr.common.enums;

/**
 * 示例：BizMetricsEnum.EMR_REPORT_OPEN.getNumber()
 * 每个指标类型带有指标编码和指标标准耗时。
 */
public enum BizMetricsEnum {

    EMR_REPORT_OPEN("emr_reportOpen", 5000L),
    EMR_REPORT_SAVE("emr_reportSave", 5000L),
    EMR_REPORT_BATCH_EXPORT("emr_reportBatchExport", 60000L),
    EMR_TEMPLATE_OPEN("emr_templateOpen", 3000L),
    EMR_TEMPLATE_SAVE("emr_templateSave", 3000L),
    EMR_DATA_QUERY("emr_dataQuery", 10000L),
    EMR_DATA_ANALYSIS("emr_dataAnalysis", 10000L),
    EMR_DIM_MEMBER_IMPORT("emr_dimMemberImport", 60000L),
    EMR_DIM_MEMBER_SHARE("emr_dimMemberShare", 5000L),
    EMR_BIZ_MODEL_ENABLE("emr_bizModelEnable", 60000L),
    EMR_RULE_TASK_EXECUTE("emr_ruleTaskExecute", 600000L),
    EMR_DERIVATION_RULE("emr_derivationRule", 600000L),
    EMR_SCRIPT_RULE("emr_scriptRule", 600000L),
    EMR_ARTICULATION_CHECK("emr_articulationCheck", 60000L),
    EMR_ADJUST_SUBMIT("emr_adjustSubmit", 60000L),
    EMR_ADJ_INPUT_IMPORT("emr_adjInputImport", 60000L),
    EMR_ADJ_INPUT_EXPORT("emr_adjInputExport", 60000L);

    private final String number;
    /**
     * The baseline differs by operation, from 3000L for template open and save up to 600000L for
     * rule execution; this code does not fix its unit.
     */
    private final long standardDuration;

    BizMetricsEnum(String number, long standardDuration) {
        this.number = number;
        this.standardDuration = standardDuration;
    }

    public String getNumber() {
        return number;
    }

    public long getStandardDuration() {
        return standardDuration;
    }
}
