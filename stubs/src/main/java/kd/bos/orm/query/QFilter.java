// Stand-in for the host platform class kd.bos.orm.query.QFilter.
package kd.bos.orm.query;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.entity.ObjectConverter;

/**
 * A query condition: a property (dotted paths allowed), a comparison and a value, or several
 * conditions joined with and/or. Operators: "=", "!=" ("<>"), ">", ">=", "<", "<=", "in",
 * "not in" (a Collection or array value) and "like" (SQL % and _ wildcards).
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

	private final String junction;
	private final List<QFilter> parts;

	public QFilter(String property, String compareOp, Object value) {
		if (property == null || property.trim().isEmpty()) {
			throw new IllegalArgumentException("QFilter needs a property");
		}
		this.property = property.trim();
		this.cp = normalise(compareOp);
		this.value = value;
		this.junction = null;
		this.parts = Collections.emptyList();
	}

	private QFilter(String junction, QFilter left, QFilter right) {
		this.property = null;
		this.cp = null;
		this.value = null;
		this.junction = junction;
		List<QFilter> list = new ArrayList<>();
		for (QFilter f : new QFilter[]{left, right}) {
			if (junction.equals(f.junction)) {
				list.addAll(f.parts);
			} else {
				list.add(f);
			}
		}
		this.parts = Collections.unmodifiableList(list);
	}

	/** A new filter that holds when this one and the other both hold. */
	public QFilter and(QFilter other) {
		return other == null ? this : new QFilter("and", this, other);
	}

	/** A new filter that holds when this one or the other holds. */
	public QFilter or(QFilter other) {
		return other == null ? this : new QFilter("or", this, other);
	}

	/**
	 * Evaluates the filter; fieldValue gives the value of a property path, for instance
	 * {@code dynamicObject::get}.
	 */
	public boolean test(Function<String, Object> fieldValue) {
		if (junction == null) {
			return matches(fieldValue.apply(property));
		}
		if (junction.equals("and")) {
			return parts.stream().allMatch(f -> f.test(fieldValue));
		}
		return parts.stream().anyMatch(f -> f.test(fieldValue));
	}

	@Override
	public String toString() {
		if (junction == null) {
			return property + " " + cp + " " + text(value);
		}
		return parts.stream().map(f -> f.junction == null ? f.toString() : "(" + f + ")")
				.collect(Collectors.joining(" " + junction.toUpperCase(Locale.ROOT) + " "));
	}

	private static String normalise(String op) {
		String s = op == null ? "" : op.trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", " ");
		if (s.equals("==")) {
			s = "=";
		} else if (s.equals("<>")) {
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
		} else if (value != null && value.getClass().isArray()) {
			List<Object> list = new ArrayList<>();
			for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++) {
				list.add(java.lang.reflect.Array.get(value, i));
			}
			candidates = list;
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
		if (v instanceof Enum) {
			return ((Enum<?>) v).name();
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

	private static String text(Object v) {
		if (v instanceof String) {
			return "'" + v + "'";
		}
		if (v instanceof Collection) {
			return ((Collection<?>) v).stream().map(QFilter::text).collect(Collectors.joining(", ", "(", ")"));
		}
		if (v instanceof Object[]) {
			return text(Arrays.asList((Object[]) v));
		}
		return String.valueOf(v);
	}
}
