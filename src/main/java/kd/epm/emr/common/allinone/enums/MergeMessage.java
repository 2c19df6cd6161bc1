/*
 * Defines the merge-control result messages shown when an organization is skipped or an operation
 * fails. Each constant pairs a code with a multilingual text bridge. Callers read the template
 * through getText and then fill its %s or positional %1$s/%2$s placeholders themselves, since
 * nothing here formats them. Most templates take the skipped organization's name as their first
 * argument. A few carry a second organization or currency name, and the status labels take none.
 */
package kd.epm.emr.common.allinone.enums;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

/**
 * Only NOT_CHECKUP has a non-empty code; all other constants share the same code, so getCode
 * cannot tell them apart and callers must distinguish them by constant identity.
 */
public enum MergeMessage {
    /**
     * EMPTY_DATA has no placeholder, so its text can be shown as is when there is nothing left to
     * process.
     */
    EMPTY_DATA("", new MultiLangEnumBridge("无可处理的数据", "MergeMessage_1", "epm-emr-common")),
    /**
     * This is a single-placeholder skip message whose argument is the organization's display name;
     * for example, formatting it with "Org A" gives a message saying Org A was skipped for lacking
     * flow operation permission.
     */
    NONE_PERM("", new MultiLangEnumBridge("“%s”被跳过处理：无该组织的流程操作权限。", "MergeMessage_2", "epm-emr-common")),
    HAS_ARCHIVE("", new MultiLangEnumBridge("“%s”被跳过处理：组织已归档。", "MergeMessage_3", "epm-emr-common")),
    HAS_SUBMIT("", new MultiLangEnumBridge("“%s”被跳过处理：默认币流程已提交。", "MergeMessage_4", "epm-emr-common")),
    /**
     * Unlike the quoted single-organization templates, this stage template has no quotation marks
     * around %s, so any quoting of the supplied text is left to the caller.
     */
    STAGE_HAS_SUBMIT("", new MultiLangEnumBridge("%s被跳过处理：当前阶段默认币流程已提交。", "MergeMessage_5", "epm-emr-common")),
    HAS_PC_SUBMIT("", new MultiLangEnumBridge("“%s”被跳过处理：折算币流程已提交。", "MergeMessage_6", "epm-emr-common")),
    EC_FLOW_IN_PROCESS("", new MultiLangEnumBridge("“%s”被跳过处理：默认币流程为处理中，不能打回。", "MergeMessage_7", "epm-emr-common")),
    PC_FLOW_IN_PROCESS("", new MultiLangEnumBridge("“%s”被跳过处理：折算币流程为处理中，不能打回。", "MergeMessage_8", "epm-emr-common")),
    STAGE_EC_FLOW_IN_PROCESS("", new MultiLangEnumBridge("%s被跳过处理：当前阶段默认币流程为处理中，不能打回。", "MergeMessage_9", "epm-emr-common")),
    STAGE_PC_FLOW_IN_PROCESS("", new MultiLangEnumBridge("%s被跳过处理：当前阶段折算币流程为处理中，不能打回。", "MergeMessage_10", "epm-emr-common")),
    STAGE_HAS_PC_SUBMIT("", new MultiLangEnumBridge("%s被跳过处理：当前阶段折算币流程已提交。", "MergeMessage_11", "epm-emr-common")),
    LAST_STAGE_NOT_SUBMIT("", new MultiLangEnumBridge("“%s”被跳过处理：上一阶段默认币流程未提交，不能提交。", "MergeMessage_12", "epm-emr-common")),
    NEXT_STAGE_HAS_SUBMIT("", new MultiLangEnumBridge("“%s”被跳过处理：下一阶段默认币流程审批中或已提交，不能打回。", "MergeMessage_13", "epm-emr-common")),
    LAST_STAGE_PC_NOT_SUBMIT("", new MultiLangEnumBridge("“%s”被跳过处理：上一阶段折算币流程未提交，不能提交。", "MergeMessage_14", "epm-emr-common")),
    NEXT_STAGE_PC_HAS_SUBMIT("", new MultiLangEnumBridge("“%s”被跳过处理：下一阶段折算币流程审批中或已提交，不能打回。", "MergeMessage_15", "epm-emr-common")),
    NOT_CALC("", new MultiLangEnumBridge("“%s”被跳过处理：计算未完成。", "MergeMessage_16", "epm-emr-common")),
    NOT_SETTLE("", new MultiLangEnumBridge("“%s”被跳过处理：总账未结账。", "MergeMessage_17", "epm-emr-common")),
    MUST_HIGN("", new MultiLangEnumBridge("“%s”被跳过处理：请求的审批环节必须高于已审批环节。", "MergeMessage_18", "epm-emr-common")),
    /**
     * In this positional template, %1$s is the organization being skipped and %2$s is the
     * lower-level organization whose approval step it may not exceed. String.format(text,
     * "Parent", "Child") keeps that mapping even when a translation reorders the words.
     */
    CANT_HIGN("", new MultiLangEnumBridge("“%1$s”被跳过处理：请求的审批环节不能高于下级组织“%2$s”。", "MergeMessage_19", "epm-emr-common")),
    CANT_LOW("", new MultiLangEnumBridge("“%1$s”被跳过处理：请求的审批环节不能低于上级组织“%2$s”。", "MergeMessage_20", "epm-emr-common")),
    HAS_PCCOMMIT("", new MultiLangEnumBridge("“%1$s”被跳过处理：组织%2$s下折算币已审批或已提交。", "MergeMessage_21", "epm-emr-common")),
    HAS_PROCESSING("", new MultiLangEnumBridge("“%s”被跳过处理：流程状态为处理中。", "MergeMessage_22", "epm-emr-common")),
    NOT_CONVERT("", new MultiLangEnumBridge("“%s”被跳过处理：折算未完成。", "MergeMessage_23", "epm-emr-common")),
    NOT_SUBMIT("", new MultiLangEnumBridge("“%s”被跳过处理：默认币流程未提交。", "MergeMessage_24", "epm-emr-common")),
    NOT_ARCHIVE("", new MultiLangEnumBridge("“%s”被跳过处理：组织未归档。", "MergeMessage_25", "epm-emr-common")),
    NONE_TASK("", new MultiLangEnumBridge("“%s”被跳过处理：无可处理的流程任务。", "MergeMessage_26", "epm-emr-common")),
    /**
     * The failure messages from here through SKIP_ARCHIVE take no arguments, and String.format
     * ignores any extra arguments passed with them.
     */
    ONLY_ONE("", new MultiLangEnumBridge("处理失败：非明细组织只能选一条。", "MergeMessage_27", "epm-emr-common")),
    SKIP_SUBMIT("", new MultiLangEnumBridge("处理失败：所属组织默认币流程未提交，所有数据不做处理。", "MergeMessage_28", "epm-emr-common")),
    SKIP_ARCHIVE("", new MultiLangEnumBridge("处理失败：所属组织默认币流程未归档，所有数据不做处理。", "MergeMessage_29", "epm-emr-common")),
    PARENT_HASSUBMIT("", new MultiLangEnumBridge("“%1$s”处理失败:上级组织“%2$s”默认币流程已提交。", "MergeMessage_30", "epm-emr-common")),
    /**
     * TIP_SCHEMA takes the view name as its one argument and is a notice rather than a skip
     * reason.
     */
    TIP_SCHEMA("", new MultiLangEnumBridge("切换到视图[%s]", "MergeMessage_31", "epm-emr-common")),
    /**
     * These three flow-status labels have no placeholders and serve as display text for the
     * pending, in-process and submitted states.
     */
    FLOW_PENDING("", new MultiLangEnumBridge("待处理", "MergeMessage_32", "epm-emr-common")),
    FLOW_UNDONE("", new MultiLangEnumBridge("处理中", "MergeMessage_33", "epm-emr-common")),
    FLOW_SUBMIT("", new MultiLangEnumBridge("已提交", "MergeMessage_34", "epm-emr-common")),
    /**
     * Code "005" is the only non-empty code, so a caller can recognise a failed linkage check from
     * getCode alone.
     */
    NOT_CHECKUP("005", new MultiLangEnumBridge("“%s”处理失败：勾稽检查不通过。", "MergeMessage_35", "epm-emr-common")),
    NONE_STEP("", new MultiLangEnumBridge("处理失败：审批环节不存在。", "MergeMessage_36", "epm-emr-common")),
    NONE_STAGE("", new MultiLangEnumBridge("处理失败：所选阶段不存在。", "MergeMessage_37", "epm-emr-common")),
    HAS_PCNOTCOMMIT("", new MultiLangEnumBridge("“%1$s”跳过处理：下级组织“%2$s”折算币流程未提交。", "MergeMessage_38", "epm-emr-common")),
    ROOT_CANTPC("", new MultiLangEnumBridge("“%1$s”被跳过处理：根节点无需处理折算币。", "MergeMessage_39", "epm-emr-common")),
    SKIP_NONEPC("", new MultiLangEnumBridge("“%1$s”被跳过处理：不涉及折算。", "MergeMessage_40", "epm-emr-common")),
    NONE_PARENTPERM("", new MultiLangEnumBridge("%s被跳过处理：无当前组织或者父级组织读写权限。", "MergeMessage_41", "epm-emr-common")),
    NO_CHECKSTATUS("", new MultiLangEnumBridge("“%s”被跳过处理：对账状态未确认。", "MergeMessage_42", "epm-emr-common")),
    HAS_CHECKED("", new MultiLangEnumBridge("“%s”被跳过处理：对账状态已确认。", "MergeMessage_43", "epm-emr-common")),
    NO_ORGPERM("", new MultiLangEnumBridge("存在无读写权限的组织“%s”，取消处理。", "MergeMessage_44", "epm-emr-common")),
    PARENT_NOTVERSIONED("", new MultiLangEnumBridge("上级“%s”未版本化，下级不能处理。", "MergeMessage_45", "epm-emr-common")),
    CHILD_NOTVERSIONED("", new MultiLangEnumBridge("下级“%s”已版本化，上级不能撤销。", "MergeMessage_46", "epm-emr-common")),
    ONLY_VERSIONED("", new MultiLangEnumBridge("只有版本化情景才支持此操作。", "MergeMessage_47", "epm-emr-common")),
    CHK_CHECKING("", new MultiLangEnumBridge("“%s”被跳过处理：正在执行勾稽检查，不能提交流程。", "MergeMessage_48", "epm-emr-common")),
    HAS_VERSIONED("", new MultiLangEnumBridge("“%s”被跳过处理：已版本化无需处理。", "MergeMessage_49", "epm-emr-common")),
    NOT_VERSIONED("", new MultiLangEnumBridge("“%s”被跳过处理：未版本化无需处理。", "MergeMessage_50", "epm-emr-common")),
    NONE_WRITEPERM("", new MultiLangEnumBridge("%s被跳过处理：无当前组织读写权限。", "MergeMessage_51", "epm-emr-common")),
    NOT_OPENPERIOD("", new MultiLangEnumBridge("“%s”被跳过处理：数据期间未打开。", "MergeMessage_52", "epm-emr-common")),
    NOT_MERGE("", new MultiLangEnumBridge("“%s”被跳过处理：合并状态未完成，请重新执行合并后提交。", "MergeMessage_53", "epm-emr-common")),
    REPORT_NOT_SUBMIT("", new MultiLangEnumBridge("“%s”被跳过处理：组织报表未全部上报, 不能提交。", "MergeMessage_54", "epm-emr-common")),
    TASK_REPORT_NOT_SUBMIT("", new MultiLangEnumBridge("“%s”被跳过处理：组织任务关联的报表未全部上报，不能提交。", "MergeMessage_55", "epm-emr-common")),
    CHECKRECORD_NOT_CONFIRM("", new MultiLangEnumBridge("“%s”被跳过处理：对账报告未全部确认, 不能提交。", "MergeMessage_56", "epm-emr-common")),
    AEF_HAS_ARCHIVE("", new MultiLangEnumBridge("“%s”被跳过处理：会计电子档案存在归档记录。", "MergeMessage_57", "epm-emr-common")),
    /**
     * For NEED_PCBACK, the first argument is the skipped organization and the second is the
     * currency whose flow must be sent back.
     */
    NEED_PCBACK("", new MultiLangEnumBridge("“%1$s”跳过处理：需要打回“%2$s”币种。", "MergeMessage_58", "epm-emr-common")),
    ;

    private final String code;
    private final MultiLangEnumBridge bridge;

    private MergeMessage(String code, MultiLangEnumBridge bridge) {
        this.code = code;
        this.bridge = bridge;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Calls loadKDString on every invocation instead of caching the result, and returns the
     * template with its placeholders still unfilled.
     */
    public String getText() {
        return this.bridge.loadKDString();
    }
}
