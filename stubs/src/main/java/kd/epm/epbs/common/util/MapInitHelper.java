// Stand-in for the base library class kd.epm.epbs.common.util.MapInitHelper.
package kd.epm.epbs.common.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds small maps inline.
 */
public class MapInitHelper {

	private MapInitHelper() {
	}

	/**
	 * A map of the given alternating keys and values, in that order. Null values are kept.
	 */
	@SuppressWarnings("unchecked")
	public static <K, V> Map<K, V> ofMap(Object... keyValuePairs) {
		Map<K, V> map = new LinkedHashMap<>(keyValuePairs.length);
		for (int i = 0; i < keyValuePairs.length; i += 2) {
			map.put((K) keyValuePairs[i], (V) keyValuePairs[i + 1]);
		}
		return map;
	}
}
