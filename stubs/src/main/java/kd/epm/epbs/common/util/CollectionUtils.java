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
		return a.size() == b.size() && counts(a).equals(counts(b));
	}

	private static Map<Object, Integer> counts(Collection<?> coll) {
		Map<Object, Integer> counts = new HashMap<>();
		for (Object o : coll) {
			counts.merge(o, 1, Integer::sum);
		}
		return counts;
	}
}
