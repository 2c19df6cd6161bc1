/*
 * Checks how SpreadSelector turns start and end rows and columns into A1-style cell names, a rect
 * and lists of points. It also covers several selections at once and negative bounds.
 */
package kd.epm.emr.common.spread.domain.view;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.epm.epbs.common.util.Point;

class SpreadSelectorTest {

	@Test
	void selectionGivesPositionsRectAndCells() {
		// The arguments are start row, start column, end row and end column, zero-based and
		// inclusive. So rows 1-3 and columns 0-1 give A2:B4, and the positions run column by
		// column.
		SpreadSelector sel = new SpreadSelector(1, 0, 3, 1);
		assertEquals(Arrays.asList("A2", "A3", "A4", "B2", "B3", "B4"), sel.getRangePosition());
		assertEquals("A2:B4", sel.getRect());
		assertEquals("A2", sel.getStartPosition());
		assertEquals("B4", sel.getEndPosition());
		assertTrue(sel.isMultiSelectCells());
		// Points are (column, row) and run row by row.
		assertEquals(Arrays.asList(new Point(0, 1), new Point(1, 1), new Point(0, 2), new Point(1, 2),
				new Point(0, 3), new Point(1, 3)), sel.getSelectCells());
	}

	@Test
	void multiSelectionsAndClampedBounds() {
		SpreadSelector sel = new SpreadSelector(0, 0, 0, 0, "paste");
		Map<String, Integer> a = new HashMap<>();
		a.put("row", 2);
		a.put("col", 1);
		a.put("rowCount", 2);
		a.put("colCount", 1);
		Map<String, Integer> b = new HashMap<>();
		b.put("row", 0);
		b.put("col", 3);
		b.put("rowCount", 1);
		b.put("colCount", 2);
		// Each map gives a start and a size. Map a covers column 1, rows 2-3; map b covers row 0,
		// columns 3-4.
		sel.setSelections(Arrays.asList(a, b));
		List<Point> cells = sel.getSelectCells();
		assertEquals(Arrays.asList(new Point(1, 2), new Point(1, 3), new Point(3, 0), new Point(4, 0)), cells);
		// The result comes from the single-cell bounds given to the constructor, not from the
		// selections.
		assertFalse(sel.isMultiSelectCells());

		// Negative bounds are clamped to 0.
		SpreadSelector clamped = new SpreadSelector(-1, -2, -1, -1);
		assertEquals("A1:A1", clamped.getRect());
		assertFalse(clamped.isMultiSelectCells());
		assertEquals(Arrays.asList("A1"), clamped.getRangePosition());
	}
}
