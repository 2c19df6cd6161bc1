/*
 * Checks Sheet, a grid of rows of Cell slots that grows on demand. It covers lookup with and
 * without growth, padding, a cell limit read from system properties, and row, column and band
 * inserts and deletes. It also covers several traversals and the JSON output.
 */
package kd.epm.emr.common.spread.sheet;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import kd.epm.emr.common.spread.sheet.hander.SpanInfo;
import kd.epm.epbs.common.util.Pair;
import kd.epm.epbs.common.util.RangeModel;

class SheetTest {

	/** r*10+c in every cell of a rows x cols sheet. */
	private static Sheet grid(int rows, int cols) {
		Sheet s = new Sheet("S");
		for (int r = 0; r < rows; r++)
			for (int c = 0; c < cols; c++)
				s.getCell(r, c).setValue(r * 10 + c);
		return s;
	}

	/** Values row by row, "-" for an empty slot. */
	private static String dump(ISheet s) {
		StringBuilder sb = new StringBuilder();
		for (List<Cell> row : s.getTable()) {
			for (Cell c : row)
				sb.append(c == null ? "-" : c.getValue()).append(' ');
			sb.append('|');
		}
		return sb.toString();
	}

	@Test
	void gridGrowsAndHoldsCells() {
		Sheet s = new Sheet("S");
		// getCell creates the cell and widens the grid to 3 rows by 2 columns. getCellNotAdd
		// returns null for empty or outside slots without growing the grid.
		s.getCell(2, 1).setValue("a");
		assertEquals(3, s.getMaxRowCount());
		assertEquals(2, s.getMaxColumnCount());
		assertEquals(3, s.getRealMaxRows());
		assertNull(s.getCellNotAdd(0, 0));
		assertNull(s.getCellNotAdd(5, 5));
		assertEquals("a", s.getCellNotAdd(2, 1).getValue());
		s.setCell(0, 3, new Cell(0, 3, 7));
		assertEquals(4, s.getMaxColumnCount());
		// getRow and getCol return only filled slots, and row 0 holds just the cell at column 3.
		assertEquals(1, s.getRow(0).size());
		assertEquals(1, s.getCol(1).size());
		assertEquals(2, s.packageIntoCells().size());
		// addRange(1, 1) adds one row and one column, so the new row 3 has 5 slots.
		s.addRange(1, 1);
		assertEquals(4, s.getMaxRowCount());
		assertEquals(5, s.getCountOnRow(3));
		s.putUserObject("k", 1);
		assertEquals(Integer.valueOf(1), s.getUserObject("k"));
		s.clear();
		assertEquals(0, s.getMaxColumnCount());
	}

	@Test
	void setRowPastTheEndPadsWithRowsOfTheSheetsWidth() {
		Sheet s = grid(2, 3);
		// Rows 2 and 3 are added as empty rows as wide as the sheet, 3 slots each, ahead of row 4.
		s.setRow(4, new ArrayList<>(Arrays.asList(new Cell(4, 0, "x"), null, null)));
		assertEquals(5, s.getMaxRowCount());
		assertEquals("x", s.getCellNotAdd(4, 0).getValue());
		assertEquals(3, s.getTable().get(2).size());
		assertEquals(3, s.getTable().get(3).size());
		assertNotNull(s.getCell(2, 1));
	}

