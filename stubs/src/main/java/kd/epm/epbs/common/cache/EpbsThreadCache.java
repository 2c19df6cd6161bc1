// Stand-in for the base library class kd.epm.epbs.common.cache.EpbsThreadCache.
package kd.epm.epbs.common.cache;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import kd.epm.epbs.common.model.bean.MemberBean;
import kd.epm.epbs.common.model.bean.ViewBean;
import kd.epm.epbs.common.model.cache.EpbsMemberCache;
import kd.epm.epbs.common.model.cache.EpbsMemberCacheHelper;
import kd.epm.epbs.common.model.cache.EpbsModelCache;
import kd.epm.epbs.common.model.cache.EpbsModelCacheHelper;

/**
 * A per-thread memo keyed by a tuple of keys, and member and view look-ups through the model caches.
 */
public class EpbsThreadCache {

	private static final ThreadLocal<Map<List<Object>, Object>> MEMO = ThreadLocal.withInitial(HashMap::new);

	public static Object get(Object k1, Object k2, Object k3, Supplier<?> loader) {
		return memo(Arrays.asList(k1, k2, k3), loader);
	}

	public static Object get(Object k1, Object k2, Object k3, Object k4, Supplier<?> loader) {
		return memo(Arrays.asList(k1, k2, k3, k4), loader);
	}

	private static Object memo(List<Object> key, Supplier<?> loader) {
		Map<List<Object>, Object> memo = MEMO.get();
		if (memo.containsKey(key)) {
			return memo.get(key);
		}
		Object value = loader.get();
		memo.put(key, value);
		return value;
	}

	/** The member with that number in the model's dimension, in the named view or (viewNumber null) in any; or null. */
	public static MemberBean findMemberBeanByNum(long modelId, String dimensionNumber, String viewNumber, String memberNumber) {
		EpbsMemberCache members = EpbsMemberCacheHelper.get(modelId, dimensionNumber);
		return members == null ? null : members.findMemberBean(viewNumber, memberNumber);
	}

	/** The model's view with that id, or null. */
	public static ViewBean findViewBeanById(long modelId, Long viewId) {
		EpbsModelCache model = EpbsModelCacheHelper.get(modelId);
		return model == null ? null : model.findViewBean(viewId);
	}
}
