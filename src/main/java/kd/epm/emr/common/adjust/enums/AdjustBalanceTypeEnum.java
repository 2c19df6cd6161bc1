/*
 * Lists the balance modes of an adjustment as three constants, each pairing a string code "1" to
 * "3" with a multilingual label loaded through MultiLangEnumBridge. getEnumByIndex looks a
 * constant up by code and getEnumByName by its loaded label. Both scan the constants in
 * declaration order and return null when nothing matches.
 */
package kd.epm.emr.common.adjust.enums;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

public enum AdjustBalanceTypeEnum {
    BALANCE(new MultiLangEnumBridge("借贷平衡", "AdjustBalanceTypeEnum_1", "epm-emr-common"), "1"), UNBALANCE(new MultiLangEnumBridge("不平衡", "AdjustBalanceTypeEnum_2", "epm-emr-common"), "2"),
    BALANCEWITHORG(new MultiLangEnumBridge("按组织平衡", "AdjustBalanceTypeEnum_3", "epm-emr-common"), "3");
    public final String index;
    private MultiLangEnumBridge bridge;

    private AdjustBalanceTypeEnum(MultiLangEnumBridge bridge, String index) {
        this.bridge = bridge;
        this.index = index;
    }

    public String getName() {
        return bridge.loadKDString();
    }

    public String getIndex() {
        return index;
    }

    public static AdjustBalanceTypeEnum getEnumByIndex(String index) {
        AdjustBalanceTypeEnum[] balanceTypeEnums = values();
        for (AdjustBalanceTypeEnum balanceTypeEnum : balanceTypeEnums) {
            // The stored code is the receiver of equals, so a null argument matches nothing and
            // yields null rather than throwing.
            if (balanceTypeEnum.index.equals(index)) {
                return balanceTypeEnum;
            }
        }
        return null;
    }

    public static AdjustBalanceTypeEnum getEnumByName(String name) {
        AdjustBalanceTypeEnum[] balanceTypeEnums = values();
        for (AdjustBalanceTypeEnum balanceTypeEnum : balanceTypeEnums) {
            // The label is loaded on each call, so a name only matches text in the language
            // currently loaded.
            if (balanceTypeEnum.getName().equals(name)) {
                return balanceTypeEnum;
            }
        }
        return null;
    }


}
