// Stand-in for the host platform class kd.bos.util.ThreadLocals.
package kd.bos.util;

import java.util.function.Supplier;

/** Makes per-thread values that are built on first use in each thread. */
public class ThreadLocals {

	private ThreadLocals() {
	}

	public static <T> ThreadLocal<T> create(Supplier<T> factory) {
		return ThreadLocal.withInitial(factory);
	}
}
