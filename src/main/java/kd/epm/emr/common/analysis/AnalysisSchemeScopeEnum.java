/*
 * Visibility scopes for an analysis scheme, each with a localized name and a stored value "0", "1"
 * or "2". A helper tests whether a stored value means the scheme is restricted to its owner.
 */
package kd.epm.emr.common.analysis;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

public enum AnalysisSchemeScopeEnum {
    ALL(new MultiLangEnumBridge("所有人", "AnalysisSchemeScopeEnum_1", "epm-emr-common"), "0"),
    ONESELF(new MultiLangEnumBridge("仅自己", "AnalysisSchemeScopeEnum_2", "epm-emr-common"), "1"),
    PERMCLASS(new MultiLangEnumBridge("按权限类", "AnalysisSchemeScopeEnum_3", "epm-emr-common"), "2");

    private MultiLangEnumBridge nameBridge;
    private String value;

    private AnalysisSchemeScopeEnum(MultiLangEnumBridge nameBridge, String value) {
        this.nameBridge = nameBridge;
        this.value = value;
    }

    /**
     * Calls equals on the constant, so a null or unknown value returns false instead of throwing;
     * only "1" returns true.
     */
    public static boolean isOneSelfScope(String value) {
        return ONESELF.value.equals(value);
    }

    public String getName() {
        return nameBridge.loadKDString();
    }

    public String getValue() {
        return value;
    }

}
