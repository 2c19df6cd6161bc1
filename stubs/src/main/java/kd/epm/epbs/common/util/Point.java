// Stand-in for the base library class kd.epm.epbs.common.util.Point.
package kd.epm.epbs.common.util;

import java.io.Serializable;

/**
 * A cell position: x is the column and y the row, both 0-based. Points with the same x and y are
 * equal.
 */
public class Point implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int x;
	private final int y;

	public Point(int x, int y) {
		this.x = x;
		this.y = y;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Point)) {
			return false;
		}
		Point other = (Point) obj;
		return x == other.x && y == other.y;
	}

	@Override
	public int hashCode() {
		return 31 * x + y;
	}
}
