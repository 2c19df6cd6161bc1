// Stand-in for the base library class kd.epm.epbs.common.model.cache.EpbsModelCacheHelper.
package kd.epm.epbs.common.model.cache;

import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * Builds a model's cache on first use and keeps it. The cache class is the EpbsModelCache subclass an application
 * registers for java.util.ServiceLoader (META-INF/services/kd.epm.epbs.common.model.cache.EpbsModelCache) whose
 * package is that of the model's app (kd.&lt;cloud&gt;.&lt;appnum&gt;...); EpbsModelCache itself for an app that registers none.
 */
public class EpbsModelCacheHelper {

	private static final Map<Long, EpbsModelCache> CACHES = new ConcurrentHashMap<>();

	/** The cache of the model with that id, or null when there is no such model. */
	public static EpbsModelCache get(long modelId) {
		EpbsModelCache cache = CACHES.get(modelId);
		if (cache == null) {
			synchronized (CACHES) {
				cache = CACHES.get(modelId);
				if (cache == null) {
					cache = build(modelId);
					if (cache != null) {
						CACHES.put(modelId, cache);
					}
				}
			}
		}
		return cache;
	}

	private static EpbsModelCache build(long modelId) {
		Iterator<DynamicObject> models = QueryServiceHelper.query("epbs_model", "id,appnum",
				new QFilter[] { new QFilter("id", "=", modelId) }, "id").iterator();
		if (!models.hasNext()) {
			return null;
		}
		String appNum = models.next().getString("appnum");
		Class<? extends EpbsModelCache> cacheClass = EpbsModelCache.class;
		for (ServiceLoader.Provider<EpbsModelCache> provider : ServiceLoader.load(EpbsModelCache.class).stream().toList()) {
			String[] pkg = provider.type().getPackageName().split("\\.");
			if (pkg.length > 2 && pkg[2].equalsIgnoreCase(appNum)) {
				cacheClass = provider.type();
			}
		}
		EpbsModelCache cache;
		try {
			cache = cacheClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("cannot create the model cache " + cacheClass.getName(), e);
		}
		cache.load(modelId);
		return cache;
	}
}
