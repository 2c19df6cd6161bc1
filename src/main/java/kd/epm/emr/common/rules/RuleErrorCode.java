/*
 * Enumerates error codes for adding, importing and exporting report rules, rule tasks and
 * allocation rules. Each constant pairs a code string with a multi-language message template and a
 * flag saying whether the message has placeholders. Callers turn a constant into a kd.bos
 * ErrorCode through create, which loads the message text and formats it only for flagged
 * constants.
 */
package kd.epm.emr.common.rules;

import kd.bos.exception.ErrorCode;
import kd.epm.epbs.common.enums.MultiLangEnumBridge;

/**
 * 报表规则错误码
 *
 */
public enum RuleErrorCode {

    /**
     * ----- 新增规则-----
     */
    SAVEONERULE_EXISTNUMBER("400001",
            new MultiLangEnumBridge("%1$s规则新增失败，已存在编码为%2$s的规则，请调整后再执行手工新增。",
                    "RuleErrorCode_1", "epm-emr-common"), true),


    /**
     * ----- 导入规则 -----
     */
    IMPORTRULE_EXISTNUMBER("400002",
            new MultiLangEnumBridge("%1$s规则新增失败，已存在编码为%2$s的规则。",
                    "RuleErrorCode_2", "epm-emr-common"), true),
    /**
     * Flagged for formatting because the message has one positional placeholder, which takes the
     * template identifier given as the first argument.
     */
    IMPORTRULE_TEMPLATE_NOTFOUND("400003",
            new MultiLangEnumBridge("规则导入失败，报表模板[%1$s]在目标体系中不存在。",
                    "RuleErrorCode_3", "epm-emr-common"), true),
    EXPORTRULE_CHECKSUM_FAIL("400004",
            new MultiLangEnumBridge("规则导出失败，文件有效性验证异常。",
                    "RuleErrorCode_4", "epm-emr-common"), false),
    IMPORTRULE_CHECKSUM_MISMATCH("400005",
            new MultiLangEnumBridge("导入失败，文件校验不匹配，文件可能已被\u7bf9改。",
                    "RuleErrorCode_5", "epm-emr-common"), false),
    EXPORTRULETASK_CHECKSUM_FAIL("400006",
            new MultiLangEnumBridge("规则任务导出失败，文件有效性验证异常。",
                    "RuleErrorCode_6", "epm-emr-common"), false),
    IMPORTRULETASK_CHECKSUM_MISMATCH("400007",
            new MultiLangEnumBridge("规则任务导入失败，文件校验不匹配，文件可能已被\u7bf9改。",
                    "RuleErrorCode_7", "epm-emr-common"), false),
    /**
     * The single %s takes one argument, which create inserts after the comma as the failure
     * detail.
     */
    IMPORTRULETASK_PARSE_FAIL("400008",
            new MultiLangEnumBridge("规则任务导入失败，%s", "RuleErrorCode_8", "epm-emr-common"), true),
    IMPORTRULETASK_IDMAPPING_MISSING("400009",
            new MultiLangEnumBridge("规则任务导入失败，目标体系缺少以下编码: %s", "RuleErrorCode_9", "epm-emr-common"), true),
    IMPORTRULETASK_EXISTNUMBER("400010",
            new MultiLangEnumBridge("规则任务导入失败，已存在编码为%1$s的任务。", "RuleErrorCode_10", "epm-emr-common"), true),
    EXPORTSHARERULE_CHECKSUM_FAIL("400011",
            new MultiLangEnumBridge("分摊规则导出失败，文件有效性验证异常。",
                    "RuleErrorCode_11", "epm-emr-common"), false),
    IMPORTSHARERULE_CHECKSUM_MISMATCH("400012",
            new MultiLangEnumBridge("分摊规则导入失败，文件校验不匹配，文件可能已被篡改。",
                    "RuleErrorCode_12", "epm-emr-common"), false),
    IMPORTSHARERULE_FILETYPE_MISMATCH("400013",
            new MultiLangEnumBridge("文件类型不匹配，请选择分摊规则导出文件。",
                    "RuleErrorCode_13", "epm-emr-common"), false),
    IMPORTSHARERULE_IDMAPPING_MISSING("400014",
            new MultiLangEnumBridge("分摊规则导入失败，目标环境缺少以下数据: %s", "RuleErrorCode_14", "epm-emr-common"), true),
    IMPORTSHARERULE_EXISTNUMBER("400015",
            new MultiLangEnumBridge("分摊规则新增失败，已存在编码为%1$s的规则。", "RuleErrorCode_15", "epm-emr-common"), true),
    IMPORTSHARERULE_FACTOR_NOTFOUND("400016",
            new MultiLangEnumBridge("分摊规则导入失败，分摊因子编码[%1$s]在目标体系中不存在。", "RuleErrorCode_16", "epm-emr-common"), true),
    ;

    /**
     * Six-digit codes from 400001 through 400016, and each constant uses a distinct value.
     */
    private final String errorCode;
    private final MultiLangEnumBridge desc;
    /**
     * True exactly for the constants whose message contains %s or a positional %n$s placeholder;
     * the others contain none.
     */
    private final boolean needFormatDesc;

    RuleErrorCode(String errorCode, MultiLangEnumBridge desc, boolean needFormatDesc) {
        this.errorCode = errorCode;
        this.desc = desc;
        this.needFormatDesc = needFormatDesc;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * For flagged constants the arguments fill the placeholders by position. For example,
     * SAVEONERULE_EXISTNUMBER.create("A", "R01") puts A into %1$s and R01 into %2$s. Passing too
     * few arguments makes String.format throw MissingFormatArgumentException, while extra
     * arguments are ignored.
     */
    public ErrorCode create(Object... descParams) {
        if (needFormatDesc) {
            return new ErrorCode(errorCode, String.format(desc.loadKDString(), descParams));
        } else {
            return new ErrorCode(errorCode, desc.loadKDString());
        }
    }
}
