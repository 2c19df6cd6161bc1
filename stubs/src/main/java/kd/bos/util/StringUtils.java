// Stand-in for the host platform class kd.bos.util.StringUtils.
package kd.bos.util;

/** Null-safe string tests. */
public class StringUtils {

	private StringUtils() {
	}

	public static boolean isEmpty(String text) {
		return text == null || text.isEmpty();
	}

	public static boolean isNotEmpty(String text) {
		return !isEmpty(text);
	}

	public static boolean isBlank(String text) {
		return text == null || text.isBlank();
	}
}
