/*
 * Used in two steps. findAndMergeSpan is called for each written cell and records the regions that
 * start there. toJSon then writes the regions it collected, and isEmpty tells whether any were
 * recorded, so the "spans" field can be left out.
 */
package kd.epm.emr.common.spread.sheet.hander;

import com.fasterxml.jackson.core.JsonGenerator;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import kd.epm.emr.common.spread.sheet.Cell;

/**
 * Collects the merged regions of a sheet while its cells are written, and writes them as the
 * sheet's "spans".
 */
public class SpanMergeHandler {

	/**
	 * Start position "row,col" to its region, in the order the cells were visited.
	 */
	private final Map<String, SpanInfo> spans = new LinkedHashMap<>();

	/**
	 * Records the cell's region when the cell at (row, col) starts it. Cells without a SpanInfo,
	 * cells inside a region but not at its start, and one-cell regions are skipped. Returns true
	 * when a region was recorded.
	 */
	public boolean findAndMergeSpan(Cell cell, int row, int col) {
		// A null cell is treated like a cell without a region.
		SpanInfo span = cell == null ? null : cell.getSpanInfo();
		if (span == null || !span.isStart(row, col)) {
			return false;
		}
		// For example, a 1x1 region is skipped, while (0, 0, 1, 2) covers two columns and is
		// recorded.
		if (span.getRowCount() <= 1 && span.getColCount() <= 1) {
			return false;
		}
		// Keyed by start position: a later region with the same start replaces the earlier one but
		// keeps its place in the order.
		spans.put(row + "," + col, span);
		return true;
	}

	public boolean isEmpty() {
		return spans.isEmpty();
	}

	/**
	 * Writes the field "spans": [{"row":..,"col":..,"rowCount":..,"colCount":..}, ...] into the
	 * object that is open on the generator.
	 */
	public void toJSon(JsonGenerator gen) throws IOException {
		// A field name is written first, so an object must already be open on the generator; with
		// no regions this writes "spans": [].
		gen.writeArrayFieldStart("spans");
		for (SpanInfo span : spans.values()) {
			gen.writeStartObject();
			gen.writeNumberField("row", span.getRow());
			gen.writeNumberField("col", span.getCol());
			gen.writeNumberField("rowCount", span.getRowCount());
			gen.writeNumberField("colCount", span.getColCount());
			gen.writeEndObject();
		}
		gen.writeEndArray();
	}
}
