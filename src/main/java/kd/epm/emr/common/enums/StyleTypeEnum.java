/*
 * Two report style types with codes "1" and "2", whose multilingual labels are exposed only as
 * bridges.
 */
package kd.epm.emr.common.enums;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

public enum StyleTypeEnum {

    LISTREPORT(new MultiLangEnumBridge("行式报表", "StyleTypeEnum_1", "epm-emr-common"), "1"),
    CROSSREPORT(new MultiLangEnumBridge("交叉报表", "StyleTypeEnum_2", "epm-emr-common"), "2");

    private MultiLangEnumBridge multiLangEnumBridge;
    private String code;

    StyleTypeEnum(MultiLangEnumBridge multiLangEnumBridge, String code) {
        this.multiLangEnumBridge = multiLangEnumBridge;
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public MultiLangEnumBridge getMultiLangEnumBridge() {
        return multiLangEnumBridge;
    }

    /**
     * Any unmatched code falls back to CROSSREPORT, so "9" yields CROSSREPORT; the code must be
     * non-null because equals is invoked on it.
     */
    public static StyleTypeEnum getStyleTypeByCode(String code) {
        for (StyleTypeEnum styleTypeEnum : StyleTypeEnum.values()) {
            if (code.equals(styleTypeEnum.getCode())) {
                return styleTypeEnum;
            }
        }
        return StyleTypeEnum.CROSSREPORT;
    }

}
