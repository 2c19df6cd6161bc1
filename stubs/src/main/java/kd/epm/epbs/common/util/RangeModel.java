// Stand-in for the base library class kd.epm.epbs.common.util.RangeModel.
package kd.epm.epbs.common.util;

import java.io.Serializable;

/**
 * A rectangle of cells. x is the column and y the row; all indexes are 0-based and inclusive.
 */
public class RangeModel implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int x_start;
	private final int y_start;
	private final int x_end;
	private final int y_end;

	/**
	 * The range from column x_start, row y_start to column x_end, row y_end.
	 */
	public RangeModel(int x_start, int y_start, int x_end, int y_end) {
		this.x_start = x_start;
		this.y_start = y_start;
		this.x_end = x_end;
		this.y_end = y_end;
	}

	public int getX_start() {
		return x_start;
	}

	public int getX_end() {
		return x_end;
	}

	public int getY_start() {
		return y_start;
	}

	public int getY_end() {
		return y_end;
	}
}
