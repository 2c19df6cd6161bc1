// Stand-in for the base library class kd.epm.epbs.common.util.IDUtils.
package kd.epm.epbs.common.util;

/**
 * Id conversions.
 */
public class IDUtils {

	private IDUtils() {
	}

	/**
	 * The id as a long: a Number gives its long value, text is parsed (blank gives 0), null gives 0.
	 * Text that is not a whole number throws NumberFormatException.
	 */
	public static long toLong(Object id) {
		if (id == null) {
			return 0L;
		}
		if (id instanceof Number) {
			return ((Number) id).longValue();
		}
		String text = id.toString().trim();
		if (text.isEmpty()) {
			return 0L;
		}
		return Long.parseLong(text);
	}
}
