/*
 * Loads the business change records of every entity in one dimension and groups them by entity id.
 * Records come from the bizchangerds entry rows of emr_structofentity. init must run once before
 * lookups; EntityChangeCacheHelper does this when it first builds the cache.
 */
package kd.epm.emr.common.model.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.epm.emr.common.model.bean.EntityChangeRd;

public class EntityChangeCache {

    private final long dimensionId;
    /**
     * Stays empty until init fills it and then freezes it.
     */
    private Map<Long, List<EntityChangeRd>> entityChangeRdMap = new HashMap<>(16);

    public EntityChangeCache(long dimensionId) {
        this.dimensionId = dimensionId;
    }

    protected void init() {
        // Each entry row comes back as its own result row, sorted by effective date. As a result,
        // each entity's list is in ascending bizeffdate order.
        DynamicObjectCollection dynamicObjects = QueryServiceHelper.query(
                "emr_structofentity",
                "id,bizchangerds.changetype,bizchangerds.bizeffdate,bizchangerds.bizexpdate",
                new QFilter[]{new QFilter("dimension", "=", dimensionId)},
                "bizchangerds.bizeffdate");
        for (DynamicObject dynamicObject : dynamicObjects) {
            long changeTypeId = dynamicObject.getLong("bizchangerds.changetype");
            // A change type of 0 marks a row with no change record, such as an entity with no
            // entries. It is skipped, so that entity gets no map key.
            if (changeTypeId == 0L) {
                continue;
            }

            List<EntityChangeRd> list = entityChangeRdMap.computeIfAbsent(dynamicObject.getLong("id"), k -> new ArrayList<>(10));
            list.add(new EntityChangeRd(changeTypeId, dynamicObject.getDate("bizchangerds.bizeffdate"), dynamicObject.getDate("bizchangerds.bizexpdate")));
        }
        // Freezes the map itself, but the per-entity lists stay mutable ArrayLists. A second init
        // call would throw UnsupportedOperationException from computeIfAbsent.
        entityChangeRdMap = Collections.unmodifiableMap(entityChangeRdMap);
    }

    public List<EntityChangeRd> getEntityChangeRdList(long entityId) {
        // Returns null, not an empty list, for an entity with no recorded changes.
        return entityChangeRdMap.get(entityId);
    }

}
