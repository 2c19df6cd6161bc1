// Stand-in for the base library class kd.epm.epbs.common.cache.MemberLocalMemoryCache.
package kd.epm.epbs.common.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/** A memory cache shared by all threads that loads a value on a miss. */
public class MemberLocalMemoryCache {

	private final Map<String, Object> values = new ConcurrentHashMap<>();

	/**
	 * Returns the value kept under the key, or runs the loader, keeps its result and returns it.
	 * When two threads load at once, the first kept value wins. A null result is not kept.
	 */
	public Object getOrLoad(String key, Supplier<?> loader) {
		Object value = values.get(key);
		if (value != null) {
			return value;
		}
		value = loader.get();
		if (value == null) {
			return null;
		}
		Object kept = values.putIfAbsent(key, value);
		return kept != null ? kept : value;
	}

	public void invalidateByKeys(String[] keys) {
		for (String key : keys) {
			values.remove(key);
		}
	}
}
