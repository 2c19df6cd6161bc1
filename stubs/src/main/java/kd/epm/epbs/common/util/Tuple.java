// Stand-in for the base library class kd.epm.epbs.common.util.Tuple.
package kd.epm.epbs.common.util;

import java.io.Serializable;

/**
 * Three values held together. Any may be null.
 */
public class Tuple<A, B, C> implements Serializable {

	private static final long serialVersionUID = 1L;

	public final A p1;
	public final B p2;
	public final C p3;

	private Tuple(A p1, B p2, C p3) {
		this.p1 = p1;
		this.p2 = p2;
		this.p3 = p3;
	}

	public static <A, B, C> Tuple<A, B, C> create(A p1, B p2, C p3) {
		return new Tuple<>(p1, p2, p3);
	}
}
