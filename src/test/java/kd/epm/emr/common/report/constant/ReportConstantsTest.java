/*
 * Pins the contents of the report constant tables: the process-member maps, the range enum, the
 * status checkbox tables and the page-cache key format. The detail and merge process maps must
 * cover exactly the keys in needCovProSet.
 */
package kd.epm.emr.common.report.constant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import kd.epm.emr.common.report.ReportStatusEnum;

class ReportConstantsTest {

	@Test
	void lookupTables() {
		assertEquals("RPT", DimMemberConstant.deatailsOrgProcesMap.get("ERPT"));
		assertEquals("CADJ", DimMemberConstant.mergeOrgProcesMap.get("ERADJ"));
		assertEquals(DimMemberConstant.needCovProSet, DimMemberConstant.deatailsOrgProcesMap.keySet());
		assertEquals(DimMemberConstant.needCovProSet, DimMemberConstant.mergeOrgProcesMap.keySet());
		assertEquals("Process", DimMemberConstant.BP_DIM);

		assertEquals(ReportListConstants.RangeEnum.ALL_LEVEL, ReportListConstants.RangeEnum.convert("alllevel"));
		// convert is case-sensitive, so the upper-case name finds nothing.
		assertNull(ReportListConstants.RangeEnum.convert("ALLLEVEL"));
		assertEquals("lab_commit", ReportListConstants.CHECKBOX_MAP.get(ReportListConstants.BOX_COMMIT).p1);
		assertEquals("D", ReportListConstants.CHECKBOX_MAP.get(ReportListConstants.BOX_COMMIT).p2);
		// The verify box carries no status code, only an empty string.
		assertEquals("", ReportListConstants.CHECKBOX_MAP.get(ReportListConstants.BOX_VERIFY).p2);
		assertEquals(7, ReportListConstants.CHECKBOX_MAP.size());
		assertEquals(ReportStatusEnum.BACK, ReportListConstants.REPORTSTATUSMAP.get(ReportListConstants.BOX_BACK));
		// The all box maps to no report status.
		assertNull(ReportListConstants.REPORTSTATUSMAP.get(ReportListConstants.BOX_ALL));
		assertEquals("1000", ReportListConstants.REPORT_FILE_ID);
		assertEquals("fixvalue@", ReportListConstants.FIX_VALUE_GROUP);

		IReportConstant c = new IReportConstant() {
		};
		// Page-cache keys join the sign and the page id with a vertical bar.
		assertEquals("rpt|p1", c.getPageCacheKeyBySign("rpt", "p1"));
	}
}
