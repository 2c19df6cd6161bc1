// Stand-in for the base library class kd.epm.epbs.common.util.StringUtils.
package kd.epm.epbs.common.util;

/**
 * Null-safe string checks.
 */
public class StringUtils {

	private StringUtils() {
	}

	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	public static boolean isNotEmpty(String s) {
		return !isEmpty(s);
	}

	/** True when the text has a character other than white space. */
	public static boolean isNotBlank(String s) {
		return s != null && !s.isBlank();
	}

	/** Equal texts, or both null. */
	public static boolean equals(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}
}
