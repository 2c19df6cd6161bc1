/*
 * Parameter definitions, each pairing a parameter number string with a multilingual display name;
 * there is no lookup by number.
 */
package kd.epm.emr.common.enums;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

public enum ParamEnum {

    MULT_MODEL_DIM_LIMIT("MultModelDimLimit", new MultiLangEnumBridge("多维模型的最大维度个数", "ParamEnum_1", "epm-emr-common")),

    EMR001("EMR001", new MultiLangEnumBridge("大数据报表查询参数", "ParamEnum_2", "epm-emr-common")),

    IS_SHOW_EDAH("isShowEdah", new MultiLangEnumBridge("建模是否启用会计事件库", "ParamEnum_3", "epm-emr-common")),

    IS_CAN_NEW_RELATION_MODEL("isCanNewRelationModel", new MultiLangEnumBridge("是否可以新建关系模型", "ParamEnum_4", "epm-emr-common")),

    IS_EXTMODEL_USE_MDDX("isExtModelUseMDDX", new MultiLangEnumBridge("拓展模型使用MDDX", "ParamEnum_5", "epm-emr-common")),

    RULE_BATCH_MAXSIZE("RuleBatchMaxSize", new MultiLangEnumBridge("规则批处理最大数量", "ParamEnum_6", "epm-emr-common")),
    EMR002("EMR002", new MultiLangEnumBridge("大数据报表导出参数", "ParamEnum_7", "epm-emr-common")),
    /**
     * The trailing comma before the semicolon is legal Java, so a new constant can be added just
     * ahead of the semicolon.
     */
    IS_ENABLE_CARD_TRACE("isenablecardtrace", new MultiLangEnumBridge("是否启用卡片式数据追溯", "ParamEnum_8", "epm-emr-common")),;

    private final String number;
    /**
     * Unlike the label getters on the other enums here, getName returns this bridge itself, so a
     * caller needs loadKDString to obtain text.
     */
    private final MultiLangEnumBridge name;


    ParamEnum(String number, MultiLangEnumBridge name) {
        this.number = number;
        this.name = name;
    }

    public MultiLangEnumBridge getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
