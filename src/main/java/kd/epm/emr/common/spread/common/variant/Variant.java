/*
 * Immutable wrapper around one raw cell value. The type tests check the held object's class, and
 * toString gives the text shown for it. An empty Variant answers false to both isNumber and
 * isDate.
 */
package kd.epm.emr.common.spread.common.variant;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The typed value held by a cell: a number, a date, text or nothing.
 */
public class Variant implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The raw value. It must be Serializable itself for the cell to be copied.
	 */
	private final Object value;

	/**
	 * An empty value: getValue returns null.
	 */
	public Variant() {
		this(null);
	}

	public Variant(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}

	public boolean isNumber() {
		return value instanceof Number;
	}

	public boolean isDate() {
		return value instanceof Date;
	}

	/**
	 * The display text: "" for an empty value, a BigDecimal in plain notation (no exponent),
	 * anything else through String.valueOf.
	 */
	@Override
	public String toString() {
		if (value == null) {
			return "";
		}
		if (value instanceof BigDecimal) {
			// For example, new BigDecimal("1E+3") prints "1000" here, where String.valueOf would
			// print "1E+3".
			return ((BigDecimal) value).toPlainString();
		}
		return String.valueOf(value);
	}
}
