/*
 * Checks how MultiAreaPageResult picks its float area and its current area as AreaPageResults are
 * added and removed. It also checks that the page size is read from the EMR001 system property,
 * with 5000 as the default.
 */
package kd.epm.emr.common.report.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class MultiAreaPageResultTest {

	/**
	 * Builds an area result whose exit-page flag decides whether it can be the current area.
	 */
	private static AreaPageResult area(boolean hasPage) {
		AreaPageResult r = new AreaPageResult();
		r.setExitPage(hasPage);
		return r;
	}

	@Test
	void floatAreaAndCurrentArea() {
		System.setProperty("EMR001", "{\"singlepageszie\":7}");
		try {
			assertEquals(7, new MultiAreaPageResult().getPageSize());
		} finally {
			// The property is cleared in finally so the next instance sees the default size.
			System.clearProperty("EMR001");
		}
		MultiAreaPageResult m = new MultiAreaPageResult();
		assertEquals(5000, m.getPageSize());
		assertNull(m.getCurAreaPageResult());
		AreaPageResult a1 = area(true);
		AreaPageResult a2 = area(true);
		m.addAreaPageResultMap("a1", a1);
		m.addAreaPageResultMap("a2", a2);
		// Adding a2 leaves a1, the first area added, as the float area.
		assertEquals("a1", m.getFloatAreaId());
		assertSame(a1, m.getCurAreaPageResult());
		a1.setExitPage(false);
		// Once a1 reports no page, the current area moves on to a2.
		assertSame(a2, m.getCurAreaPageResult());
		m.addAreaPageResultMap("a3", area(true));
		assertEquals("a3", m.getFloatAreaId());
	}

	@Test
	void addAfterFloatAreaRemoved() {
		MultiAreaPageResult m = new MultiAreaPageResult();
		m.addAreaPageResultMap("a1", area(true));
		m.removeAreaPageResult("a1");
		AreaPageResult a2 = area(true);
		m.addAreaPageResultMap("a2", a2);
		// With the former float area removed, the next area added takes its place.
		assertEquals("a2", m.getFloatAreaId());
		assertSame(a2, m.getCurAreaPageResult());
	}
}