	@Test
	void growthPastTheCellLimitThrows() {
		// The limit is 6 cells normally and 9 in export mode. Both properties are cleared in
		// finally so they do not carry over.
		System.setProperty("EMR001", "{\"maxcellsize\":6}");
		System.setProperty("EMR002", "{\"maxexportcellsize\":9}");
		try {
			Sheet s = grid(2, 3);
			// A 2x3 sheet already holds 6 cells, so one more row (9 cells) is over the limit, and
			// so is an inserted column (8 cells).
			CellLimitExceededException e = assertThrows(CellLimitExceededException.class, () -> s.getCell(2, 0));
			assertEquals("单元格数量超过上限值（6），无法加载，请确认场景是否合理。", e.getMessage());
			Sheet t = grid(2, 3);
			assertThrows(CellLimitExceededException.class, () -> t.insertColumn(1));
			Sheet u = grid(2, 3);
			u.setUseExport(true);
			// In export mode, 3x3 fits within 9 but a fourth column (12) throws.
			// setUnCheckSize(true) skips the check entirely.
			u.insertRow(0);
			assertThrows(CellLimitExceededException.class, () -> u.addColumn());
			Sheet v = grid(2, 3);
			v.setUnCheckSize(true);
			v.addRows(5);
			assertEquals(7, v.getMaxRowCount());
		} finally {
			System.clearProperty("EMR001");
			System.clearProperty("EMR002");
		}
	}

	@Test
	void structuralEdits() {
		Sheet s = grid(2, 2);
		// The empty row goes below row 0 and the empty column goes in at index 0.
		s.insertRowToBottom(0);
		s.insertColumn(0);
		assertEquals("- 0 1 |- - - |- 10 11 |", dump(s));
		s.delRow(1);
		s.delColumn(0);
		// Deleting a row beyond the end changes nothing.
		s.delRow(9);
		assertEquals("0 1 |10 11 |", dump(s));
		s.getCell(1, 0).setUserObject("number", "n");
		s.getCell(1, 1).setFloatCell(true);
		s.getCell(1, 1).setUserObject("isQuickAddNew", true);
		s.getCell(1, 1).setUserObject("other", 1);
		// With true, row 1 is copied into the new row 2. The plain cell becomes a new cell with
		// its value, while the float cell marked isQuickAddNew comes across with no value and a
		// single user object.
		s.insertRow(2, true);
		Cell copy = s.getCellNotAdd(2, 0);
		assertEquals(10, copy.getValue());
		assertNotSame(s.getCellNotAdd(1, 0), copy);
		assertNull(s.getCellNotAdd(2, 1).getValue());
		assertEquals(1, s.getCellNotAdd(2, 1).getUserObject().size());
		s.insertColumnToRight(0);
		assertEquals(3, s.getMaxColumnCount());
		// Column 2 is copied the same way: the plain value 1 is kept, and the moved float cell
		// loses its value again.
		s.insertColumn(3, true);
		assertNull(s.getCellNotAdd(1, 3).getValue());
		assertEquals(1, s.getCellNotAdd(0, 3).getValue());

		Sheet b = grid(4, 4);
		// Only rows 1 and 2 shift right by two from column 1, and every row is then padded to six
		// slots.
		b.insertRangeCols(1, 2, 1, 2);
		assertEquals("0 1 2 3 - - |10 - - 11 12 13 |20 - - 21 22 23 |30 31 32 33 - - |", dump(b));
		b.delRangeCols(1, 2, 1, 2);
		// After the columns are restored, delRangeRows removes row 0 in columns 1-2 only. This
		// pulls those columns up and leaves their bottom slots empty.
		b.delRangeRows(1, 2, 0, 1);
		assertEquals("0 11 12 3 - - |10 21 22 13 - - |20 31 32 23 - - |30 - - 33 - - |", dump(b));
	}

	@Test
	void insertRangeRowsShiftsOnlyTheBand() {
		Sheet s = grid(4, 3);
		// Only column 1 gets two empty slots from row 1, so its values move down and the grid
		// grows to six rows.
		s.insertRangeRows(1, 1, 1, 2);
		assertEquals("0 1 2 |10 - 12 |20 - 22 |30 11 32 |- 21 - |- 31 - |", dump(s));
	}

