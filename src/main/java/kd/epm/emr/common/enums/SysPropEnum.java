/*
 * System property keys of the form "sys#..." paired with multilingual labels, plus a lookup from
 * key string back to constant that is strict by default.
 */
package kd.epm.emr.common.enums;

import java.util.Objects;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

public enum SysPropEnum {
    NUMBER(new MultiLangEnumBridge("编码", "SysPropEnum_1", "epm-emr-common"), "sys#number"),
    NAME(new MultiLangEnumBridge("名称", "SysPropEnum_2", "epm-emr-common"), "sys#name"),
    SHORTNAME(new MultiLangEnumBridge("简称", "SysPropEnum_3", "epm-emr-common"), "sys#shortname"),
    DEFCURRENCY(new MultiLangEnumBridge("默认币", "SysPropEnum_4", "epm-emr-common"), "sys#defcurrency");

    private String value;
    private MultiLangEnumBridge bridge;

    SysPropEnum(MultiLangEnumBridge bridge, String value) {
        this.value = value;
        this.bridge = bridge;
    }

    public String getName() {
        return this.bridge.loadKDString();
    }

    public String getValue() {
        return value;
    }

    public MultiLangEnumBridge getBridge() {
        return bridge;
    }

    /**
     * Strict form: delegates with nullable set to false, so an unknown key throws
     * RuntimeException.
     */
    public static SysPropEnum getByValue(final String value) {
        return getByValue(value, false);

    }

    /**
     * With nullable true, an unmatched value such as "sys#code" returns null instead of throwing
     * RuntimeException; Objects.equals lets a null value be compared as well.
     */
    public static SysPropEnum getByValue(final String value, final boolean nullable) {
        for (SysPropEnum t : SysPropEnum.values()) {
            if (Objects.equals(t.getValue(), value)) {
                return t;
            }
        }
        if(nullable)
            return null;
        throw new RuntimeException("not found SysPropEnum :" + value);
    }
}
