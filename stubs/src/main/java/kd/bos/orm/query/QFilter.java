// Stand-in for the host platform class kd.bos.orm.query.QFilter.
package kd.bos.orm.query;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.regex.Pattern;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.entity.ObjectConverter;

/**
 * A query condition: a property (dotted paths allowed), a comparison and a value, or conditions
 * joined with or. Operators: "=", "!=" ("<>"), ">", ">=", "<", "<=", "in", "not in" (a Collection
 * or array value) and "like" (SQL % and _ wildcards).
 * <p>
 * Values compare as numbers when either side is a number, as dates when either side is a date, as
 * booleans when either side is a boolean, else as text. A data object compares as its "id" and a
 * multi-language text as its text. A null property value matches only "= null" and "!= x".
 */
public class QFilter implements Serializable {

	private static final long serialVersionUID = 1L;

	private static final List<String> OPERATORS = Arrays.asList("=", "!=", ">", ">=", "<", "<=", "in", "not in", "like");

	private final String property;
	private final String cp;
	private final Object value;

	/** The alternatives of an or-combination, else null. */
	private final QFilter[] any;

	public QFilter(String property, String compareOp, Object value) {
		this.property = property.trim();
		this.cp = normalise(compareOp);
		this.value = value;
		this.any = null;
	}

	private QFilter(QFilter left, QFilter right) {
		this.property = null;
		this.cp = null;
		this.value = null;
		this.any = new QFilter[] {left, right};
	}

	/** A new filter that holds when this one or the other holds. */
	public QFilter or(QFilter other) {
		return other == null ? this : new QFilter(this, other);
	}

	/**
	 * Evaluates the filter; fieldValue gives the value of a property path, for instance
	 * {@code dynamicObject::get}.
	 */
	public boolean test(Function<String, Object> fieldValue) {
		// This stub evaluates filters in memory against property values. The platform's QFilter is
		// instead turned into a query condition by its ORM and run by the database.
		if (any != null) {
			return any[0].test(fieldValue) || any[1].test(fieldValue);
		}
		return matches(fieldValue.apply(property));
	}

	private static String normalise(String op) {
		String s = op.trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", " ");
		if (s.equals("<>")) {
			s = "!=";
		}
		if (!OPERATORS.contains(s)) {
			throw new IllegalArgumentException("unsupported QFilter operator: " + op);
		}
		return s;
	}

	private boolean matches(Object actual) {
		actual = plain(actual);
		switch (cp) {
			case "=":
				return equal(actual, plain(value));
			case "!=":
				return !equal(actual, plain(value));
			case "in":
				return actual != null && in(actual);
			case "not in":
				return actual != null && !in(actual);
			case "like":
				return actual != null && value != null && likePattern(String.valueOf(plain(value)))
						.matcher(String.valueOf(actual)).matches();
			default:
				Object expected = plain(value);
				if (actual == null || expected == null) {
					return false;
				}
				Integer c = compare(actual, expected);
				if (c == null) {
					return false;
				}
				switch (cp) {
					case ">":
						return c > 0;
					case ">=":
						return c >= 0;
					case "<":
						return c < 0;
					default:
						return c <= 0;
				}
		}
	}

	private boolean in(Object actual) {
		Collection<?> candidates;
		if (value instanceof Collection) {
			candidates = (Collection<?>) value;
		} else if (value instanceof Object[]) {
			candidates = Arrays.asList((Object[]) value);
		} else {
			candidates = Collections.singletonList(value);
		}
		for (Object candidate : candidates) {
			if (equal(actual, plain(candidate))) {
				return true;
			}
		}
		return false;
	}

	private static Object plain(Object v) {
		if (v instanceof DynamicObject) {
			return ((DynamicObject) v).get("id");
		}
		if (v instanceof LocaleString) {
			return ((LocaleString) v).getLocaleValue();
		}
		return v;
	}

	private static boolean equal(Object a, Object b) {
		if (a == null || b == null) {
			return a == b;
		}
		Integer c = compare(a, b);
		return c != null ? c == 0 : a.equals(b);
	}

	/**
	 * The sort order of two values, compared as this filter compares them; null sorts first. The
	 * query stand-in orders its rows with it.
	 */
	public static int order(Object a, Object b) {
		a = plain(a);
		b = plain(b);
		if (a == null || b == null) {
			return a == null ? (b == null ? 0 : -1) : 1;
		}
		Integer c = compare(a, b);
		return c != null ? c : String.valueOf(a).compareTo(String.valueOf(b));
	}

	/** The order of a and b, or null when they cannot be compared. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static Integer compare(Object a, Object b) {
		try {
			if (a instanceof Number || b instanceof Number) {
				return ((BigDecimal) ObjectConverter.convert(a, BigDecimal.class, false))
						.compareTo((BigDecimal) ObjectConverter.convert(b, BigDecimal.class, false));
			}
			if (a instanceof Date || b instanceof Date) {
				return ((Date) ObjectConverter.convert(a, Date.class, false))
						.compareTo((Date) ObjectConverter.convert(b, Date.class, false));
			}
			if (a instanceof Boolean || b instanceof Boolean) {
				return ((Boolean) ObjectConverter.convert(a, Boolean.class, false))
						.compareTo((Boolean) ObjectConverter.convert(b, Boolean.class, false));
			}
		} catch (IllegalArgumentException | NullPointerException e) {
			return null;
		}
		if (a.getClass() == b.getClass() && a instanceof Comparable) {
			return ((Comparable) a).compareTo(b);
		}
		return String.valueOf(a).compareTo(String.valueOf(b));
	}

	private static Pattern likePattern(String like) {
		StringBuilder regex = new StringBuilder();
		StringBuilder literal = new StringBuilder();
		for (char ch : like.toCharArray()) {
			if (ch == '%' || ch == '_') {
				if (literal.length() > 0) {
					regex.append(Pattern.quote(literal.toString()));
					literal.setLength(0);
				}
				regex.append(ch == '%' ? ".*" : ".");
			} else {
				literal.append(ch);
			}
		}
		if (literal.length() > 0) {
			regex.append(Pattern.quote(literal.toString()));
		}
		return Pattern.compile(regex.toString(), Pattern.DOTALL);
	}
}
