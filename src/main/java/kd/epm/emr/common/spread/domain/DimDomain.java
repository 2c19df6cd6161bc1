/*
 * Keeps a view's dimensions in insertion order and finds them by a linear equals scan, so get,
 * replace and remove each take one pass. All three go through indexOf, which treats a null key as
 * not held.
 */
package kd.epm.emr.common.spread.domain;

import java.io.Serializable;
import java.util.ArrayList;

import kd.epm.emr.common.spread.model.IDimension;

/**
 * An ordered set of dimensions, each with its chosen members. Dimensions are found by
 * IDimension.equals, so a key only needs the identifying fields of the dimension it looks for.
 * The held dimensions must be Serializable for the domain to be.
 */
abstract class DimDomain implements Serializable {

	private static final long serialVersionUID = 1L;

	private final ArrayList<IDimension> dimensions = new ArrayList<>();

	/**
	 * The held dimension that equals key, or null.
	 */
	public IDimension getDimension(IDimension key) {
		int i = indexOf(key);
		return i < 0 ? null : dimensions.get(i);
	}

	/**
	 * Puts newVal where old is held. When old is null or not held, newVal is added at the end.
	 */
	public void replaceDimension(IDimension old, IDimension newVal) {
		// For example, with [A, B], replaceDimension(B, C) gives [A, C], while replaceDimension(X,
		// C) with X not held gives [A, B, C].
		int i = old == null ? -1 : indexOf(old);
		if (i < 0) {
			dimensions.add(newVal);
		} else {
			dimensions.set(i, newVal);
		}
	}

	/**
	 * Removes the held dimension that equals key. Returns false when none is held.
	 */
	public boolean removeDimension(IDimension key) {
		int i = indexOf(key);
		if (i < 0) {
			return false;
		}
		dimensions.remove(i);
		return true;
	}

	private int indexOf(IDimension key) {
		if (key == null) {
			return -1;
		}
		for (int i = 0; i < dimensions.size(); i++) {
			// The key's equals decides the match, not the held entry's, and a null entry never
			// matches.
			if (key.equals(dimensions.get(i))) {
				return i;
			}
		}
		return -1;
	}
}
