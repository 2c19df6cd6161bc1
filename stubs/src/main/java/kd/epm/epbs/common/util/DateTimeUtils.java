// Stand-in for the base library class kd.epm.epbs.common.util.DateTimeUtils.
package kd.epm.epbs.common.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date parsing and formatting.
 */
public class DateTimeUtils {

	private DateTimeUtils() {
	}

	/**
	 * Parses "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" text. Throws IllegalArgumentException for
	 * anything else.
	 */
	public static Date parseStrDate(String text) {
		String t = text.trim();
		for (String pattern : new String[] {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
			SimpleDateFormat format = new SimpleDateFormat(pattern);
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
		return date == null ? null : new SimpleDateFormat(pattern).format(date);
	}
}
