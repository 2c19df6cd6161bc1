/*
 * Checks PlatUtil's transaction, distributed lock and reflection helpers. An outer transaction
 * that throws is rolled back, while work done in a nested new transaction stays committed. A
 * non-reentrant lock skips a nested acquire of the same key, and a reentrant lock runs it.
 */
package kd.epm.emr.common.adjust.util;

import static kd.epm.emr.common.TestStore.childProgressRows;
import static kd.epm.emr.common.TestStore.insertChildProgress;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import kd.epm.epbs.common.util.GlobalIdUtil;

class PlatUtilTest {

	@Test
	void transactionsLocksAndCalls() throws Exception {
		long outer = GlobalIdUtil.genGlobalLongId();
		long inner = GlobalIdUtil.genGlobalLongId();
		assertThrows(IllegalStateException.class, () -> PlatUtil.executeWithTX(tx -> {
			insertChildProgress(outer);
			PlatUtil.executeWithTXNew(txNew -> insertChildProgress(inner));
			throw new IllegalStateException("fail");
		}));
		// The outer row is gone after the rollback, but the inner row was committed by its own
		// transaction and survives.
		assertEquals(0, childProgressRows(outer));
		assertEquals(1, childProgressRows(inner));

		List<String> ran = new ArrayList<>();
		// With reentrancy off and a zero wait, the nested attempt on the same key does not run its
		// body, so only outer is recorded.
		PlatUtil.tryDLock("adjA-key", "d", false, 0, l -> {
			PlatUtil.tryDLock("adjA-key", "d", false, 0, l2 -> ran.add("nested"));
			ran.add("outer");
		});
		PlatUtil.tryDLock("adjA-key2", "d", true, 0, l -> PlatUtil.tryDLock("adjA-key2", "d", true, 0, l2 -> ran.add("reentrant")));
		assertEquals("[outer, reentrant]", ran.toString());

		// invokeStaticMethod calls a named static method by reflection and returns its result; a
		// failure inside the method surfaces as a RuntimeException.
		assertEquals(42, (int) PlatUtil.<Integer>invokeStaticMethod("java.lang.Integer", "parseInt", "42"));
		assertThrows(RuntimeException.class, () -> PlatUtil.invokeStaticMethod("java.lang.Integer", "parseInt", "x"));
		assertEquals(1000, PlatUtil.getBatchQuerySize());
		// Whatever the body throws is swallowed, even an AssertionError, so the test carries on.
		PlatUtil.executeIgoredExc(t -> {
			throw new AssertionError("swallowed");
		});
	}
}
