/*
 * Checks that only code 1 counts as an analysis scheme's own scope, with 0 and null both false,
 * and that the analysis enums carry their labels and indexes.
 */
package kd.epm.emr.common.analysis;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AnalysisEnumsTest {

	@Test
	void scopePredicateAndLabels() {
		assertTrue(AnalysisSchemeScopeEnum.isOneSelfScope("1"));
		assertFalse(AnalysisSchemeScopeEnum.isOneSelfScope("0"));
		assertFalse(AnalysisSchemeScopeEnum.isOneSelfScope(null));
		assertEquals("按权限类", AnalysisSchemeScopeEnum.PERMCLASS.getName());
		assertEquals("关系数据", AnalysisQueryTypeEnum.ExtData.getDesc());
		assertEquals("2", AnalysisQueryTypeEnum.ExtData.getIndex());
		assertEquals("链接", DocumentType.HYPERLINK.getName());
	}
}
