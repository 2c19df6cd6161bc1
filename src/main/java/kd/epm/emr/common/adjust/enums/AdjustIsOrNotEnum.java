/*
 * Pairs each boolean with a yes or no multilingual label for display. searchByStatus always finds
 * a constant because the two constants cover both boolean values. searchByName compares label text
 * and returns null when nothing matches.
 */
package kd.epm.emr.common.adjust.enums;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

public enum AdjustIsOrNotEnum {
    TRUE(true,new MultiLangEnumBridge("是", "AdjustIsOrNotEnum_1", "epm-emr-common")),
    FALSE(false,new MultiLangEnumBridge("否", "AdjustIsOrNotEnum_2", "epm-emr-common"));
    private boolean status;

    private MultiLangEnumBridge text;

    private AdjustIsOrNotEnum(boolean status,MultiLangEnumBridge text){
        this.status=status;
        this.text=text;
    }

    public boolean getStatus() {
        return status;
    }

    public String getText() {
        return text.getDescription();
    }

    public static AdjustIsOrNotEnum searchByStatus(boolean status){
        for(AdjustIsOrNotEnum value:values()){
            if(value.status==status){
                return value;
            }
        }
        return null;
    }

    public static AdjustIsOrNotEnum searchByName(String name){
        for(AdjustIsOrNotEnum value:values()){
            // Labels come from getDescription, and a null name matches nothing, so null is
            // returned.
            if(value.getText().equals(name)){
                return value;
            }
        }
        return null;
    }
}
