/*
 * Checks that AskExcuteInfo reads the method and data of a spread post into several parts: an axis
 * (0 for rows, 1 for columns, -1 for neither), a RowColExcuteEnum, an ActionName and a list of
 * positions. It also checks that a BatchOperationList is iterated by position.
 */
package kd.epm.emr.common.spread.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.bos.form.spread.SpreadPostDataInfo;
import kd.epm.emr.common.spread.domain.view.event.EventConstant.ActionName;
import kd.epm.emr.common.spread.model.AskExcuteInfo.BatchOperateInfo;
import kd.epm.emr.common.spread.model.AskExcuteInfo.BatchOperationList;
import kd.epm.emr.common.template.enums.RowColExcuteEnum;

class AskExcuteInfoTest {

	/**
	 * Builds the post with only "data" and "method", so isUndo takes its default.
	 */
	private static AskExcuteInfo parse(Object data, String method) {
		LinkedHashMap<String, Object> params = new LinkedHashMap<>();
		params.put("data", data);
		params.put("method", method);
		return new AskExcuteInfo(new SpreadPostDataInfo(params));
	}

	/**
	 * The count and start keys differ per axis: rc/torow for rows and cc/tocol for columns.
	 */
	private static Map<String, Object> area(String area, String countKey, int count, String startKey, int start) {
		Map<String, Object> m = new LinkedHashMap<>();
		m.put("area", area);
		m.put(countKey, count);
		m.put(startKey, start);
		return m;
	}

	@Test
	void parsesPositionListAction() {
		LinkedHashMap<String, Object> params = new LinkedHashMap<>();
		params.put("data", new ArrayList<>(List.of(2, 7, 4)));
		params.put("method", "deleteRow");
		params.put("isUndo", true);
		AskExcuteInfo info = new AskExcuteInfo(new SpreadPostDataInfo(params));
		assertEquals(0, info.getOperation());
		assertEquals(RowColExcuteEnum.DELETEROW, info.getMethod());
		assertEquals(ActionName.REMOVE_ROW, info.getActionname());
		// Positions come back sorted in descending order, so 2, 7, 4 becomes 7, 4, 2.
		assertEquals(List.of(7, 4, 2), info.getOperationdata());
		assertTrue(info.isUndo());
	}

	@Test
	void methodsAndCopyAreasChooseTheAxis() {
		// A copied-cell insert takes its axis from the area. "ColHeader" picks columns, so the
		// method becomes INSERTCOL while the action stays INSERT_COPIED_CELL.
		AskExcuteInfo cols = parse(area("ColHeader", "cc", 3, "tocol", 5), "insertCopiedCell");
		assertEquals(1, cols.getOperation());
		assertEquals(RowColExcuteEnum.INSERTCOL, cols.getMethod());
		assertEquals(ActionName.INSERT_COPIED_CELL, cols.getActionname());
		// The start position is repeated once per copied line, so a count of 3 at column 5 gives
		// 5, 5, 5. The raw map stays available.
		assertEquals(List.of(5, 5, 5), cols.getOperationdata());
		assertEquals("ColHeader", cols.getOperationDataMap().get("area"));

		// "rowHeader" picks rows, so two rows at row 1 give 1, 1.
		AskExcuteInfo rows = parse(area("rowHeader", "rc", 2, "torow", 1), "insertCopiedCell");
		assertEquals(0, rows.getOperation());
		assertEquals(RowColExcuteEnum.INSERTROW, rows.getMethod());
		assertEquals(List.of(1, 1), rows.getOperationdata());

		AskExcuteInfo insCol = parse(new ArrayList<>(List.of(1)), "insertCol");
		assertEquals(1, insCol.getOperation());
		assertEquals(ActionName.ADD_COL, insCol.getActionname());
		AskExcuteInfo insRow = parse(new ArrayList<>(List.of(1)), "insertRow");
		assertEquals(RowColExcuteEnum.INSERTROW, insRow.getMethod());
		AskExcuteInfo delCol = parse(new ArrayList<>(List.of(1)), "deleteCol");
		assertEquals(RowColExcuteEnum.DELETECOL, delCol.getMethod());
		assertFalse(delCol.isUndo());
		// An unknown method with null data yields no action, axis -1, and an empty list rather
		// than null.
		AskExcuteInfo other = parse(null, "move");
		assertNull(other.getActionname());
		assertEquals(-1, other.getOperation());
		assertTrue(other.getOperationdata().isEmpty());
	}

	@Test
	void batchListIteratesByPosition() {
		BatchOperationList batch = new BatchOperationList();
		assertTrue(batch.isEmpty());
		batch.addBatchOperationInfo(9, 2);
		// The (position, size) entries are added out of order to show that iteration sorts them.
		batch.addBatchOperationInfo(3, 1);
		AskExcuteInfo info = new AskExcuteInfo(1, RowColExcuteEnum.INSERTCOL, batch);
		List<String> seen = new ArrayList<>();
		for (BatchOperateInfo b : info.getBatchOperationData()) {
			seen.add(b.getOprtPosition() + "x" + b.getSize());
		}
		assertEquals(List.of("3x1", "9x2"), seen);
		// The batch constructor fills only the batch data and leaves the position list empty.
		assertTrue(info.getOperationdata().isEmpty());
	}
}
