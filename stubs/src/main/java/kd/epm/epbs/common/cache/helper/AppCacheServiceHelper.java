// Stand-in for the base library class kd.epm.epbs.common.cache.helper.AppCacheServiceHelper.
package kd.epm.epbs.common.cache.helper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The application cache: one map shared by every thread of this JVM. */
public class AppCacheServiceHelper {

	private static final Map<String, Object> VALUES = new ConcurrentHashMap<>();

	private AppCacheServiceHelper() {
	}

	/** Keeps the value under the key; a null value removes the key. */
	public static void put(String key, Object value) {
		if (value == null) {
			VALUES.remove(key);
		} else {
			VALUES.put(key, value);
		}
	}

	public static Object get(String key) {
		return VALUES.get(key);
	}

	public static void remove(String key) {
		VALUES.remove(key);
	}
}
