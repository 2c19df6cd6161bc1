/*
 * Covers DimMemberTranUtils in two parts. The first needs no store: the '@'-joined member codec,
 * the signed year and period offset text, process mapping and the from-entity dimension name. The
 * second reads a model built through TestStore.save together with a saved epbs_bizmodel. It
 * resolves members by "number@view", reads default currencies, and picks the route root tied to
 * the entity dimension of a business model.
 */
package kd.epm.emr.common.util;

import static org.junit.jupiter.api.Assertions.*;
import static kd.epm.emr.common.TestStore.save;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.epm.epbs.common.model.bean.MemberBean;

class DimMemberTranUtilsTest {

	@Test
	void codecPeriodTextAndProcesses() {
		// A variable member joins member, view and offset with '@', here FY@V1@-1. A fourth part,
		// as in the call with scope 2, is read back as the variable scope, and without it the
		// scope is null.
		String var = DimMemberTranUtils.getVariableMem("FY", "V1", -1);
		assertEquals("FY@V1@-1", var);
		assertTrue(DimMemberTranUtils.isVariableMem(var));
		// Neither a common member nor a blank string counts as a variable member.
		assertFalse(DimMemberTranUtils.isVariableMem(DimMemberTranUtils.getCommonMem("FY", "V1")));
		assertFalse(DimMemberTranUtils.isVariableMem(" "));
		String[] split = DimMemberTranUtils.getSplitMem(var);
		assertEquals("FY", DimMemberTranUtils.getMemNum(split));
		assertEquals("V1", DimMemberTranUtils.getViewNum(split));
		assertEquals(-1, DimMemberTranUtils.getOffset(split));
		assertNull(DimMemberTranUtils.getVarScope(split));
		assertEquals(2, DimMemberTranUtils.getVarScope(DimMemberTranUtils.getSplitMem(DimMemberTranUtils.getVariableMem("P", "V", 1, 2))));
		// A bare number has no view part, so the view number reads null and the offset 0.
		String[] plain = DimMemberTranUtils.getSplitMem("FY");
		assertNull(DimMemberTranUtils.getViewNum(plain));
		assertEquals(0, DimMemberTranUtils.getOffset(plain));

		// Offsets are shown signed in brackets, +1 for positive values and a bare 0 for zero; FY 1
		// and P -2 give [FY(+1),P(-2)].
		assertEquals("[FY(+1),P(-2)]", DimMemberTranUtils.getYearPeriodVarInfo("FY", 1, "P", -2));
		assertEquals("[FY(0),P(+3)]", DimMemberTranUtils.getYearPeriodVarInfo("FY", 0, "P", 3));

		// With true, ERPT maps to RPT; with false, EIRPT maps to CC; an unmapped ADJ passes
		// through unchanged.
		assertEquals("RPT", DimMemberTranUtils.exchangeProcess("ERPT", true));
		assertEquals("CC", DimMemberTranUtils.exchangeProcess("EIRPT", false));
		assertEquals("ADJ", DimMemberTranUtils.exchangeProcess("ADJ", true));
		assertTrue(DimMemberTranUtils.isCanInputProcess("IRPT"));
		assertFalse(DimMemberTranUtils.isCanInputProcess("RPT"));
		assertEquals("FromEntity", DimMemberTranUtils.getFromEntityDim("Entity"));
	}

	@Test
	void membersAndRouteRootOverTheModelCache() {
		long model = save("epbs_model", "shownumber", "UTA" + System.nanoTime(), "appnum", "emr");
		long entityDim = save("epbs_dimension", "model", model, "number", "Entity", "dimtype", "Entity");
		long routeDim = save("epbs_dimension", "model", model, "number", "Route", "dimtype", "Route");
		long curDim = save("epbs_dimension", "model", model, "number", "Currency", "dimtype", "Custom");
		long routeView = save("epbs_view", "dimension", routeDim, "number", "RV");
		long plainView = save("epbs_view", "dimension", entityDim, "number", "EV0");
		// Only EV has a route view, RV, and its root RTop is the expected route root; EV0 has
		// none.
		long entityView = save("epbs_view", "dimension", entityDim, "number", "EV", "routeview", routeView);
		long curView = save("epbs_view", "dimension", curDim, "number", "CV");
		long routeRoot = save("epbs_member", "view", routeView, "number", "RTop");
		save("epbs_member", "view", routeView, "number", "RChild", "parent", routeRoot);
		long usd = save("epbs_member", "view", curView, "number", "USD");
		// E1 has USD as its default currency. E2 has none, and the test expects CNY for it.
		long e1 = save("epbs_member", "view", entityView, "number", "E1", "defcurrency", usd);
		save("epbs_member", "view", entityView, "number", "E2", "parent", e1);

		// This business model gets two dims rows for the Entity dimension, EV0 first and EV
		// second. The route root is still expected from EV, the view that has a route view.
		DynamicObject biz = BusinessDataServiceHelper.newDynamicObject("epbs_bizmodel");
		biz.set("model", model);
		for (long view : new long[] { plainView, entityView }) {
			DynamicObject row = biz.getDynamicObjectCollection("dims").addNew();
			row.set("dimension", entityDim);
			row.set("view", view);
		}
		SaveServiceHelper.save(new DynamicObject[] { biz });
		// A business model with no dims rows, for which the route root is expected to fall back to
		// ERTotal.
		long emptyBiz = save("epbs_bizmodel", "model", model);

		MemberBean e2 = DimMemberTranUtils.getMemberBean(DimMemberTranUtils.getSplitMem("E2@EV"), "Entity", model);
		assertEquals("E2", e2.getNumber());
		assertEquals("E1", e2.getParent().getNumber());
		// E2 exists only in EV, so looking it up in EV0 gives null rather than a member.
		assertNull(DimMemberTranUtils.getMemberBean(DimMemberTranUtils.getSplitMem("E2@EV0"), "Entity", model));
		assertEquals("USD", DimMemberTranUtils.getDefaultCurrency(e2.getParent()));
		assertEquals("CNY", DimMemberTranUtils.getDefaultCurrency(e2));

		assertEquals("RTop", DimMemberTranUtils.getRootNodeForRoute("Entity", model, biz.getLong("id")));
		assertEquals("ERTotal", DimMemberTranUtils.getRootNodeForRoute("Entity", model, emptyBiz));
	}
}
