/*
 * Covers ReportTabInfo: page view filters that are saved to a string and restored into another
 * tab, tracking of changes to the report list record, the set of page-cache keys, and identity
 * based on the tab id.
 */
package kd.epm.emr.common.report.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import kd.epm.emr.common.template.ReportRecordDimMember;

class ReportTabInfoTest {

	@Test
	void pageViewFiltersSurviveTheirSavedString() {
		ReportRecordDimMember m = new ReportRecordDimMember();
		m.setNumber("2024");
		m.setViewId(11L);
		m.setViewNumber("v1");
		m.setDimId(3L);
		m.setParentNum("Years");
		m.setShortName("24");
		ReportTabInfo tab = new ReportTabInfo("t1", "Tab", 1L, 2L);
		tab.putFilter("Year", m);
		// Every member field set above must survive the string form; the checks below compare them
		// one by one.
		String saved = tab.getPageViewFilterString();

		ReportTabInfo other = new ReportTabInfo("t2", "Tab", 1L, 2L);
		other.revertPageViewFromString(saved);
		ReportRecordDimMember back = other.getFilterVal("Year");
		assertEquals(1, other.getPageViewFilterCache().size());
		assertEquals("2024", back.getNumber());
		assertEquals(11L, back.getViewId());
		assertEquals("v1", back.getViewNumber());
		assertEquals(3L, back.getDimId());
		assertEquals("Years", back.getParentNum());
		assertEquals("24", back.getShortName());
		// An empty string leaves the restored filters in place rather than clearing them.
		other.revertPageViewFromString("");
		assertTrue(other.containsFilterKey("Year"));
	}

	@Test
	void listRecordTrackingKeysAndEquality() {
		ReportTabInfo tab = new ReportTabInfo("t1", "Tab", 1L, 2L);
		// Without a report list id, a status change is neither counted as a modification nor
		// recorded.
		tab.setReportListStatus("B");
		assertFalse(tab.isModifiedReportListRecord());
		assertNull(tab.getListRecordInfo().get("reportstatus"));
		tab.setReportListId(9L);
		assertFalse(tab.isModifiedReportListRecord());
		// Once the id is set, a status change is recorded under reportstatus.
		tab.setReportListStatus("C");
		assertTrue(tab.isModifiedReportListRecord());
		assertEquals("C", tab.getListRecordInfo().get("reportstatus"));

		tab.updatePageCacheKey("k", true);
		tab.updatePageCacheKey("j", true);
		// The flag adds the key when true and removes it when false.
		tab.updatePageCacheKey("k", false);
		assertEquals(java.util.Collections.singleton("j"), tab.getCacheKeySet());
		assertEquals(-1, tab.getSelRow());

		// Equality and hash code depend on the tab id alone, so name, ids and model type are
		// ignored.
		assertEquals(tab, new ReportTabInfo("t1", "Other", 5L, 6L, ReportModelTypeEnum.REPORT));
		assertEquals(tab.hashCode(), new ReportTabInfo("t1", null, null, null).hashCode());
		assertNotEquals(tab, new ReportTabInfo("t2", "Tab", 1L, 2L));
	}
}
