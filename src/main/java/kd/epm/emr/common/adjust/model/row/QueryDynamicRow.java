/*
 * Extends `LoadDynamicRow` except that nested objects and collections are never exposed.
 */
package kd.epm.emr.common.adjust.model.row;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;

public class QueryDynamicRow extends LoadDynamicRow {
    public QueryDynamicRow(DynamicObject data) {
        super(data);
    }

    public QueryDynamicRow(String algoKey, DynamicObject data) {
        super(algoKey, data);
    }

    @Override
    public DynamicObject getDynamicObject(String propertyName) {
        return null;
    }

    @Override
    public DynamicObjectCollection getDynamicObjectCollection(String propertyName) {
        return null;
    }

}
