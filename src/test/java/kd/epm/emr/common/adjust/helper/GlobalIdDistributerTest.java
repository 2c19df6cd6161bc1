/*
 * Checks that getThreadInstance gives one distributer per thread and that 2400 ids drawn from it
 * are all distinct. It also checks that a distributer built with (1, 1) gives different ids on
 * consecutive calls.
 */
package kd.epm.emr.common.adjust.helper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.Test;

class GlobalIdDistributerTest {

	@Test
	void perThreadInstanceHandsOutUniqueIds() throws Exception {
		GlobalIdDistributer ids = GlobalIdDistributer.getThreadInstance();
		assertSame(ids, GlobalIdDistributer.getThreadInstance());
		Set<Object> seen = new HashSet<>();
		// A Long never equals a String in the set, so a size of 2400 means no long id and no
		// string id repeated.
		for (int i = 0; i < 1200; i++) {
			seen.add(ids.getLongId());
			seen.add(ids.getStringId());
		}
		assertEquals(2400, seen.size());
		AtomicReference<GlobalIdDistributer> other = new AtomicReference<>();
		// join makes sure the other thread has stored its instance before the two are compared.
		Thread t = new Thread(() -> other.set(GlobalIdDistributer.getThreadInstance()));
		t.start();
		t.join();
		assertNotSame(ids, other.get());
		GlobalIdDistributer oneCell = new GlobalIdDistributer(1, 1);
		assertNotEquals(oneCell.getLongId(), oneCell.getLongId());
		assertNotNull(oneCell.getStringId());
	}
}
