// Stand-in for the host platform class kd.bos.cache.ThreadCache.
package kd.bos.cache;

import java.util.HashMap;
import java.util.Map;

/** A per-thread memo: each thread keeps its own values by key. */
public class ThreadCache {

	private static final ThreadLocal<Map<Object, Object>> VALUES = ThreadLocal.withInitial(HashMap::new);

	private ThreadCache() {
	}

	/**
	 * Returns this thread's value for the key, or runs the loader, keeps its result and returns it.
	 * A null result is not kept.
	 */
	public static Object get(Object key, CacheLoader<?> loader) {
		Map<Object, Object> values = VALUES.get();
		Object value = values.get(key);
		if (value == null) {
			value = loader.load();
			if (value != null) {
				values.put(key, value);
			}
		}
		return value;
	}
}
