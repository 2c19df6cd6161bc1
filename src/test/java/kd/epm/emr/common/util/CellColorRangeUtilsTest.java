/*
 * Checks how CellColorRangeUtils collects "row,col" keys per colour and folds a list of such keys
 * into rectangular CellColorRange blocks. A block grows down while the next row covers exactly its
 * columns. In these cases, cells that do not fit come out as one-cell ranges in list order: a
 * narrower row, the extra cell of a wider row, and cells after a gap or a skipped row.
 */
package kd.epm.emr.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.epm.emr.common.report.CellColorRange;

class CellColorRangeUtilsTest {

	private static List<CellColorRange> merge(String... cells) {
		return CellColorRangeUtils.mergeCell(Arrays.asList(cells));
	}

	private static CellColorRange r(int r1, int c1, int r2, int c2) {
		return new CellColorRange(r1, c1, r2, c2);
	}

	@Test
	void groupsByColourAndFoldsIntoRectangles() {
		Map<String, List<String>> byColour = new LinkedHashMap<>();
		for (int row = 0; row < 2; row++) {
			for (int col = 0; col < 3; col++) {
				// Columns 0 and 1 of rows 0 and 1 are red and column 2 is blue; keys are kept in
				// insertion order, so blue gets "0,2" and then "1,2".
				CellColorRangeUtils.addColorLockCell(byColour, col < 2 ? "red" : "blue", row, col);
			}
		}
		assertEquals(Arrays.asList("0,2", "1,2"), byColour.get("blue"));
		assertEquals(Arrays.asList(r(0, 0, 1, 1)), CellColorRangeUtils.mergeCell(byColour.get("red")));
		assertEquals(Arrays.asList(r(0, 2, 1, 2)), CellColorRangeUtils.mergeCell(byColour.get("blue")));
	}

	@Test
	void nextRowThatLeavesTheBlockWidthKeepsEveryCell() {
		// Row 0 forms a two-cell block. Row 1 holds only column 0, narrower than the block, so it
		// and the row-2 cell stay one-cell ranges.
		assertEquals(Arrays.asList(r(0, 0, 0, 1), r(1, 0, 1, 0), r(2, 1, 2, 1)), merge("0,0", "0,1", "1,0", "2,1"));
		assertEquals(Arrays.asList(r(0, 0, 0, 2), r(1, 0, 1, 0), r(2, 1, 2, 1), r(2, 2, 2, 2)),
				merge("0,0", "0,1", "0,2", "1,0", "2,1", "2,2"));
	}

	@Test
	void blocksCloseAtGapsWiderRowsAndSkippedRows() {
		assertTrue(merge().isEmpty());
		// wider second row, a gap in a row, a skipped row, a row starting at another column
		assertEquals(Arrays.asList(r(0, 0, 1, 1), r(1, 2, 1, 2), r(3, 0, 3, 0), r(3, 2, 3, 2), r(4, 1, 4, 1)),
				merge("0,0", "0,1", "1,0", "1,1", "1,2", "3,0", "3,2", "4,1"));
		// a narrower row ending the list
		assertEquals(Arrays.asList(r(0, 0, 0, 1), r(1, 0, 1, 0)), merge("0,0", "0,1", "1,0"));
	}
}
