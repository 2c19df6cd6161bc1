/*
 * Lists the ways a floating member can be displayed: member name, code, short name, or two of them
 * paired in either order. Each constant has a label in the bridge and a string code from "0" to
 * "6". getName resolves the label through the bridge on every call. The two getEnumByNumber
 * lookups scan values() for an exact code match; one throws when nothing matches and the other
 * returns a default the caller supplies.
 */
package kd.epm.emr.common.template.enums;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

public enum FloatMemberDisplayEnum {

    NAME(new MultiLangEnumBridge("成员名称", "FloatMemberDisplayEnum_0", "epm-emr-common"), "0"), NUMBER(new MultiLangEnumBridge("成员编码", "FloatMemberDisplayEnum_1", "epm-emr-common"), "1"), SIMPLENAME(new MultiLangEnumBridge("成员简称", "FloatMemberDisplayEnum_2", "epm-emr-common"), "2"),
    NAMEANDNUMBER(new MultiLangEnumBridge("成员名称及编码", "FloatMemberDisplayEnum_3", "epm-emr-common"), "3"), NUMBERANDNAME(new MultiLangEnumBridge("成员编码及名称", "FloatMemberDisplayEnum_4", "epm-emr-common"), "4"),
    NUMBERANDSIMPLENAME(new MultiLangEnumBridge("成员编码及简称", "FloatMemberDisplayEnum_5", "epm-emr-common"), "5"), SIMPLENAMEANDNUMBER(new MultiLangEnumBridge("成员简称及编码", "FloatMemberDisplayEnum_6", "epm-emr-common"), "6");

    private String name;
    private String number;
    private MultiLangEnumBridge bridge;

    FloatMemberDisplayEnum(MultiLangEnumBridge bridge, String number) {
        this.bridge = bridge;
        this.number = number;
    }

    public String getName() {
        return bridge.loadKDString();
    }

    public String getNumber() {
        return number;
    }

    /**
     * Unknown codes, including null, end in a RuntimeException because item.number.equals(number)
     * is never true for them; for example, "7" throws "FloatMemberDisplayEnum error number:7".
     */
    public static FloatMemberDisplayEnum getEnumByNumber(String number) {
        for (FloatMemberDisplayEnum item : FloatMemberDisplayEnum.values()) {
            if (item.number.equals(number)) {
                return item;
            }
        }
        throw new RuntimeException("FloatMemberDisplayEnum error number:" + number);
    }

    /**
     * This is the same scan, but a miss returns defaultEnum instead of throwing, so ("9", NAME)
     * yields NAME and a null default yields null.
     */
    public static FloatMemberDisplayEnum getEnumByNumber(String number, FloatMemberDisplayEnum defaultEnum) {
        for (FloatMemberDisplayEnum item : FloatMemberDisplayEnum.values()) {
            if (item.number.equals(number)) {
                return item;
            }
        }
        return defaultEnum;
    }

}
