/*
 * Adapts one row of a `kd.bos.algo` dataset to the `IDynamicRow` interface. It keeps the row
 * returned by `persist()` together with its `RowMeta`, and every scalar getter reads straight from
 * that row. Nested objects and collections come back as shared empty placeholders, and writes are
 * ignored. The algo key is derived from the row metadata and cached per thread.
 */
package kd.epm.emr.common.adjust.model.row;

import java.math.BigDecimal;
import java.util.Date;

import kd.bos.algo.Row;
import kd.bos.algo.RowMeta;
import kd.bos.algo.dataset.AbstractRow;
import kd.bos.cache.ThreadCache;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.ILocaleString;
import kd.bos.dataentity.entity.LocaleString;

/**
 * DataSet 数据行
 */
public class DataSetRow implements IDynamicRow<AbstractRow> {
    /**
     * These two placeholders are static, so every `DataSetRow` returns the very same instances,
     * for every property name.
     */
    private static final DynamicObject EMPTY_DYNAMICOBJECT = new DynamicObject();
    private static final DynamicObjectCollection EMPTY_DYNAMICOBJECTCOLLECTION = new DynamicObjectCollection();
    private RowMeta rowMeta;
    private AbstractRow row;

    /**
     * Keeps the row returned by `persist()`, not the argument itself, but reads the metadata from
     * the argument row.
     */
    public DataSetRow(Row row) {
        this.row = ((AbstractRow)row).persist();
        rowMeta = ((AbstractRow)row).getRowMeta();
    }

    @Override
    public String getString(String propertyName) {
        return getData().getString(propertyName);
    }

    @Override
    public ILocaleString getLocaleString(String propertyName) {
        return new LocaleString(getString(propertyName));
    }

    @Override
    public int getInt(String propertyName) {
        return getData().getInteger(propertyName);
    }

    @Override
    public long getLong(String propertyName) {
        return getData().getLong(propertyName);
    }

    @Override
    public boolean getBoolean(String propertyName) {
        return getData().getBoolean(propertyName);
    }

    @Override
    public BigDecimal getBigDecimal(String propertyName) {
        return getData().getBigDecimal(propertyName);
    }

    @Override
    public Date getDate(String propertyName) {
        return getData().getDate(propertyName);
    }

    @Override
    public DynamicObject getDynamicObject(String propertyName) {
        // The property name is ignored; the shared empty object is returned whether or not such a
        // field exists.
        return EMPTY_DYNAMICOBJECT;
    }

    @Override
    public DynamicObjectCollection getDynamicObjectCollection(String propertyName) {
        return EMPTY_DYNAMICOBJECTCOLLECTION;
    }

    @Override
    public Object get(String propertyName) {
        return getData().get(propertyName);
    }

    @Override
    public boolean containsProperty(String propertyName) {
        // `getFieldIndex` returns -1 for a name the row metadata does not know, so that value
        // alone decides absence.
        return getFieldIndex(propertyName) != -1;
    }

    @Override
    public void set(String propertyName, Object value) {

    }

    @Override
    public long getBaseDataId(String propertyName) {
        return getLong(propertyName);
    }

    @Override
    public AbstractRow getData() {
        return row;
    }

    @Override
    public void setData(AbstractRow data) {
        // The metadata is refreshed together with the row, so that `containsProperty` and
        // `getAlgoKey` follow the new row's fields.
        row = data;
        rowMeta = row.getRowMeta();
    }

    public int getFieldIndex(String propertyName){
        return getRowMeta().getFieldIndex(propertyName,false);
    }

    public RowMeta getRowMeta() {
        return rowMeta;
    }

    @Override
    public String getAlgoKey() {
        // The key is the `RowMeta` hash code as a string, computed once per thread for each
        // metadata instance and then reused from `ThreadCache`.
        return (String) ThreadCache.get(getRowMeta(), () -> Integer.toString(getRowMeta().hashCode()));
    }
}
