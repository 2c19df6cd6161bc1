// Stand-in for the base library class kd.epm.epbs.common.cache.model.ModelCacheHelper.
package kd.epm.epbs.common.cache.model;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.epm.epbs.common.model.cache.EpbsModelCache;
import kd.epm.epbs.common.model.cache.EpbsModelCacheHelper;

/**
 * Gives a model's cache by id or by show number within an app; EpbsModelCacheHelper builds it with the cache class
 * registered for the model's app.
 */
public class ModelCacheHelper {

	public static EpbsModelCache get(long modelId) {
		return EpbsModelCacheHelper.get(modelId);
	}

	/** The cache of the app's model with that show number, or null when there is none. */
	public static EpbsModelCache get(String showNumber, String appNum) {
		for (DynamicObject model : QueryServiceHelper.query("epbs_model", "id", new QFilter[] {
				new QFilter("shownumber", "=", showNumber), new QFilter("appnum", "=", appNum) }, "id")) {
			return get(model.getLong("id"));
		}
		return null;
	}
}
