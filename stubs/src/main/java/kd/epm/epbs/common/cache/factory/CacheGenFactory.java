// Stand-in for the base library class kd.epm.epbs.common.cache.factory.CacheGenFactory.
package kd.epm.epbs.common.cache.factory;

import kd.epm.epbs.common.cache.MemberLocalMemoryCache;

/** Gives the shared caches. */
public class CacheGenFactory {

	private static final MemberLocalMemoryCache MEMBER_CACHE = new MemberLocalMemoryCache();

	private CacheGenFactory() {
	}

	public static MemberLocalMemoryCache getMemberCache() {
		return MEMBER_CACHE;
	}
}
