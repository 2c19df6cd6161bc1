/*
 * Extends `LoadDynamicRow` but ignores `set`, so the wrapped `DynamicObject` is never modified
 * through this row.
 */
package kd.epm.emr.common.adjust.model.row;

import kd.bos.dataentity.entity.DynamicObject;

public class LoadFromCacheDynamicRow extends LoadDynamicRow {

    public LoadFromCacheDynamicRow(String algoKey, DynamicObject data) {
        super(algoKey, data);
    }

    @Override
    public void set(String propertyName, Object value) {
    }
}
