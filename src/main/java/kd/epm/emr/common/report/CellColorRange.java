/*
 * Immutable colour block that is compared and hashed by all four corners, so it can be used as a
 * set or map key. Two ranges with the same start but different ends are different keys.
 */
package kd.epm.emr.common.report;

import java.util.Objects;

/**
 * A rectangular block of cells that share a colour. Both corners are inclusive, so one cell is
 * (r, c, r, c).
 */
public class CellColorRange {

	/**
	 * Corners are stored as given; nothing here orders start before end.
	 */
	private final int startRow;
	private final int startCol;
	private final int endRow;
	private final int endCol;

	public CellColorRange(int startRow, int startCol, int endRow, int endCol) {
		this.startRow = startRow;
		this.startCol = startCol;
		this.endRow = endRow;
		this.endCol = endCol;
	}

	/**
	 * The start row.
	 */
	public int getR() {
		return startRow;
	}

	/**
	 * The start column.
	 */
	public int getC() {
		return startCol;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CellColorRange)) {
			return false;
		}
		CellColorRange other = (CellColorRange) obj;
		// All four bounds take part, while getR and getC expose only the start, so two unequal
		// ranges may report the same getR and getC.
		return startRow == other.startRow && startCol == other.startCol && endRow == other.endRow
				&& endCol == other.endCol;
	}

	@Override
	public int hashCode() {
		// Uses the same four fields as equals, so equal ranges give equal hash codes.
		return Objects.hash(startRow, startCol, endRow, endCol);
	}

	/**
	 * "(startRow,startCol)-(endRow,endCol)", e.g. "(0,0)-(1,2)".
	 */
	@Override
	public String toString() {
		return "(" + startRow + "," + startCol + ")-(" + endRow + "," + endCol + ")";
	}
}
