/*
 * Checks that Header keeps HeadObjects in a list indexed by position. Heads are created on demand,
 * shifted on insert and remove, and only existing heads are visited.
 */
package kd.epm.emr.common.spread.sheet;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class HeaderTest {

	private static List<Integer> visit(Header h, int start, int end) {
		List<Integer> seen = new ArrayList<>();
		h.iteratorObjects(start, end, o -> seen.add(o.getIndex()));
		return seen;
	}

	@Test
	void headsAreCreatedInsertedIteratedAndRemoved() {
		Header h = new Header();
		assertNull(h.get(1, false));
		// Creating index 2 grows the list to three slots, while slots 0 and 1 stay empty.
		HeadObject two = h.get(2, true);
		assertEquals(3, h.getObjects().size());
		assertNull(h.get(0, false));
		MutilHeadVo m = new MutilHeadVo();
		m.setMsv("M1");
		two.addMember("Entity", m);
		HeadObject zero = h.get(0, true);

		// Heads at index 2 and above move one place later and their index is updated. So two
		// becomes 3 and keeps its members.
		h.insertHead(2);
		List<Integer> seen = new ArrayList<>();
		h.iteratorObjects(o -> seen.add(o.getIndex()));
		assertEquals(List.of(0, 3), seen);
		assertSame(two, h.get(3, false));
		assertEquals("M1", h.get(3, false).getSingleDimMember("Entity").getMsv());
		// remove returns the head and moves later heads back one place, so two is at 2 again.
		assertSame(zero, h.remove(0));
		assertSame(two, h.get(2, false));
	}

	@Test
	void rangeIterationIsCutAtTheLastHead() {
		Header h = new Header();
		h.get(0, true);
		h.get(1, true);
		h.get(2, true);
		// Both bounds are inclusive and the end is cut off at the last head; a start beyond the
		// last head visits nothing.
		assertEquals(List.of(0, 1, 2), visit(h, 0, 5));
		assertEquals(List.of(1, 2), visit(h, 1, 3));
		assertEquals(List.of(1), visit(h, 1, 1));
		assertEquals(List.of(), visit(h, 4, 6));
	}

	@Test
	void relationHeadFallsBackToFieldValue() {
		RelationHeadVo rel = new RelationHeadVo();
		rel.getDimMember().setMsv("m__d__x");
		rel.setStatus(2);
		assertEquals("m__d__x", rel.getMsv());
		assertEquals(2, rel.getStatus());
		// Without a member, the msv falls back to the field value as text, and a status of 3 reads
		// back as 0.
		rel.setDimMember(null);
		rel.setFieldVal(12);
		rel.setStatus(3);
		assertEquals("12", rel.getMsv());
		assertEquals(0, rel.getStatus());
		assertEquals("", new MutilHeadVo().getMsv());
	}
}
