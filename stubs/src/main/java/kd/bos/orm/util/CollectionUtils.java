// Stand-in for the host platform class kd.bos.orm.util.CollectionUtils.
package kd.bos.orm.util;

import java.util.Collection;

/**
 * Null-safe collection checks.
 */
public class CollectionUtils {

	private CollectionUtils() {
	}

	public static boolean isEmpty(Collection<?> coll) {
		return coll == null || coll.isEmpty();
	}
}
