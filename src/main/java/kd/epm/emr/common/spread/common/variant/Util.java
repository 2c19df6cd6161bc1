/*
 * Static helpers for cell values. convert2Variant turns any raw value into a Variant. notEquals
 * unwraps Variants on both sides before comparing, so a raw value and its wrapped form count as
 * equal.
 */
package kd.epm.emr.common.spread.common.variant;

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
	 * and a null Variant counts as an empty value. The values compare with Objects.equals, so the
	 * number 1 and the text "1" differ, and so do 1 and 1L.
	 */
	public static boolean notEquals(Object newRaw, Variant current) {
		// For example, notEquals("a", new Variant("a")) compares "a" with "a" and gives false, and
		// notEquals(null, null) compares null with null and also gives false.
		return !Objects.equals(unwrap(newRaw), unwrap(current));
	}

	private static Object unwrap(Object val) {
		return val instanceof Variant ? ((Variant) val).getValue() : val;
	}
}
