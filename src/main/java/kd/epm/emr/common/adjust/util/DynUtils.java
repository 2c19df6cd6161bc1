/*
 * Copies and reads DynamicObject data for adjustment rows. convertCloneDynamicObject picks a copy
 * strategy by row type and uses copyDynamicObject for loaded rows. The property accessors resolve
 * metadata through EpbsThreadCache under an algoKey, so repeated reads of one field skip the type
 * lookup. formatNumber adjusts display text for numeric cells during packaging.
 */
package kd.epm.emr.common.adjust.util;

import java.math.BigDecimal;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.CloneUtils;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IMetadata;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.BasedataEntityType;
import kd.bos.entity.datamodel.events.PackageDataEvent;
import kd.bos.entity.property.PKFieldProp;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.util.StringUtils;
import kd.epm.emr.common.adjust.model.row.DataSetRow;
import kd.epm.emr.common.adjust.model.row.IDynamicRow;
import kd.epm.emr.common.adjust.model.row.LoadDynamicRow;
import kd.epm.emr.common.adjust.model.row.LoadFromCacheDynamicRow;
import kd.epm.epbs.common.cache.EpbsThreadCache;
import kd.epm.epbs.common.log.EpbsLogFactory;
import kd.epm.epbs.common.log.WatchLogger;

public class DynUtils {

    private static final WatchLogger log = EpbsLogFactory.getWatchLogInstance(true, DynUtils.class);

    /**
     * Shared cloner used for the ORM copy path in copyDynamicObject.
     */
    private static final CloneUtils ormUtils = new CloneUtils(true, true);

    /**
     * Suffix appended to a field key to read the referenced id, as in getBaseId.
     */
    public static final String FILED_ID = ".id";

    /**
     * A DataSetRow becomes a new object of entityName whose fields are set by name. Each set runs
     * through executeIgoredExc, so a field the row lacks is skipped and does not stop the rest. A
     * LoadDynamicRow is copied, using the ORM clone only when its class is exactly LoadDynamicRow.
     * Any other row gives null.
     */
    public static DynamicObject convertCloneDynamicObject(String entityName, IDynamicRow rowBean) {

        if (rowBean instanceof DataSetRow) {
            DynamicObject copy = BusinessDataServiceHelper.newDynamicObject(entityName);
            for (String field : ((BasedataEntityType) copy.getDynamicObjectType()).getFields().keySet()) {
                PlatUtil.executeIgoredExc(ignored -> copy.set(field, rowBean.get(field)));
            }
            return copy;
        }
        // Tested before the LoadDynamicRow branch, so a row matching both gives null.
        if (rowBean instanceof LoadFromCacheDynamicRow) {
            return null;
        }
        if (rowBean instanceof LoadDynamicRow) {
            return copyDynamicObject((DynamicObject) rowBean.getData(), rowBean.getClass() == LoadDynamicRow.class);
        }
        return null;
    }

    /**
     * The non-ORM path assigns the same value objects field by field, and the cast means the
     * entry's type must be a BasedataEntityType.
     */
    public static DynamicObject copyDynamicObject(DynamicObject entry, boolean isOrmCopy) {
        if (isOrmCopy) {
            return (DynamicObject) ormUtils.clone(entry);
        }
        DynamicObject copy = BusinessDataServiceHelper.newDynamicObject(entry.getDynamicObjectType().getName());
        for (String field : ((BasedataEntityType) entry.getDynamicObjectType()).getFields().keySet()) {
            copy.set(field, entry.get(field));
        }
        return copy;
    }

    @Deprecated
    public static <T> T getProperty(DynamicObject dy, String key) {
        return getProperty(dy, key, null);
    }

    @Deprecated
    public static <T> T getProperty(DynamicObject dy, String key, Object defaultValue) {
        Object value = dy.get(key);
        return value == null ? (T) defaultValue : (T) value;
    }

    /**
     * A referenced object yields its id (0 by default), and a Long is returned as is. Otherwise
     * key plus ".id" is read, so key "entity" reads "entity.id", with 0 as the default.
     */
    public static Long getBaseId(String algoKey, DynamicObject dim, String key) {
        Object propertyValue = DynUtils.getProperty(algoKey, dim, key, null);
        if (propertyValue instanceof DynamicObject) {
            return DynUtils.getProperty(algoKey, (DynamicObject) propertyValue, "id", 0L);
        }
        if (propertyValue instanceof Long) {
            return (Long) propertyValue;
        }
        return getProperty(algoKey, dim, key.concat(FILED_ID), 0L);
    }