	@Test
	void traversal() {
		Sheet s = grid(3, 3);
		s.setCellToNULL(1, 1);
		List<String> seen = new ArrayList<>();
		s.iteratorCells(c -> seen.add(c.getExcelAxis()));
		assertEquals(8, seen.size());
		AtomicInteger n = new AtomicInteger();
		s.iteratorCellsByPredicateBreak(c -> n.incrementAndGet() == 2);
		s.iteratorRangeByPredicateBreak(1, 9, 0, 9, c -> n.incrementAndGet() == 4);
		// Each break traversal stops as soon as its predicate is true, after two visits here.
		assertEquals(4, n.get());
		s.iteratorRowRangeCells(2, 9, c -> n.incrementAndGet());
		s.iteratorColRangeCells(2, 2, c -> n.incrementAndGet());
		// Rows past the sheet are not visited, so row 2 gives three cells, and column 2 gives
		// three more.
		assertEquals(10, n.get());
		List<Cell> range = new ArrayList<>();
		s.iteratorRangeCells(new RangeModel(1, 0, 5, 1), range::add);
		// RangeModel takes start column, start row, end column, end row. The range is cut to the
		// sheet, visited row by row, and the empty B2 is skipped.
		assertEquals(Arrays.asList("B1", "C1", "C2"), range.stream().map(Cell::getExcelAxis).toList());
		range.clear();
		s.iteratorRangeCells(new RangeModel(1, 1, 1, 1), false, true, range::add);
		// With these flags, the empty slot is passed in as null.
		assertNull(range.get(0));
		s.iteratorRangeCells(new RangeModel(0, 3, 0, 3), true, c -> {});
		// With true, the traversal creates cells, which grows the sheet to 4 rows.
		assertEquals(4, s.getMaxRowCount());

		AtomicInteger size = new AtomicInteger();
		// The counter is shared across calls, and each call returns the position to pass as the
		// next start. Limit 3 from (0, 0) stops at (0, 2), and the next call counts on from 3 up
		// to 5.
		Pair<Integer, Integer> at = s.iteratorCells4cal(c -> size.incrementAndGet(), size, 3, 0, 0);
		assertEquals("(0, 2)", at.toString());
		at = s.iteratorCells4cal(c -> size.incrementAndGet(), size, 5, at.p1, at.p2);
		assertEquals("(1, 2)", at.toString());
		size.set(0);
		// After the last cell the call returns (-1, -1); starting from row 2, that happens after
		// its three cells.
		assertEquals("(-1, -1)", s.iteratorCells4cal(c -> size.incrementAndGet(), size, 99, 2, 0).toString());
		assertEquals(3, size.get());
	}

	@Test
	void spreadJsonHoldsValuesAndSpans() throws Exception {
		Sheet s = new Sheet("S");
		s.setStyleCell(true);
		s.getCell(0, 0).setValue(1);
		s.getCell(0, 0).setSpanInfo(new SpanInfo(0, 0, 2, 1));
		s.getCell(1, 0).setSpanInfo(new SpanInfo(0, 0, 2, 1));
		s.getCell(1, 1).setValue("x");
		assertTrue(s.getCell(1, 1) instanceof StyleCell);
		// The sheet name keys the sheet, and dataTable is keyed by row then column with empty
		// slots left out. A span shared by two cells is listed once, and rowCount is the real row
		// count.
		JsonNode sheet = new ObjectMapper().readTree(s.toJsonWithRealRowCol()).get("S");
		JsonNode table = sheet.get("data").get("dataTable");
		assertEquals(1, table.get("0").get("0").get("value").asInt());
		assertEquals("x", table.get("1").get("1").get("value").asText());
		assertNull(table.get("0").get("1"));
		assertEquals(1, sheet.get("spans").size());
		assertEquals(2, sheet.get("spans").get(0).get("rowCount").asInt());
		assertEquals(2, sheet.get("rowCount").asInt());
		assertTrue(sheet.get("data").has("defaultDataNode"));

		// getEmptySheetJson returns a fragment without outer braces, and toJSon returns a bare
		// property.
		JsonNode empty = new ObjectMapper().readTree("{" + new Sheet("E").getEmptySheetJson() + "}").get("E");
		assertEquals(0, empty.get("data").get("dataTable").size());
		assertEquals("\"value\":1", s.getCell(0, 0).getCellData().toJSon());
	}
}
