/*
 * Keeps one EntityChangeCache per dimension in the shared member cache. It builds and initialises
 * the cache on a miss and drops it on invalidate, so the next get reloads from the database.
 */
package kd.epm.emr.common.model.cache;

import kd.epm.epbs.common.cache.MemberLocalMemoryCache;
import kd.epm.epbs.common.cache.factory.CacheGenFactory;

public class EntityChangeCacheHelper {

    private static final String ENTITY_CHANGE_CACHE = "EntityChangeRdDim.";

    public static EntityChangeCache get(long dimensionId) {
        // The key is the prefix plus the id; for example, dimension 42 gives
        // "EntityChangeRdDim.42". The loader runs only when that key is absent.
        return (EntityChangeCache) CacheGenFactory.getMemberCache().getOrLoad(ENTITY_CHANGE_CACHE + dimensionId, () -> {
            EntityChangeCache entityChangeCache = new EntityChangeCache(dimensionId);
            entityChangeCache.init();
            return entityChangeCache;
        });
    }

    public static void invalidate(long dimensionId) {
        // Assumes the member cache is a MemberLocalMemoryCache and removes only this dimension's
        // key.
        MemberLocalMemoryCache memberCache = (MemberLocalMemoryCache) CacheGenFactory.getMemberCache();
        memberCache.invalidateByKeys(new String[]{ENTITY_CHANGE_CACHE + dimensionId});
    }

}
