/*
 * Defines the two index scope choices, each pairing a multilingual display name with a string
 * value: "1" for EQUAL and "2" for IN.
 */
package kd.epm.emr.common.index;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

public enum IndexScopeEnum {
    EQUAL(new MultiLangEnumBridge("等于","IndexScopeEnum_1","epm-emr-common"),"1"),
    IN(new MultiLangEnumBridge("在......中","IndexScopeEnum_2","epm-emr-common"),"2");

    private MultiLangEnumBridge nameBridge;
    private String value;

    IndexScopeEnum(MultiLangEnumBridge nameBridge, String value) {
        this.nameBridge = nameBridge;
        this.value = value;
    }

    public MultiLangEnumBridge getNameBridge() {
        return nameBridge;
    }

    /**
     * The setters change the one shared enum constant, so a new value is seen by every later
     * caller of that constant.
     */
    public void setNameBridge(MultiLangEnumBridge nameBridge) {
        this.nameBridge = nameBridge;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
