// Stand-in for the host platform interface kd.bos.cache.CacheLoader.
package kd.bos.cache;

/** Builds a value for a cache on a miss. */
@FunctionalInterface
public interface CacheLoader<T> {

	T load();
}
