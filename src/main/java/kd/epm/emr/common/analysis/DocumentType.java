/*
 * Document entry kinds (file, folder, hyperlink), each with a localized name and a stored string
 * value from "0" to "2".
 */
package kd.epm.emr.common.analysis;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

public enum DocumentType {

    FILE(new MultiLangEnumBridge("文件", "DocumentType_0", "epm-emr-common"), "0"),
    FOLDER(new MultiLangEnumBridge("文件夹", "DocumentType_1", "epm-emr-common"), "1"),
    HYPERLINK(new MultiLangEnumBridge("链接", "DocumentType_2", "epm-emr-common"), "2");

    private MultiLangEnumBridge nameBridge;
    private String value;

    private DocumentType(MultiLangEnumBridge nameBridge, String value) {
        this.nameBridge = nameBridge;
        this.value = value;
    }

    public String getName() {
        return nameBridge.loadKDString();
    }

    /**
     * Stored value string; no reverse lookup from value to constant is defined here.
     */
    public String getValue() {
        return value;
    }
}
