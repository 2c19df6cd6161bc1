/*
 * Checks that FilterView.changePageDim moves a dimension from the view-point domain to the page
 * domain, or replaces the existing page entry. It reports false when the page already holds the
 * same member.
 */
package kd.epm.emr.common.spread.domain.view;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import kd.epm.emr.common.spread.domain.PageDimDomain;
import kd.epm.emr.common.spread.domain.ViewPointDimDomain;
import kd.epm.emr.common.spread.model.DimMember;
import kd.epm.emr.common.spread.model.Dimension;

class FilterViewTest {

	private static Dimension dim(String number, String member) {
		Dimension d = new Dimension(number, number, "u");
		d.addMember(new DimMember(member, member, null, d));
		return d;
	}

	@Test
	void changePageDimMovesTheDimensionToThePage() {
		ViewPointDimDomain viewPoint = new ViewPointDimDomain();
		PageDimDomain page = new PageDimDomain();
		// With null as the old dimension, replaceDimension simply adds the new one.
		viewPoint.replaceDimension(null, dim("E", "c1"));
		viewPoint.replaceDimension(null, dim("P", "m1"));
		page.replaceDimension(null, dim("Y", "2024"));
		FilterView view = new FilterView(viewPoint, page);
		assertNotNull(view.getCondFilterDomain());

		assertTrue(view.changePageDim(dim("E", "c2")));
		// Lookups match on the dimension rather than its member, so dim("E", "x") finds the entry
		// that now holds c2.
		assertEquals("c2", page.getDimension(dim("E", "x")).getMembers().get(0).getNumber());
		assertNull(viewPoint.getDimension(dim("E", "x")));
		assertNotNull(viewPoint.getDimension(dim("P", "x")));

		// Y with member 2024 is already on the page, so nothing changes. A different member
		// replaces the entry with the very instance passed in.
		assertFalse(view.changePageDim(dim("Y", "2024")));
		Dimension y = dim("Y", "2025");
		assertTrue(view.changePageDim(y));
		assertSame(y, page.getDimension(dim("Y", "x")));
		assertFalse(page.removeDimension(dim("Q", "x")));
	}
}
