package kd.epm.emr.common.spread.common.variant;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * Helpers that turn raw cell values into Variants and compare them.
 */
public class Util {

	private Util() {
	}

	/**
	 * Never returns null: null gives an empty Variant, a Variant comes back as it is, anything else
	 * is wrapped.
	 */
	public static Variant convert2Variant(Object val) {
		if (val == null) {
			return new Variant();
		}
		if (val instanceof Variant) {
			return (Variant) val;
		}
		return new Variant(val);
	}

	/**
	 * True when the two values differ. A Variant on either side is compared by the value it holds,
	 * and a null Variant counts as an empty value. Numbers compare by numeric value, whatever their
	 * type: 1, 1L, 1.0 and new BigDecimal("1.00") are all equal. Other values compare with equals,
	 * so the number 1 and the text "1" differ.
	 */
	public static boolean notEquals(Object newRaw, Variant current) {
		Object a = unwrap(newRaw);
		Object b = unwrap(current);
		if (a instanceof Number && b instanceof Number) {
			return !numberEquals((Number) a, (Number) b);
		}
		return !Objects.equals(a, b);
	}

	private static Object unwrap(Object val) {
		return val instanceof Variant ? ((Variant) val).getValue() : val;
	}

	private static boolean numberEquals(Number a, Number b) {
		try {
			return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString())) == 0;
		} catch (NumberFormatException e) {
			return a.equals(b);
		}
	}
}
