/*
 * Builds a small dimension model through TestStore.save and checks how ReportRecordDimMember is
 * filled in two ways: from a member bean found by EpbsThreadCache.findMemberBeanByNum, and from a
 * queried epbs_member row. It also checks number replacement and parent-number parsing. The shared
 * member S in view V2 points at R through refmember, so the test expects its base id, short name
 * and default currency to come from R while its parent number is S itself. The row-loaded member
 * carries only the queried fields, so its dimension id stays null.
 */
package kd.epm.emr.common.template;

import static org.junit.jupiter.api.Assertions.*;
import static kd.epm.emr.common.TestStore.save;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.epm.epbs.common.cache.EpbsThreadCache;
import kd.epm.epbs.common.model.IParSonInfo;

class ReportRecordDimMemberTest {

	@Test
	void loadsFromMemberBeansAndRows() {
		// The nanoTime suffix keeps each run's model apart from models left in the same store by
		// earlier runs.
		long model = save("epbs_model", "shownumber", "RR" + System.nanoTime(), "name", "M", "appnum", "emr");
		long ent = save("epbs_dimension", "model", model, "number", "ENT", "name", "E", "dimtype", "Entity");
		long cur = save("epbs_dimension", "model", model, "number", "CUR", "name", "C", "dimtype", "Custom");
		long v1 = save("epbs_view", "dimension", ent, "number", "V1", "name", "V1");
		long v2 = save("epbs_view", "dimension", ent, "number", "V2", "name", "V2");
		long cv = save("epbs_view", "dimension", cur, "number", "CV", "name", "CV");
		long cny = save("epbs_member", "view", cv, "number", "CNY", "name", "Yuan");
		// R carries a short name and a default currency; C, its child, has no currency, which the
		// test expects to surface as a null default currency id.
		long r = save("epbs_member", "view", v1, "number", "R", "name", "Root", "shortname", "rs", "defcurrency", cny);
		long c = save("epbs_member", "view", v1, "number", "C", "name", "Child", "parent", r, "shortname", "cs");
		save("epbs_member", "view", v2, "number", "S", "name", "Shared", "refmember", r);

		ReportRecordDimMember child = ReportRecordDimMember
				.loadReportRecordDimMember(EpbsThreadCache.findMemberBeanByNum(model, "ENT", "V1", "C"), model);
		assertEquals("C", child.getNumber());
		assertEquals(ent, child.getDimId());
		assertEquals(v1, child.getViewId());
		assertEquals("V1", child.getViewNumber());
		assertEquals(c, child.getBaseMemberId());
		assertEquals("R", child.getParentNum());
		assertEquals("cs", child.getShortName());
		assertNull(child.getDefaultCurrencyId());

		ReportRecordDimMember shared = ReportRecordDimMember
				.loadReportRecordDimMember(EpbsThreadCache.findMemberBeanByNum(model, "ENT", "V2", "S"), model);
		assertEquals(r, shared.getBaseMemberId());
		assertEquals("S", shared.getParentNum());
		assertEquals("rs", shared.getShortName());
		assertEquals(cny, shared.getDefaultCurrencyId());
		assertEquals("CNY", shared.getDefaultCurrencyNumber());
		assertEquals("Yuan", shared.getDefaultCurrencyName());

		DynamicObject row = QueryServiceHelper.query("epbs_member", "id,number,name,view.id,view.number",
				new QFilter[] { new QFilter("id", "=", c) }, null).get(0);
		ReportRecordDimMember fromRow = ReportRecordDimMember.loadDynamicObject(row);
		assertEquals(v1, fromRow.getViewId());
		assertEquals("V1", fromRow.getViewNumber());
		assertNull(fromRow.getDimId());

		// Replacing the number with its current value C leaves oriNum null. After X and then Y,
		// the test expects oriNum X, the number held just before the last replacement, not the
		// loaded C.
		fromRow.replaceNum("C");
		assertNull(fromRow.getOriNum());
		fromRow.replaceNum("X");
		fromRow.replaceNum("Y");
		assertEquals("Y", fromRow.getNumber());
		assertEquals("X", fromRow.getOriNum());
		// For the '!'-joined path A!B!C the test expects B, and a null path gives null.
		assertEquals("B", ReportRecordDimMember.getParentNum("A!B!C"));
		assertNull(ReportRecordDimMember.getParentNum(null));

		// Seen through IParSonInfo, EmrDefaultDimMember reports its last constructor argument, R,
		// as the parent number.
		IParSonInfo def = new EmrDefaultDimMember(1L, "n", "N", 1, v1, "V1", "R");
		assertEquals("R", def.getParentNum());
	}
}
