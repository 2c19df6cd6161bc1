/*
 * Status codes for a tracked process, each paired with a localized label. The codes are not
 * contiguous ("1", "2", "3", "5", "8", "9"), so look entries up by code rather than by ordinal,
 * and note that the resource keys follow declaration order rather than the code.
 */
package kd.epm.emr.common.allinone.enums;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

public enum ProgressStatusEnum {

    PROCESSING("1", new MultiLangEnumBridge("进行中", "ProgressStatusEnum_1", "epm-emr-common")),
    SKIP("2", new MultiLangEnumBridge("跳过", "ProgressStatusEnum_2", "epm-emr-common")),
    FAIL("3", new MultiLangEnumBridge("失败", "ProgressStatusEnum_3", "epm-emr-common")),
    SUCCESS("5", new MultiLangEnumBridge("成功", "ProgressStatusEnum_4", "epm-emr-common")),
    TERMING("8", new MultiLangEnumBridge("终止中", "ProgressStatusEnum_5", "epm-emr-common")),
    TERMINATION("9", new MultiLangEnumBridge("已终止", "ProgressStatusEnum_6", "epm-emr-common"));

    /**
     * Stored status code; SUCCESS carries "5" while its resource key ends in 4, so code and key
     * suffix differ.
     */
    private final String code;
    private final MultiLangEnumBridge bridge;

    ProgressStatusEnum(final String code, final MultiLangEnumBridge bridge) {
        this.bridge = bridge;
        this.code = code;
    }

    /**
     * Resolves the label through the bridge on each call rather than caching it.
     */
    public String getText() {
        return this.bridge.loadKDString();
    }

    public String getCode() {
        return this.code;
    }

}
