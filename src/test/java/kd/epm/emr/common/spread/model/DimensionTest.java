/*
 * Checks Dimension and DimMember equality and hashing, plus Dimension copy and clearAll.
 */
package kd.epm.emr.common.spread.model;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DimensionTest {

	@Test
	void equalityAndCopy() {
		Dimension a = new Dimension("Entity", "E", "u1", null, null, "BM");
		Dimension b = new Dimension("Other", "E", "u2", null, null, "BM");
		// Equality ignores the name and unique code but includes the related areas and the
		// business-model number. That is why the three-argument dimension differs.
		assertEquals(a, b);
		assertEquals(a.hashCode(), b.hashCode());
		b.getRelatedAreas().add("area1");
		assertNotEquals(a, b);
		assertNotEquals(a, new Dimension("Entity", "E", "u1"));
		Dimension f1 = new Dimension("n", "E", "u", "f1", "F", null);
		// When the fourth argument is set, equality and hash follow it instead of the number and
		// field name.
		assertEquals(f1, new Dimension("n", "X", "u", "f1", "G", null));
		assertEquals(f1.hashCode(), new Dimension("n", "X", "u", "f1", "G", null).hashCode());
		assertNotEquals(f1, new Dimension("n", "E", "u", "f2", "F", null));

		DimMember m = new DimMember("Co", "c1", null, a);
		// Members compare by number and dimension. toString joins the dimension number and member
		// number with a colon.
		assertEquals(m, new DimMember("Co2", "c1", "s", b));
		assertNotEquals(m, new DimMember("Co", "c1", null, new Dimension("P", "P", "u")));
		assertEquals("E:c1", m.toString());
		assertEquals(new DimMember("n", "c1", 1L, "v", "p"), new DimMember("m", "c1", 2L, "w", "q"));

		a.addMember(m);
		a.getRelatedAreas().add("area1");
		// copy keeps the name and unique code but not the members or business-model number.
		// clearAll empties the members and keeps the related areas.
		IDimension copy = a.copy();
		assertEquals("Entity", copy.getName());
		assertEquals("u1", copy.getUqCode());
		assertTrue(copy.getMembers().isEmpty());
		assertNull(copy.getBizModelNum());
		a.clearAll();
		assertTrue(a.getMembers().isEmpty());
		assertEquals(1, a.getRelatedAreas().size());
	}
}
