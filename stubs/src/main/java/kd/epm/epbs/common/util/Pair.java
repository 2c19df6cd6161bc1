// Stand-in for the base library class kd.epm.epbs.common.util.Pair.
package kd.epm.epbs.common.util;

import java.io.Serializable;

/**
 * Two values held together. Either may be null.
 */
public class Pair<A, B> implements Serializable {

	private static final long serialVersionUID = 1L;

	public final A p1;
	public final B p2;

	private Pair(A p1, B p2) {
		this.p1 = p1;
		this.p2 = p2;
	}

	public static <A, B> Pair<A, B> onePair(A p1, B p2) {
		return new Pair<>(p1, p2);
	}

	@Override
	public String toString() {
		return "(" + p1 + ", " + p2 + ")";
	}
}
