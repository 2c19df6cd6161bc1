/*
 * Member cache subclass whose init only delegates to EpbsMemberCache with the same model and view
 * ids.
 */
package kd.epm.emr.common.model.cache;

import kd.epm.epbs.common.model.cache.EpbsMemberCache;

public final class EmrMemberCache extends EpbsMemberCache {

    @Override
    protected void init(long modelId, long viewId) {
        super.init(modelId, viewId);
    }
}
