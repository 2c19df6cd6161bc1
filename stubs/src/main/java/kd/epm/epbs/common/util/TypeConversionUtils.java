// Stand-in for the base library class kd.epm.epbs.common.util.TypeConversionUtils.
package kd.epm.epbs.common.util;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;

/**
 * Value conversions.
 */
public class TypeConversionUtils {

	private TypeConversionUtils() {
	}

	/**
	 * The value as a Date: a Date is returned as is, a Number is epoch milliseconds, a Calendar or a
	 * java.time date is converted in the default time zone, anything else is parsed as date text
	 * (see DateTimeUtils.parseStrDate). Null gives null.
	 */
	public static Date objToDate(Object value) {
		if (value == null) {
			return null;
		}
		if (value instanceof Date) {
			return (Date) value;
		}
		if (value instanceof Number) {
			return new Date(((Number) value).longValue());
		}
		if (value instanceof Calendar) {
			return ((Calendar) value).getTime();
		}
		if (value instanceof Instant) {
			return Date.from((Instant) value);
		}
		if (value instanceof LocalDateTime) {
			return Date.from(((LocalDateTime) value).atZone(ZoneId.systemDefault()).toInstant());
		}
		if (value instanceof LocalDate) {
			return Date.from(((LocalDate) value).atStartOfDay(ZoneId.systemDefault()).toInstant());
		}
		return DateTimeUtils.parseStrDate(value.toString());
	}
}
