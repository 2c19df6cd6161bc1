/*
 * Names the two sources of merge data, each with a multilingual name and a string index. Both
 * lookups fall back to SIRpt when nothing matches.
 */
package kd.epm.emr.common.invest;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

/**
 * 合并数据源
 */
public enum MergeDataSourceEnum {

    SIRpt(new MultiLangEnumBridge("报表汇总","MergeDataSourceEnum_1","epm-emr-common"),"1"),//报表汇总
    CSTE(new MultiLangEnumBridge("合并录入","MergeDataSourceEnum_2","epm-emr-common"),"2"); //合并录入

    private String name;
    private String index;
    private MultiLangEnumBridge bridge;

    MergeDataSourceEnum(MultiLangEnumBridge bridge, String index) {
        this.bridge = bridge;
        this.index = index;
    }

    public String getName() {
        return bridge.loadKDString();
    }

    public String getIndex() {
        return index;
    }

    /**
     * A null or unknown index returns SIRpt, so a caller cannot tell a miss from a real "1".
     */
    public static MergeDataSourceEnum getValueByIndex(String index){
        for (MergeDataSourceEnum value : MergeDataSourceEnum.values() ) {
            if (value.getIndex().equals(index))  return value;
        }
        return SIRpt;
    }

    /**
     * Compares against the text loaded through the bridge, so a match depends on what loadKDString
     * returns at call time. With no match, it returns SIRpt.
     */
    public static MergeDataSourceEnum getValueByName(String name){
        for (MergeDataSourceEnum value : MergeDataSourceEnum.values() ) {
            if (value.getName().equals(name))  return value;
        }
        return SIRpt;
    }

}
