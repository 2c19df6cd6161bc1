// Stand-in for the host platform class kd.bos.dlock.DLock.
package kd.bos.dlock;

import java.util.HashMap;
import java.util.Map;

/**
 * A named lock, shared by every thread of this JVM. A lock made by {@link #create} can be taken
 * once at a time; one made by {@link #createReentrant} can be taken again by the thread that
 * holds it. {@link #close()} releases whatever this instance still holds.
 */
public class DLock implements AutoCloseable {

	/** Held keys: the owning thread and how many times it took the lock. Guarded by itself. */
	private static final Map<String, Holder> HELD = new HashMap<>();

	private final String key;
	private final boolean reentrant;
	private int holds;

	private DLock(String key, boolean reentrant) {
		this.key = key;
		this.reentrant = reentrant;
	}

	public static DLock create(String key, String desc) {
		return new DLock(key, false);
	}

	public static DLock createReentrant(String key, String desc) {
		return new DLock(key, true);
	}

	/** Waits up to the given milliseconds for the lock; returns whether it was taken. */
	public boolean tryLock(long waitMillis) {
		Thread me = Thread.currentThread();
		long deadline = System.currentTimeMillis() + Math.max(0L, waitMillis);
		synchronized (HELD) {
			while (true) {
				Holder holder = HELD.get(key);
				if (holder == null) {
					HELD.put(key, new Holder(me));
					holds++;
					return true;
				}
				if (reentrant && holder.thread == me) {
					holder.count++;
					holds++;
					return true;
				}
				long left = deadline - System.currentTimeMillis();
				if (left <= 0) {
					return false;
				}
				try {
					HELD.wait(left);
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					return false;
				}
			}
		}
	}

	/** Releases one hold taken through this instance; does nothing when it holds none. */
	public void unlock() {
		synchronized (HELD) {
			if (holds == 0) {
				return;
			}
			holds--;
			Holder holder = HELD.get(key);
			if (holder != null && --holder.count <= 0) {
				HELD.remove(key);
				HELD.notifyAll();
			}
		}
	}

	@Override
	public void close() {
		synchronized (HELD) {
			while (holds > 0) {
				unlock();
			}
		}
	}

	private static final class Holder {
		final Thread thread;
		int count = 1;

		Holder(Thread thread) {
			this.thread = thread;
		}
	}
}
