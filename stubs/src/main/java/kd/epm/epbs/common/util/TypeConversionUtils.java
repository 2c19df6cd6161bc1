// Stand-in for the base library class kd.epm.epbs.common.util.TypeConversionUtils.
package kd.epm.epbs.common.util;

import java.util.Date;

/**
 * Value conversions.
 */
public class TypeConversionUtils {

	private TypeConversionUtils() {
	}

	/**
	 * The value as a Date: a Date is returned as is, a Number is epoch milliseconds, anything else
	 * is parsed as date text (see DateTimeUtils.parseStrDate). Null gives null.
	 */
	public static Date objToDate(Object value) {
		if (value == null || value instanceof Date) {
			return (Date) value;
		}
		if (value instanceof Number) {
			return new Date(((Number) value).longValue());
		}
		return DateTimeUtils.parseStrDate(value.toString());
	}
}
