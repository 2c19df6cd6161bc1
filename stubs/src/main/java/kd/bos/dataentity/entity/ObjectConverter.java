// Stand-in for the host platform class kd.bos.dataentity.entity.ObjectConverter.
package kd.bos.dataentity.entity;

import java.math.BigDecimal;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Standard value conversion to String, Integer, Long, Boolean, BigDecimal and Date.
 */
public class ObjectConverter {

	/** Date texts, written with the first and read with either; the whole text must match. */
	private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};

	private ObjectConverter() {
	}

	/**
	 * Converts value to the target class. Null stays null, and so does empty text for any target but
	 * String. A data object converts as its primary key and a multi-language text as its text. The
	 * flag (true when callers ask for String) does not change the result. A value that cannot be
	 * converted throws IllegalArgumentException.
	 */
	public static Object convert(Object value, Class<?> target, boolean flag) {
		if (value instanceof DynamicObject) {
			value = ((DynamicObject) value).pkValue();
		}
		if (value instanceof LocaleString) {
			value = ((LocaleString) value).getLocaleValue();
		}
		if (value == null || target.isInstance(value)) {
			return value;
		}
		if (target == String.class) {
			return toText(value);
		}
		if (value instanceof String) {
			String s = ((String) value).trim();
			if (s.isEmpty()) {
				return null;
			}
			value = s;
		}
		try {
			if (target == Integer.class) {
				return toDecimal(value).intValue();
			}
			if (target == Long.class) {
				return toDecimal(value).longValue();
			}
			if (target == BigDecimal.class) {
				return toDecimal(value);
			}
			if (target == Boolean.class) {
				return toBoolean(value);
			}
			if (target == Date.class) {
				return toDate(value);
			}
		} catch (RuntimeException e) {
			// reported below
		}
		throw new IllegalArgumentException("cannot convert " + value.getClass().getSimpleName() + " '" + value
				+ "' to " + target.getSimpleName());
	}

	private static String toText(Object value) {
		if (value instanceof BigDecimal) {
			return ((BigDecimal) value).toPlainString();
		}
		if (value instanceof Date) {
			return new SimpleDateFormat(DATE_PATTERNS[0]).format((Date) value);
		}
		return String.valueOf(value);
	}

	private static BigDecimal toDecimal(Object value) {
		if (value instanceof Boolean) {
			return (Boolean) value ? BigDecimal.ONE : BigDecimal.ZERO;
		}
		return new BigDecimal(value.toString());
	}

	private static Boolean toBoolean(Object value) {
		if (value instanceof Number) {
			return toDecimal(value).signum() != 0;
		}
		String s = value.toString().toLowerCase();
		if (s.equals("true") || s.equals("1")) {
			return Boolean.TRUE;
		}
		if (s.equals("false") || s.equals("0")) {
			return Boolean.FALSE;
		}
		throw new IllegalArgumentException();
	}

	private static Date toDate(Object value) {
		if (value instanceof Number) {
			return new Date(((Number) value).longValue());
		}
		for (String pattern : DATE_PATTERNS) {
			SimpleDateFormat format = new SimpleDateFormat(pattern);
			format.setLenient(false);
			ParsePosition pos = new ParsePosition(0);
			Date d = format.parse(value.toString(), pos);
			if (d != null && pos.getIndex() == value.toString().length()) {
				return d;
			}
		}
		throw new IllegalArgumentException();
	}
}
