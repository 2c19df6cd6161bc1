/*
 * Three position types keyed by int values 1, 2 and 3, each with a multilingual label.
 */
package kd.epm.emr.common.enums;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

public enum PositionTypeEnum {

    ONROW(new MultiLangEnumBridge("在行上", "PositionTypeEnum_0", "epm-emr-common"), 1),
    ONCOL(new MultiLangEnumBridge("在列上", "PositionTypeEnum_1", "epm-emr-common"), 2),
    ONCROSS(new MultiLangEnumBridge("在行列交叉的上", "PositionTypeEnum_2", "epm-emr-common"), 3);
    private String name;
    /**
     * Lookup key compared by getPositionTypeByVal.
     */
    private int value;
    private MultiLangEnumBridge bridge;

    PositionTypeEnum(MultiLangEnumBridge bridge, int value) {
        this.bridge = bridge;
        this.value = value;
    }

    public String getName() {
        return this.bridge.loadKDString();
    }

    public int getValue() {
        return value;
    }

    /**
     * Strict lookup: any value outside 1 to 3, such as 0, throws RuntimeException.
     */
    public static PositionTypeEnum getPositionTypeByVal(int val) {
        for (PositionTypeEnum p : PositionTypeEnum.values()) {
            if (p.getValue() == val)
                return p;
        }
        throw new RuntimeException("error PositionType value : " + val);
    }

}
