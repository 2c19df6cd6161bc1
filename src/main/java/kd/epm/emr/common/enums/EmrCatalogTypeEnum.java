/*
 * Two catalog kinds, TEMPLATECATALOG and REPORTSCHEMECATALOG, each holding only a multilingual
 * label that getName resolves on every call; there is no code value or lookup method.
 */
package kd.epm.emr.common.enums;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

public enum EmrCatalogTypeEnum {
	TEMPLATECATALOG(new MultiLangEnumBridge("模板分类", "EmrCatalogTypeEnum_0", "epm-emr-common")),
	REPORTSCHEMECATALOG(new MultiLangEnumBridge("方案分类", "EmrCatalogTypeEnum_1", "epm-emr-common"));
	
	private MultiLangEnumBridge bridge;

	private EmrCatalogTypeEnum(MultiLangEnumBridge bridge) {
        this.bridge = bridge;
    }

    public String getName() {
        return this.bridge.loadKDString();
    }
}
