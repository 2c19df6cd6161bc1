/*
 * Static lookups of the model cache, either by numeric id or by show number within the EMR app
 * number. Both cast the result from ModelCacheHelper.
 */
package kd.epm.emr.common.model.cache;

import kd.epm.epbs.common.cache.model.ModelCacheHelper;
import kd.epm.epbs.common.enums.AppTypeEnum;
import kd.epm.epbs.common.model.cache.EpbsModelCacheHelper;

public class EmrModelCacheHelper extends EpbsModelCacheHelper {

    public static EmrModelCache get(long id) {
        // The cast throws ClassCastException if the cached object is not an EmrModelCache.
        return (EmrModelCache) ModelCacheHelper.get(id);
    }

    public static EmrModelCache get(String shownumber) {
        return (EmrModelCache) ModelCacheHelper.get(shownumber, AppTypeEnum.EMR.getAppNum());
    }
}
