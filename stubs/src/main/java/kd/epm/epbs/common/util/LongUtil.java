// Stand-in for the base library class kd.epm.epbs.common.util.LongUtil.
package kd.epm.epbs.common.util;

/**
 * Checks on long ids.
 */
public class LongUtil {

	private LongUtil() {
	}

	/** False for null, 0 or text that is not a long; true otherwise (negative numbers pass). */
	public static boolean isvalidLong(Object obj) {
		if (obj == null) {
			return false;
		}
		long value;
		if (obj instanceof Long) {
			value = (Long) obj;
		} else {
			try {
				value = Long.parseLong(obj.toString());
			} catch (NumberFormatException e) {
				return false;
			}
		}
		return value != 0;
	}
}
