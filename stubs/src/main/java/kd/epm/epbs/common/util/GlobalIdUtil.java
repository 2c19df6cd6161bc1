// Stand-in for the base library class kd.epm.epbs.common.util.GlobalIdUtil.
package kd.epm.epbs.common.util;

import java.util.concurrent.atomic.AtomicLong;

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
		if (count < 0) {
			throw new IllegalArgumentException("count must not be negative: " + count);
		}
		long first = NEXT.getAndAdd(count) + 1;
		long[] ids = new long[count];
		for (int i = 0; i < count; i++) {
			ids[i] = first + i;
		}
		return ids;
	}

	public static String[] genStringIds(int count) {
		long[] ids = genGlobalLongIds(count);
		String[] texts = new String[count];
		for (int i = 0; i < count; i++) {
			texts[i] = Long.toString(ids[i]);
		}
		return texts;
	}
}
