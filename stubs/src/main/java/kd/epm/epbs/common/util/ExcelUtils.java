// Stand-in for the base library class kd.epm.epbs.common.util.ExcelUtils.
package kd.epm.epbs.common.util;

/**
 * "A1"-style cell addresses. x is the column and y the row, both 0-based: (0,0) is "A1", (0,1) is
 * "A2", (26,0) is "AA1".
 */
public class ExcelUtils {

	private ExcelUtils() {
	}

	public static String xy2Pos(int x, int y) {
		if (x < 0 || y < 0) {
			throw new IllegalArgumentException("negative cell index: x=" + x + ", y=" + y);
		}
		StringBuilder col = new StringBuilder();
		for (int n = x + 1; n > 0; n = (n - 1) / 26) {
			col.append((char) ('A' + (n - 1) % 26));
		}
		return col.reverse().append(y + 1).toString();
	}

	/** The 0-based column of an address. */
	public static int pos2X(String pos) {
		String p = normalise(pos);
		int i = lettersEnd(p, pos);
		int x = 0;
		for (int k = 0; k < i; k++) {
			x = x * 26 + (p.charAt(k) - 'A' + 1);
		}
		return x - 1;
	}

	/** The 0-based row of an address. */
	public static int pos2Y(String pos) {
		String p = normalise(pos);
		int i = lettersEnd(p, pos);
		try {
			int row = Integer.parseInt(p.substring(i));
			if (row >= 1) {
				return row - 1;
			}
		} catch (NumberFormatException e) {
			// reported below
		}
		throw new IllegalArgumentException("bad cell address: " + pos);
	}

	/** The address moved down by offset rows (up when negative). */
	public static String offsetAxisByRow(String pos, int offset) {
		return xy2Pos(pos2X(pos), pos2Y(pos) + offset);
	}

	/** The address moved right by offset columns (left when negative). */
	public static String offsetAxisByCol(String pos, int offset) {
		return xy2Pos(pos2X(pos) + offset, pos2Y(pos));
	}

	private static String normalise(String pos) {
		if (pos == null) {
			throw new IllegalArgumentException("cell address is null");
		}
		return pos.trim().replace("$", "").toUpperCase();
	}

	/** Index of the first non-letter; the address must start with letters followed by digits. */
	private static int lettersEnd(String p, String original) {
		int i = 0;
		while (i < p.length() && p.charAt(i) >= 'A' && p.charAt(i) <= 'Z') {
			i++;
		}
		if (i == 0 || i == p.length()) {
			throw new IllegalArgumentException("bad cell address: " + original);
		}
		for (int k = i; k < p.length(); k++) {
			if (!Character.isDigit(p.charAt(k))) {
				throw new IllegalArgumentException("bad cell address: " + original);
			}
		}
		return i;
	}
}
