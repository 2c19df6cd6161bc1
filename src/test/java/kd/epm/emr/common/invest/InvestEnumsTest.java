/*
 * Pins the lookup rules of the investment change-type and merge-data-source enums. Change types
 * have two lookups by code: a strict one that throws KDBizException for unknown or null codes, and
 * a lenient one for rules that returns null. The merge-data-source lookups never fail and fall
 * back to SIRpt instead.
 */
package kd.epm.emr.common.invest;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import kd.bos.exception.KDBizException;

class InvestEnumsTest {

	@Test
	void changeTypeLookups() {
		InvChangeTypeEnum t = InvChangeTypeEnum.getEnumByValue("BD005");
		assertEquals(InvChangeTypeEnum.liquidationDisposal, t);
		assertEquals(ChangeEnum.Decrease.getIndex(), t.getChange());
		assertEquals("子公司（非同控）处置", t.getText());
		assertThrows(KDBizException.class, () -> InvChangeTypeEnum.getEnumByValue("BD000"));
		assertThrows(KDBizException.class, () -> InvChangeTypeEnum.getEnumByValue(null));
		assertNull(InvChangeTypeEnum.getEnumByValue4Rule("BD000"));
		assertEquals(InvChangeTypeEnum.disable, InvChangeTypeEnum.getEnumByValue4Rule("BD008"));
		assertTrue(InvChangeTypeEnum.isNewTypes("BD006"));
		assertFalse(InvChangeTypeEnum.isNewTypes("BD007"));
		// A null code makes isNewTypes throw NullPointerException rather than answer false.
		assertThrows(NullPointerException.class, () -> InvChangeTypeEnum.isNewTypes(null));
		// Exactly ten codes are registered.
		assertEquals(10, InvChangeTypeEnum.getAllCode().size());
		assertEquals("禁用", ChangeEnum.Disable.getName());
	}

	@Test
	void mergeDataSourceFallsBackToReportSum() {
		assertEquals(MergeDataSourceEnum.CSTE, MergeDataSourceEnum.getValueByIndex("2"));
		assertEquals(MergeDataSourceEnum.SIRpt, MergeDataSourceEnum.getValueByIndex(null));
		assertEquals(MergeDataSourceEnum.CSTE, MergeDataSourceEnum.getValueByName("合并录入"));
		assertEquals(MergeDataSourceEnum.SIRpt, MergeDataSourceEnum.getValueByName("x"));
	}
}
