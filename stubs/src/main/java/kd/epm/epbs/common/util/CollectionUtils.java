// Stand-in for the base library class kd.epm.epbs.common.util.CollectionUtils.
package kd.epm.epbs.common.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Null-safe collection checks.
 */
public class CollectionUtils {

	private CollectionUtils() {
	}

	public static boolean isEmpty(Collection<?> coll) {
		return coll == null || coll.isEmpty();
	}

	public static boolean isNotEmpty(Collection<?> coll) {
		return !isEmpty(coll);
	}

	/**
	 * True when both hold the same elements the same number of times, in any order. Two nulls are
	 * equal; null and a collection are not.
	 */
	public static boolean isEqualCollection(Collection<?> a, Collection<?> b) {
		if (a == null || b == null) {
			return a == b;
		}
		if (a.size() != b.size()) {
			return false;
		}
		Map<Object, Integer> counts = new HashMap<>();
		for (Object o : a) {
			counts.merge(o, 1, Integer::sum);
		}
		for (Object o : b) {
			Integer n = counts.get(o);
			if (n == null) {
				return false;
			}
			if (n == 1) {
				counts.remove(o);
			} else {
				counts.put(o, n - 1);
			}
		}
		return counts.isEmpty();
	}
}
