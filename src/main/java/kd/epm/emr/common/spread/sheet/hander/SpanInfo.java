/*
 * Immutable region descriptor that every cell of a merge may share. isStart lets SpanMergeHandler
 * record each region once, from its top-left cell, however many cells carry it.
 */
package kd.epm.emr.common.spread.sheet.hander;

import java.io.Serializable;

/**
 * The merged region a cell belongs to: its top-left row and column (0-based) and its row and
 * column counts. Every cell of a region may carry the same SpanInfo; the cell at the start row and
 * column is the one that starts it.
 */
public class SpanInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int row;
	private final int col;
	private final int rowCount;
	private final int colCount;

	public SpanInfo(int row, int col, int rowCount, int colCount) {
		this.row = row;
		this.col = col;
		this.rowCount = rowCount;
		this.colCount = colCount;
	}

	public int getRow() {
		return row;
	}

	public int getCol() {
		return col;
	}

	public int getRowCount() {
		return rowCount;
	}

	public int getColCount() {
		return colCount;
	}

	/**
	 * True when (row, col) is the top-left cell of this region.
	 */
	boolean isStart(int row, int col) {
		// For example, the region (2, 3, 2, 2) covers rows 2-3 and columns 3-4, and isStart is
		// true only for (2, 3).
		return this.row == row && this.col == col;
	}
}
