// Stand-in for the base library class kd.epm.epbs.common.util.MutexServiceHelper.
package kd.epm.epbs.common.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.context.RequestContext;

/**
 * Mutexes on a piece of data, one per (data id, entity, operation), shared by every thread of this
 * JVM. Each records the id of the user who requested it.
 */
public class MutexServiceHelper {

	/** Lock key to the id of the user holding it. */
	private static final Map<List<String>, String> HOLDERS = new ConcurrentHashMap<>();

	private MutexServiceHelper() {
	}

	/** The lock's holder as {"userid": id}, or null when nobody holds it. */
	public static Map<String, String> getLockInfo(String dataId, String entityKey, String operationKey) {
		String holder = HOLDERS.get(key(dataId, entityKey, operationKey));
		return holder == null ? null : Collections.singletonMap("userid", holder);
	}

	/** Takes the lock for the current user; true when taken or already held by this user. */
	public static boolean request(String dataId, String entityKey, String operationKey) {
		String user = RequestContext.getOrCreate().getUserId();
		String holder = HOLDERS.putIfAbsent(key(dataId, entityKey, operationKey), user);
		return holder == null || holder.equals(user);
	}

	/** Frees the lock if the current user holds it; returns whether it was freed. */
	public static boolean release(String dataId, String entityKey, String operationKey) {
		String user = RequestContext.getOrCreate().getUserId();
		return HOLDERS.remove(key(dataId, entityKey, operationKey), user);
	}

	private static List<String> key(String dataId, String entityKey, String operationKey) {
		return Arrays.asList(dataId, entityKey, operationKey);
	}
}
