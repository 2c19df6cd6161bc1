// Stand-in for the base library class kd.epm.epbs.common.util.GlobalIdUtil.
package kd.epm.epbs.common.util;

import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.LongStream;

/**
 * Unique long ids for the life of the JVM, from one counter seeded from the clock, so ids of
 * different runs do not overlap either.
 */
public class GlobalIdUtil {

	private static final AtomicLong NEXT = new AtomicLong(System.currentTimeMillis() * 1_000_000L);

	private GlobalIdUtil() {
	}

	public static long genGlobalLongId() {
		return NEXT.incrementAndGet();
	}

	public static long[] genGlobalLongIds(int count) {
		long first = NEXT.getAndAdd(count) + 1;
		return LongStream.range(first, first + count).toArray();
	}

	public static String[] genStringIds(int count) {
		return LongStream.of(genGlobalLongIds(count)).mapToObj(Long::toString).toArray(String[]::new);
	}
}
