/*
 * Wraps a `DynamicObject` as an `IDynamicRow`, delegating reads and writes to it. For types with
 * many sorted properties, `get` resolves property descriptors through a per-thread map keyed by
 * the algo key and reads values with `getValueFast` instead of by name. The algo key is also
 * passed on for base-data id lookup. `copy` pairs a shallow clone of the wrapper with a copied
 * `DynamicObject`.
 */
package kd.epm.emr.common.adjust.model.row;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.cache.ThreadCache;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.ILocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.epm.emr.common.adjust.util.DynUtils;

public class LoadDynamicRow implements IDynamicRow<DynamicObject> {

    /**
     * This field is bound lazily to a map held in `ThreadCache` under the algo key, so every row
     * with that key on the same thread shares one descriptor map.
     */
    private Map<String, IDataEntityProperty> propertyMap;
    private final String algoKey;
    private boolean isUseAlgoKeyCache = false;
    private DynamicObject data;

    /**
     * When no key is given, the entity type name serves as the algo key.
     */
    public LoadDynamicRow(DynamicObject data) {
        this(data.getDataEntityType().getName(), data);
    }

    public LoadDynamicRow(String algoKey, DynamicObject data) {
        this.algoKey = algoKey;
        this.data = data;
        // The descriptor cache is used only when the type has more than 10 sort properties; 11
        // enables it, 10 does not, and `null` data disables it.
        this.isUseAlgoKeyCache = data != null && data.getDynamicObjectType().getSortProperties().size() > 10;
    }


    @Override
    public DynamicObjectCollection getDynamicObjectCollection(String propertyName) {
        return this.getData().getDynamicObjectCollection(propertyName);
    }

    @Override
    public DynamicObject getDynamicObject(String propertyName) {
        return this.getData().getDynamicObject(propertyName);
    }

    @Override
    public ILocaleString getLocaleString(String propertyName) {
        return this.getData().getLocaleString(propertyName);
    }

    @Override
    public Object get(String propertyName) {
        if(isUseAlgoKeyCache){
            IDataEntityProperty dp = searchIDataEntityProperty(propertyName);
            if(dp == null){
                // On the cached path, an unknown property name raises a localized business error
                // instead of whatever `DynamicObject.get` would do.
                throw new KDBizException(String.format(ResManager.loadKDString("字段%s不存在","LoadDynamicModel_1", "fi-bcm-common", new Object[0]),propertyName));
            }
            return dp.getValueFast(this.getData());
        }
        return this.getData().get(propertyName);
    }

    @Override
    public boolean containsProperty(String propertyName) {
        return this.getData().containsProperty(propertyName);
    }

    @Override
    public void set(String propertyName, Object value) {
        this.getData().set(propertyName, value);
    }

    @Override
    public long getBaseDataId(String propertyName) {
        // Reads the id directly from `data`, passing the algo key along to `DynUtils`.
        return DynUtils.getBaseId(getAlgoKey(), this.data, propertyName);
    }

    @Override
    public String getAlgoKey() {
        return this.algoKey;
    }

    @Override
    public DynamicObject getData() {
        return this.data;
    }

    @Override
    public void setData(DynamicObject data) {
        this.data = data;
    }

    @Override
    public IDynamicRow copy(boolean isOrmCopy){
        try {
            // `clone()` copies field references, so the copy shares the algo key, the flag and any
            // descriptor map already bound; only its data is replaced.
            IDynamicRow copy = (IDynamicRow)this.clone();
            copy.setData(DynUtils.copyDynamicObject(this.getData(), isOrmCopy));
            return copy;
        }catch (Throwable t){
            // Any failure, including an error thrown by the copy helper, makes `copy` return
            // `null` instead of propagating.
            return null;
        }

    }

    public IDataEntityProperty searchIDataEntityProperty(String propertyName) {
        if(propertyMap == null){
            // Because the map is shared by algo key, every row using one key must wrap the same
            // entity type, or a descriptor from another type would be returned.
            propertyMap = (Map<String, IDataEntityProperty>) ThreadCache.get(this.getAlgoKey(), ConcurrentHashMap::new);
        }
        // `ConcurrentHashMap.computeIfAbsent` stores nothing when the lookup yields `null`, so an
        // unknown name is looked up again on each call.
        return propertyMap.computeIfAbsent(propertyName,s -> {
            return this.getData().getDynamicObjectType().getProperty(propertyName);
        });
    }

}
