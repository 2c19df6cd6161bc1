/*
 * Model cache that plugs its own behaviour into EpbsModelCache. It supplies the singleton
 * EmrModelProxyFactory, uses EmrMemberCache for every dimension, and marks six dimension types for
 * incremental caching.
 */
package kd.epm.emr.common.model.cache;

import kd.epm.epbs.common.enums.model.DimTypeEnum;
import kd.epm.epbs.common.model.bean.DimensionBean;
import kd.epm.epbs.common.model.bean.ModelProxyFactory;
import kd.epm.epbs.common.model.cache.EpbsMemberCache;
import kd.epm.epbs.common.model.cache.EpbsModelCache;

public class EmrModelCache extends EpbsModelCache {

    @Override
    protected ModelProxyFactory getModelProxyFactory() {
        return EmrModelProxyFactory.INSTANCE;
    }

    @Override
    protected Class<? extends EpbsMemberCache> getMemberBeanClass(DimensionBean bean) {
        // The bean is ignored, so every dimension gets the same member cache class.
        return EmrMemberCache.class;
    }

    @Override
    protected boolean isIncrementCache(DimensionBean bean) {
        // Entity, Custom, InternalCompany, EntityList, Route and From return true; any other
        // dimension type returns false.
        DimTypeEnum dimType = bean.getDimType().getDimTypeEnum();
        return dimType == DimTypeEnum.Entity
                || dimType == DimTypeEnum.Custom
                || dimType == DimTypeEnum.InternalCompany
                || dimType == DimTypeEnum.EntityList
                || dimType == DimTypeEnum.Route
                || dimType == DimTypeEnum.From
                ;
    }

}
