/*
 * Package-private message kinds with localized labels. ResultBox routes each MessageInfo into its
 * success, tip or error list by comparing against these constants.
 */
package kd.epm.emr.common.allinone.model;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

enum MessageTypeEnum {

    SUCCESS("success", new MultiLangEnumBridge("成功", "ResultBox_1", "epm-emr-common")),
    TIP("tip", new MultiLangEnumBridge("提示", "ResultBox_2", "epm-emr-common")),
    ERROR("error", new MultiLangEnumBridge("错误", "ResultBox_3", "epm-emr-common"));

    private final String code;
    private final MultiLangEnumBridge bridge;

    MessageTypeEnum(final String code, final MultiLangEnumBridge bridge) {
        this.code = code;
        this.bridge = bridge;
    }

    /**
     * Lowercase code string such as "error", separate from the localized label returned by
     * getText.
     */
    public String getCode() {
        return this.code;
    }

    public String getText() {
        return this.bridge.loadKDString();
    }
}
