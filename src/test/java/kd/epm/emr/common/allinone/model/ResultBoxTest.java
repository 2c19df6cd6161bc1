/*
 * Checks how ResultBox gathers messages and derives its state. Any non-success message ends
 * isSuccess, and the message text shows the message of the highest kind present. Supplier-based
 * adders and append are skipped once the box is no longer successful.
 */
package kd.epm.emr.common.allinone.model;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ResultBoxTest {

	@Test
	void collectsMessagesByTypeAndState() {
		ResultBox box = ResultBox.of();
		assertTrue(box.isSuccess());
		assertEquals("", box.getMessageText());
		box.addSuccess("ok");
		// A plain supplier adds a tip, which ends the success state.
		box.add(() -> "built");
		// An error with null text adds nothing, so the box stays at tip level and ends with three
		// messages.
		box.addError((String) null);
		assertFalse(box.isSuccess());
		assertTrue(box.isTip());
		assertEquals(MessageTypeEnum.TIP, box.getTipList().get(0).getType());
		assertEquals("built", box.getMessageText());
		box.addError("bad");
		assertTrue(box.isError());
		assertFalse(box.isTip());
		assertEquals("bad", box.getMessageText());
		assertEquals(3, box.getMessageList().size());
		assertEquals("ok", box.getSuccessList().get(0).getMessage());
	}

	@Test
	void lazyAddersAndAppendSkipOnceNotSuccessful() {
		ResultBox other = ResultBox.of();
		other.addSuccess("s");
		other.addTip("t");
		other.setCode("C1");
		ResultBox box = ResultBox.of();
		box.setCode("C0");
		// Appending a successful box copies its messages and its code, so C1 replaces C0.
		box.append(() -> other);
		assertEquals("C1", box.getCode());
		assertEquals("t", box.getMessageText());
		assertEquals(1, box.getSuccessList().size());
		// The box now holds a tip, so none of these suppliers may be called.
		box.add(() -> fail("supplier must not run"));
		box.addError(() -> fail("supplier must not run"));
		box.append(() -> fail("supplier must not run"));
		ResultBox empty = ResultBox.of();
		// Appending a box directly still takes effect: the empty box's null code replaces C1, and
		// no messages are added.
		box.append(empty);
		assertNull(box.getCode());
		assertEquals(2, box.getMessageList().size());
	}
}
