// Stand-in for the host platform class kd.bos.dataentity.entity.ObjectConverter.
package kd.bos.dataentity.entity;

import java.math.BigDecimal;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

/**
 * Standard value conversion to String, Integer, Long, Boolean, BigDecimal and Date.
 */
public class ObjectConverter {

	private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm",
			"yyyy-MM-dd", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyyMMdd"};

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
			if (target == Integer.class || target == int.class) {
				return toDecimal(value).intValue();
			}
			if (target == Long.class || target == long.class) {
				return toDecimal(value).longValue();
			}
			if (target == BigDecimal.class) {
				return toDecimal(value);
			}
			if (target == Boolean.class || target == boolean.class) {
				return toBoolean(value);
			}
			if (target == Date.class) {
				return toDate(value);
			}
		} catch (NumberFormatException | ArithmeticException e) {
			throw cannot(value, target);
		}
		throw cannot(value, target);
	}

	private static IllegalArgumentException cannot(Object value, Class<?> target) {
		return new IllegalArgumentException("cannot convert " + value.getClass().getSimpleName() + " '" + value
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
		if (value instanceof BigDecimal) {
			return (BigDecimal) value;
		}
		if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
			return BigDecimal.valueOf(((Number) value).longValue());
		}
		if (value instanceof Number) {
			return new BigDecimal(value.toString());
		}
		if (value instanceof Boolean) {
			return (Boolean) value ? BigDecimal.ONE : BigDecimal.ZERO;
		}
		if (value instanceof Date) {
			return BigDecimal.valueOf(((Date) value).getTime());
		}
		if (value instanceof String) {
			return new BigDecimal((String) value);
		}
		throw new NumberFormatException();
	}

	private static Boolean toBoolean(Object value) {
		if (value instanceof Number) {
			return toDecimal(value).signum() != 0;
		}
		if (value instanceof String) {
			String s = ((String) value).toLowerCase();
			if (s.equals("true") || s.equals("1")) {
				return Boolean.TRUE;
			}
			if (s.equals("false") || s.equals("0")) {
				return Boolean.FALSE;
			}
		}
		throw cannot(value, Boolean.class);
	}

	private static Date toDate(Object value) {
		if (value instanceof Number) {
			return new Date(((Number) value).longValue());
		}
		if (value instanceof LocalDateTime) {
			return Date.from(((LocalDateTime) value).atZone(ZoneId.systemDefault()).toInstant());
		}
		if (value instanceof LocalDate) {
			return Date.from(((LocalDate) value).atStartOfDay(ZoneId.systemDefault()).toInstant());
		}
		if (value instanceof String) {
			String s = (String) value;
			if (s.matches("-?\\d{9,}")) {
				return new Date(Long.parseLong(s));
			}
			for (String pattern : DATE_PATTERNS) {
				SimpleDateFormat format = new SimpleDateFormat(pattern);
				format.setLenient(false);
				ParsePosition pos = new ParsePosition(0);
				Date d = format.parse(s, pos);
				if (d != null && pos.getIndex() == s.length()) {
					return d;
				}
			}
		}
		throw cannot(value, Date.class);
	}
}
