/*
 * Checks the permission-control tables per page. The report page marks btn_save and the name field
 * as data-permission controls, has 13 button controls and maps isincludelink to 1. The list page
 * has neither the save control nor any text controls.
 */
package kd.epm.emr.common.adjust.constant;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import kd.epm.emr.common.adjust.enums.AdjustSrcPageControlEnum;

class EmrAdjustControlConstantTest {

	@Test
	void permissionControlTables() {
		AdjustSrcPageControlEnum report = AdjustSrcPageControlEnum.MannualAdjustReport;
		assertTrue(EmrAdjustControlConstant.isBtnDataPermControl(report, "btn_save"));
		assertFalse(EmrAdjustControlConstant.isBtnDataPermControl(report, "btn_inputmode"));
		assertFalse(EmrAdjustControlConstant.isBtnDataPermControl(report, "btn_none"));
		// The same button answers differently on another page, so each lookup depends on the
		// AdjustSrcPageControlEnum value passed in.
		assertFalse(EmrAdjustControlConstant.isBtnDataPermControl(AdjustSrcPageControlEnum.MannualAdjustList, "btn_save"));
		assertTrue(EmrAdjustControlConstant.isTxtDataPermControl(report, EmrAdjustCommonConstant.FIELD_NAME));
		assertFalse(EmrAdjustControlConstant.isTxtDataPermControl(report, "linkinfo"));
		assertEquals(13, EmrAdjustControlConstant.getBtnControls(report).size());
		assertEquals(1, EmrAdjustControlConstant.getTextControls(report).get("isincludelink"));
		assertTrue(EmrAdjustControlConstant.getTextControls(AdjustSrcPageControlEnum.MannualAdjustList).isEmpty());
	}
}