    /**
     * Falls back to dy.get when the type has no such property. Any Throwable is logged and the
     * default is used, and a null value also gives the default.
     */
    public static <T> T getProperty(String algoKey, DynamicObject dy, String key, Object defaultValue) {
        Object value;
        try {
            IDataEntityProperty dataEntityProperty = getPropertyType(algoKey, dy, key);
            if (dataEntityProperty == null) {
                value = dy.get(key);
            } else {
                value = dataEntityProperty.getValueFast(dy);
            }
        } catch (Throwable t) {
            log.error("error_getProperty_"+key,t);
            value = defaultValue;
        }
        return value == null ? (T) defaultValue : (T) value;
    }

    /**
     * Uses the same cached lookup as getProperty but does not catch errors.
     */
    public static void setProperty(String algoKey, DynamicObject dy, String propertyName, Object value) {
        IDataEntityProperty dp = DynUtils.getPropertyType(algoKey, dy, propertyName);
        if (dp == null) {
            dy.set(propertyName, value);
        } else {
            dp.setValueFast(dy, value);
        }
    }

    /**
     * The lookup result is cached under algoKey, the object's type and the key, so the metadata
     * search runs only on a cache miss.
     */
    public static IDataEntityProperty getPropertyType(String algoKey, DynamicObject dy, String key) {
        return (IDataEntityProperty) EpbsThreadCache.get(algoKey, dy.getDynamicObjectType(), key, () -> {
            return dy.getDataEntityType().getProperties().get(key);
        });
    }

    /**
     * Same cache, keyed by an empty algoKey and the entity name.
     */
    public static IDataEntityProperty getPropertyType(String entityName, String key) {
        return (IDataEntityProperty) EpbsThreadCache.get("", entityName, key, () -> {
            return getDynamicObjectType(entityName).getProperties().get(key);
        });
    }

    /**
     * Builds an empty object only to read its type.
     */
    public static DynamicObjectType getDynamicObjectType(String entityName) {
        return BusinessDataServiceHelper.newDynamicObject(entityName).getDynamicObjectType();
    }

    /**
     * Keeps the names of properties that have an alias. Collection properties and primary-key
     * properties marked as reference ids are left out.
     */
    public static Set<String> getDynamicTypeProperties(String entityName) {
        DynamicObjectType type = BusinessDataServiceHelper.newDynamicObject(entityName).getDynamicObjectType();
        return type.getProperties().stream()
                .filter(p -> !StringUtils.isEmpty(p.getAlias()))
                .filter(p -> !(p instanceof DynamicCollectionProperty))
                .filter(p -> !(p instanceof PKFieldProp && ((PKFieldProp)p).isRefId()))
                .map(IMetadata::getName).collect(Collectors.toSet());
    }

    /**
     * Index 0 holds the display text and index 1 the numeric value. A zero value blanks the text,
     * and without permission any other value shows "***".
     */
    public static void formatNumber(PackageDataEvent packageDataEvent, boolean noPerm) {
        Object formatValue = packageDataEvent.getFormatValue();
        if (formatValue instanceof Object[]) {
            Object[] obj = (Object[]) formatValue;
            if (BigDecimal.ZERO.compareTo((BigDecimal) obj[1]) == 0) {
                obj[0] = null;
            } else if (obj[0] instanceof String) {
                if (noPerm) {
                    obj[0] = "***";
                    return;
                }
                String temp = (String) obj[0];
                // Only zeros ending a fraction go, with the point when nothing is left after it:
                // "1,234.50" becomes "1,234.5", "20.00" becomes "20", and "100" stays.
                temp = temp.replaceAll("(\\.\\d*?[1-9])0+(?!\\d)|\\.0+(?!\\d)", "$1");
                obj[0] = temp;
            }

        }
    }

    public static void formatNumber(PackageDataEvent packageDataEvent) {
        formatNumber(packageDataEvent, false);
    }

}
