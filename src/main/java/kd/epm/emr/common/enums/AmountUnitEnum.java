/*
 * Maps integer unit codes to amount-unit constants, each carrying two multilingual texts: a table
 * name and a short prefix used when labelling report amounts. Callers look a constant up through
 * getAmountUnitEnum, either strictly or with a fallback. getReportData then joins the prefix with
 * a currency member name to build the unit label.
 */
package kd.epm.emr.common.enums;

import kd.bos.dataentity.resource.ResManager;
import kd.epm.epbs.common.enums.MultiLangEnumBridge;

public enum AmountUnitEnum {
    YUAN(0, new MultiLangEnumBridge("元表", "AmountUnitEnum_1", "epm-emr-common"), new MultiLangEnumBridge("", "AmountUnitEnum_16", "epm-emr-common")),
    THOUSAND(3, new MultiLangEnumBridge("千元表", "AmountUnitEnum_2", "epm-emr-common"), new MultiLangEnumBridge("千", "AmountUnitEnum_3", "epm-emr-common")),
    TEN_THOUSAND(4, new MultiLangEnumBridge("万元表", "AmountUnitEnum_4", "epm-emr-common"), new MultiLangEnumBridge("万", "AmountUnitEnum_5", "epm-emr-common")),
    MILLION(6, new MultiLangEnumBridge("百万元表", "AmountUnitEnum_6", "epm-emr-common"), new MultiLangEnumBridge("百万", "AmountUnitEnum_7", "epm-emr-common")),
    TENMILLION(7, new MultiLangEnumBridge("千万元表", "AmountUnitEnum_8", "epm-emr-common"), new MultiLangEnumBridge("千万", "AmountUnitEnum_9", "epm-emr-common")),
    A_HUNDRED_MILLION(8, new MultiLangEnumBridge("亿元表", "AmountUnitEnum_10", "epm-emr-common"), new MultiLangEnumBridge("亿", "AmountUnitEnum_11", "epm-emr-common")),
    TENBILLION(10, new MultiLangEnumBridge("百亿元表", "AmountUnitEnum_12", "epm-emr-common"), new MultiLangEnumBridge("百亿", "AmountUnitEnum_13", "epm-emr-common"));

    /**
     * Lookup key matched by getAmountUnitEnum, and it is not the ordinal: THOUSAND has code 3 but
     * ordinal 1, and the codes skip values (0, 3, 4, 6, 7, 8, 10).
     */
    private int code;
    private MultiLangEnumBridge bridge;
    /**
     * Prefix text, resolved through loadKDString on each getPrefix call rather than stored as a
     * plain string.
     */
    private MultiLangEnumBridge prefix;

    AmountUnitEnum(int code, MultiLangEnumBridge bridge, MultiLangEnumBridge prefix) {
        this.code = code;
        this.bridge = bridge;
        this.prefix = prefix;
    }

    public String getName() {

        return this.bridge.loadKDString();
    }


    public String getPrefix() {
        return this.prefix.loadKDString();
    }

    public MultiLangEnumBridge getMultiLangEnumBridge() {
        return this.bridge;
    }

    public int getCode() {
        return code;
    }

    /**
     * Scans all constants; an unmatched code such as 5 throws RuntimeException, so callers that
     * may hold such a code should use the overload with a default.
     */
    public static AmountUnitEnum getAmountUnitEnum(int code) {
        for (AmountUnitEnum amountUnitEnum : AmountUnitEnum.values()) {
            if (code == amountUnitEnum.getCode()) {
                return amountUnitEnum;
            }
        }
        throw new RuntimeException("error AmountUnitEnum code : " + code);
    }

    /**
     * Same scan, but an unmatched code returns defaultEnum, which may itself be null.
     */
    public static AmountUnitEnum getAmountUnitEnum(int code, AmountUnitEnum defaultEnum) {
        for (AmountUnitEnum amountUnitEnum : AmountUnitEnum.values()) {
            if (code == amountUnitEnum.getCode()) {
                return amountUnitEnum;
            }
        }
        return defaultEnum;
    }

    /**
     * If currencyMem equals the localized text of key AmountUnitEnum_15, the prefix goes into the
     * AmountUnitEnum_14 format template. Otherwise the prefix is prepended directly, so THOUSAND
     * with member "USD" gives the THOUSAND prefix followed by "USD".
     */
    public String getReportData(String currencyMem) {

        if (ResManager.loadKDString("人民币", "AmountUnitEnum_15", "epm-emr-common", new Object[0]).equals(currencyMem)) {
            return String.format(ResManager.loadKDString("%s元", "AmountUnitEnum_14", "epm-emr-common", new Object[0]), getPrefix());
        }

        return getPrefix() + currencyMem;
    }
}
