/*
 * Defines the common row contract used by the loaders in this package, covering values by property
 * name, the wrapped data object, and an algo key. An implementation only has to supply `get`,
 * `containsProperty`, `set`, `getData`/`setData` and `getAlgoKey`. The typed getters default to
 * converting the result of `get` through `ObjectConverter`, while the nested-object accessors, the
 * locale string and `copy` default to `null` until overridden.
 */
package kd.epm.emr.common.adjust.model.row;

import java.math.BigDecimal;
import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.ILocaleString;
import kd.bos.dataentity.entity.ObjectConverter;

public interface IDynamicRow<T> extends Cloneable{
    default String getString(String propertyName) {
        return (String)ObjectConverter.convert(this.get(propertyName), String.class, true);
    }

    default ILocaleString getLocaleString(String propertyName) {
        return null;
    }

    default int getInt(String propertyName) {
        // This unboxes the converted value, so a `null` result from the converter throws a
        // `NullPointerException`; the same holds for `getLong`, `getBoolean` and `getInt`'s
        // siblings that return primitives.
        return (Integer)ObjectConverter.convert(this.get(propertyName), Integer.class, false);
    }

    default long getLong(String propertyName) {
        return (Long)ObjectConverter.convert(this.get(propertyName), Long.class, false);
    }

    default boolean getBoolean(String propertyName) {
        return (Boolean)ObjectConverter.convert(this.get(propertyName), Boolean.class, false);
    }

    default BigDecimal getBigDecimal(String propertyName) {
        return (BigDecimal)ObjectConverter.convert(this.get(propertyName), BigDecimal.class, false);
    }

    default Date getDate(String propertyName) {
        return (Date)ObjectConverter.convert(this.get(propertyName), Date.class, false);
    }

    /**
     * By default a base-data id is simply the property's value read as a long.
     */
    default long getBaseDataId(String propertyName) {
        return this.getLong(propertyName);
    }

    default DynamicObject getDynamicObject(String propertyName) {
        return null;
    }

    default DynamicObjectCollection getDynamicObjectCollection(String propertyName) {
        return null;
    }

    Object get(String propertyName);

    boolean containsProperty(String propertyName);

    void set(String propertyName, Object value);

    T getData();

    void setData(T data);

    /**
     * Returns `null` unless an implementation overrides it, so callers must handle a missing copy.
     */
    default IDynamicRow copy(boolean isOrmCopy){
        return null;
    }

    String getAlgoKey();
}
