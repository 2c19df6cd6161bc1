/*
 * Exercises several report value objects through the answers they derive from their collections
 * and input strings, not through plain getters.
 */
package kd.epm.emr.common.report.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ReportModelTest {

	@Test
	void editStatusCountsAndAllCommit() {
		ReportEditStatusVO vo = new ReportEditStatusVO(1L, 2L, 3L, 4L);
		// With all template lists empty, the VO counts as all committed.
		assertTrue(vo.isAllCommit());
		vo.getCommitTemplates().add(30L);
		vo.getUnWeaveTemplates().add(10L);
		vo.getBackTemplates().add(50L);
		assertEquals(3, vo.getAllReportCount());
		assertEquals(Arrays.asList(10L, 30L, 50L), vo.getAllTemplates());
		// Any unwoven or returned template makes isAllCommit false, while committed ones alone
		// keep it true.
		assertFalse(vo.isAllCommit());
		vo.getUnWeaveTemplates().clear();
		vo.getBackTemplates().clear();
		assertTrue(vo.isAllCommit());
		vo.getRecordIdToTemMap().put(7L, 70L);
		// Templates with an existing record are read from the values of the record-to-template
		// map.
		assertEquals(Arrays.asList(70L), vo.getExitRecordTemplates());
	}

	@Test
	void dimKeysInfosAndResponses() {
		DimGroupKey key = new DimGroupKey(Arrays.asList("Entity", "Year", "Entity"));
		// With a repeated dimension the later position wins: Entity at indices 0 and 2 answers 2.
		assertEquals(2, key.getIndex("Entity"));
		assertEquals(1, key.getIndex("Year"));
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> key.getIndex("X"));
		assertEquals("维度编码：“X”异常。", e.getMessage());

		// A #-separated string yields its first part as the dimension number and marks a report
		// record dimension, while a bare number does not.
		ReportDimInfo info = ReportDimInfo.getInstance("Entity#Entity#x");
		assertEquals("Entity", info.getDimNum());
		assertTrue(info.isReportRecordDim());
		assertFalse(ReportDimInfo.getInstance("Entity").isReportRecordDim());
		// A null string gives an instance with a null dimension number instead of failing.
		assertNull(ReportDimInfo.getInstance(null).getDimNum());

		ReportStatusResponse resp = new ReportStatusResponse();
		assertTrue(resp.isEmpty());
		resp.getErrorMessages().put("BS", "err");
		assertFalse(resp.isEmpty());

		EMROperationResult result = new EMROperationResult();
		result.putSuccessMsgMap("PL", "ok");
		assertEquals("ok", result.getSuccessMsgMap().get("PL"));
	}
}
