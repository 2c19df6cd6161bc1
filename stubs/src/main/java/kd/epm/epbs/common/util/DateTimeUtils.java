// Stand-in for the base library class kd.epm.epbs.common.util.DateTimeUtils.
package kd.epm.epbs.common.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting.
 */
public class DateTimeUtils {

	/** Accepted date texts, tried in order; the whole text must match. */
	private static final String[] PATTERNS = {
			"yyyy-MM-dd HH:mm:ss.SSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
			"yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd'T'HH:mm",
			"yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd",
			"yyyyMMddHHmmss", "yyyyMMdd",
			"EEE MMM dd HH:mm:ss zzz yyyy" };

	private DateTimeUtils() {
	}

	/**
	 * Parses date text such as "2024-01-31", "2024-01-31 08:30:00", "2024/01/31" or the text of
	 * Date.toString(). Throws IllegalArgumentException for anything else.
	 */
	public static Date parseStrDate(String text) {
		if (text == null || text.trim().isEmpty()) {
			throw new IllegalArgumentException("date text is empty");
		}
		String t = text.trim();
		for (String pattern : PATTERNS) {
			SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
			format.setLenient(false);
			ParsePosition pos = new ParsePosition(0);
			Date date = format.parse(t, pos);
			if (date != null && pos.getIndex() == t.length()) {
				return date;
			}
		}
		throw new IllegalArgumentException("not a date: " + text);
	}

	/** The date written with a SimpleDateFormat pattern; null gives null. */
	public static String format(Date date, String pattern) {
		if (date == null) {
			return null;
		}
		return new SimpleDateFormat(pattern).format(date);
	}
}
