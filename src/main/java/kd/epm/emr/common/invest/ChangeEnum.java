/*
 * Lists four kinds of level change, each with a multilingual name and a string index from "0" to
 * "3". getName resolves the text through the bridge's loadKDString on every call.
 */
package kd.epm.emr.common.invest;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

/**
 * 级次变化的类型
 */
public enum ChangeEnum {


    NoChange(new MultiLangEnumBridge("不变", "ChangeEnum_1", "epm-emr-common"), "0"),
    Increase(new MultiLangEnumBridge("增加", "ChangeEnum_2", "epm-emr-common"), "1"),
    Decrease(new MultiLangEnumBridge("减少", "ChangeEnum_3", "epm-emr-common"), "2"),
    Disable(new MultiLangEnumBridge("禁用", "ChangeEnum_4", "epm-emr-common"), "3");

    private MultiLangEnumBridge bridge;

    /**
     * Public and final, so the index can be read directly as well as through getIndex.
     */
    public final String index ;

    ChangeEnum(MultiLangEnumBridge bridge, String index) {
        this.bridge = bridge;
        this.index = index;
    }

    public String getName() {
        return bridge.loadKDString();
    }

    public String getIndex() {
        return index;
    }

}
