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
		StringBuilder col = new StringBuilder();
		for (int n = x + 1; n > 0; n = (n - 1) / 26) {
			col.append((char) ('A' + (n - 1) % 26));
		}
		return col.reverse().append(y + 1).toString();
	}

	/** The 0-based column of an address. */
	public static int pos2X(String pos) {
		int x = 0;
		for (int i = 0; i < lettersEnd(pos); i++) {
			x = x * 26 + (pos.charAt(i) - 'A' + 1);
		}
		return x - 1;
	}

	/** The 0-based row of an address. */
	public static int pos2Y(String pos) {
		return Integer.parseInt(pos.substring(lettersEnd(pos))) - 1;
	}

	/** The address moved down by offset rows (up when negative). */
	public static String offsetAxisByRow(String pos, int offset) {
		return xy2Pos(pos2X(pos), pos2Y(pos) + offset);
	}

	/** The address moved right by offset columns (left when negative). */
	public static String offsetAxisByCol(String pos, int offset) {
		return xy2Pos(pos2X(pos) + offset, pos2Y(pos));
	}

	/** The index of the first character after the column letters. */
	private static int lettersEnd(String pos) {
		int i = 0;
		while (i < pos.length() && pos.charAt(i) >= 'A' && pos.charAt(i) <= 'Z') {
			i++;
		}
		return i;
	}
}
