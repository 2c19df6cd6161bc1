/*
 * Wraps a freshly created `DynamicObject` of the named entity, using that entity name as the algo
 * key unless a key is given.
 */
package kd.epm.emr.common.adjust.model.row;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class NewDynamicRow extends LoadDynamicRow {

    public NewDynamicRow(String entityName) {
        this(entityName, entityName);
    }

    public NewDynamicRow(String algoKey, String entityName) {
        super(algoKey, BusinessDataServiceHelper.newDynamicObject(entityName));
    }

    @Override
    public void set(String propertyName, Object value) {
        // A `DynamicObject` value is stored as its `"id"` value rather than as the object; any
        // other value is stored unchanged.
        if (value instanceof DynamicObject) {
            super.set(propertyName, ((DynamicObject) value).get("id"));
        } else {
            super.set(propertyName, value);
        }
    }

}
