/*
 * Lists the states of an adjustment document (temp-saved, saved, returned, audited) with string
 * codes "0" to "3" and multilingual labels. getStatusEnumBy maps a stored code to its constant and
 * throws KDBizException on an unknown code. toString returns the label, so string concatenation
 * shows that text instead of the constant name.
 */
package kd.epm.emr.common.adjust.enums;

import kd.bos.exception.KDBizException;
import kd.epm.epbs.common.enums.MultiLangEnumBridge;

/**
 * @desc: 调整单状态
 */
public enum AdjustHeadStatusEnum {
    TEMPSAVE("0", new MultiLangEnumBridge("暂存", "AdjustHeadStatusEnum_1", "epm-emr-common")),
    SAVE("1", new MultiLangEnumBridge("保存", "AdjustHeadStatusEnum_2", "epm-emr-common")),
    BACK("2", new MultiLangEnumBridge("打回", "AdjustHeadStatusEnum_3", "epm-emr-common")),
    AUDIT("3", new MultiLangEnumBridge("审核", "AdjustHeadStatusEnum_4", "epm-emr-common")),;
    private String status;
    private MultiLangEnumBridge text;

    AdjustHeadStatusEnum(String status, MultiLangEnumBridge text) {
        this.status = status;
        this.text = text;
    }

    public String status() {
        return status;
    }

    public String text() {
        return text.loadKDString();
    }

    public static AdjustHeadStatusEnum getStatusEnumBy(String s) {
        for (AdjustHeadStatusEnum status : values()) {
            // The argument is the receiver of equals, so a null code throws NullPointerException
            // before the KDBizException below is reached.
            if (s.equals(status.status())) {
                return status;
            }
        }
        throw new KDBizException("error RptAdjustStatusEnum status: " + s);
    }

    @Override
    public String toString() {
        return text();
    }

}
