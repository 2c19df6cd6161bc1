// Stand-in for the base library class kd.epm.epbs.common.util.MapUtils.
package kd.epm.epbs.common.util;

import java.util.Map;

/**
 * Null-safe map checks.
 */
public class MapUtils {

	private MapUtils() {
	}

	public static boolean isEmpty(Map<?, ?> map) {
		return map == null || map.isEmpty();
	}
}
