/*
 * Kinds of analysis query, each with a localized description and a string index: "1" for
 * multidimensional data and "2" for relational data.
 */
package kd.epm.emr.common.analysis;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

public enum AnalysisQueryTypeEnum {

    OlapData(new MultiLangEnumBridge("多维数据", "AnalysisQueryTypeEnum_0", "epm-emr-common"), "1"),
    ExtData(new MultiLangEnumBridge("关系数据", "AnalysisQueryTypeEnum_1", "epm-emr-common"), "2");

    private final MultiLangEnumBridge name;
    private final String index;

    AnalysisQueryTypeEnum(MultiLangEnumBridge name, String index) {
        this.name = name;
        this.index = index;
    }

    /**
     * Index is a string, so compare it with equals rather than parsing it.
     */
    public String getIndex() {
        return index;
    }

    public String getDesc() {
        return name.loadKDString();
    }

}
