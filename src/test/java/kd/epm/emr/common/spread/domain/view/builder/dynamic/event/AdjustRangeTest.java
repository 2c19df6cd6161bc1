/*
 * Checks IAdjustRange's default doAdjustRange, which moves an A1-style position after rows or
 * columns are inserted (positive count) or deleted (negative count) at a zero-based axis. A range
 * that lies wholly inside a deleted band becomes "#".
 */
package kd.epm.emr.common.spread.domain.view.builder.dynamic.event;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class AdjustRangeTest {

	/**
	 * The lambda fills the single abstract method, so only the interface's default adjusting code
	 * runs.
	 */
	private final IAdjustRange adj = (event, check) -> { };

	private String[] range(AdjustRangeEvent ev, String start, String end) {
		// Adjusts the start as a start and the end as an end, both measured against the range end.
		return new String[] { adj.doAdjustRange(ev, start, false, end), adj.doAdjustRange(ev, end, true, end) };
	}

	@Test
	void insertShiftsRangeAfterAxis() {
		AdjustRangeEvent ins = new AdjustRangeEvent(2, AdjustRangeEvent.OPRT_ROW, 2);
		// Two rows are inserted at row index 2. B4 (index 3) moves to B6; a start at the axis
		// stays put, while an end at the axis moves.
		assertEquals("B6", adj.doAdjustRange(ins, "B4", false, "B6"));
		assertEquals("B3", adj.doAdjustRange(ins, "B3", false, "B6"));
		assertEquals("B5", adj.doAdjustRange(ins, "B3", true));
		AdjustRangeEvent insCol = new AdjustRangeEvent(1, AdjustRangeEvent.OPRT_COL, 3);
		// Inserting three columns at index 1 moves column C to F.
		assertEquals("F2", adj.doAdjustRange(insCol, "C2", false, "C2"));
	}

	@Test
	void deleteClampsToTheDeletionAxis() {
		// rows 2-4 (0-based 1-3) deleted
		AdjustRangeEvent delRows = new AdjustRangeEvent(1, AdjustRangeEvent.OPRT_ROW, -3);
		// A start inside the deleted band clamps to the axis row, A2, and the end moves up by
		// three, from A7 to A4. A range wholly inside the band gives "#".
		assertEquals("A2:A4", String.join(":", range(delRows, "A3", "A7")));
		assertEquals("#:#", String.join(":", range(delRows, "A3", "A4")));
		assertEquals("A1:A3", String.join(":", range(delRows, "A1", "A6")));
		// columns B-D deleted
		AdjustRangeEvent delCols = new AdjustRangeEvent(1, AdjustRangeEvent.OPRT_COL, -3);
		assertEquals("B1:D1", String.join(":", range(delCols, "C1", "G1")));
		assertEquals("#:#", String.join(":", range(delCols, "C1", "D1")));
		// axis 0
		AdjustRangeEvent delFirst = new AdjustRangeEvent(0, AdjustRangeEvent.OPRT_ROW, -2);
		assertEquals("A1:A3", String.join(":", range(delFirst, "A2", "A5")));
	}

	@Test
	void checkAndUndoDecideWhatShifts() {
		AdjustRangeEvent unchecked = new AdjustRangeEvent(5, AdjustRangeEvent.OPRT_ROW, 1, false, false);
		// With both trailing flags false, an end just before the axis also moves.
		assertEquals("A6", adj.doAdjustRange(unchecked, "A5", true));
		AdjustRangeEvent checked = new AdjustRangeEvent(5, AdjustRangeEvent.OPRT_ROW, 1);
		assertEquals("A5", adj.doAdjustRange(checked, "A5", true));
		assertEquals("A6", adj.doAdjustRange(checked, "A6", false));
		checked.setUndo(true);
		// After setUndo(true), a start at the axis moves too.
		assertEquals("A7", adj.doAdjustRange(checked, "A6", false));
		AdjustRangeEvent col = new AdjustRangeEvent(2, AdjustRangeEvent.OPRT_COL, 1, false, false);
		assertEquals("C1", adj.doAdjustRange(col, "B1", true, "B1"));
		assertEquals("B1", adj.doAdjustRange(col, "B1", false, "B1"));
	}
}
