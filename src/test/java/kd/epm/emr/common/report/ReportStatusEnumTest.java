/*
 * Pins how ReportStatusEnum maps one-letter status codes and operation numbers to its constants,
 * and the display data it derives from them. Unknown input is handled differently by each method:
 * the lookups throw KDBizException, while the icon and colour choices fall back to a default.
 */
package kd.epm.emr.common.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import kd.bos.exception.KDBizException;
import kd.epm.epbs.common.util.Tuple;

class ReportStatusEnumTest {

	@Test
	void lookupsAndOperateMessages() {
		assertEquals(ReportStatusEnum.COMMIT, ReportStatusEnum.getEnumByStatus("D"));
		// Any single prefix before the underscore is accepted, but a number with two underscores
		// is rejected.
		assertEquals(ReportStatusEnum.COMMIT, ReportStatusEnum.getEnumByNumber("x_commit"));
		assertThrows(KDBizException.class, () -> ReportStatusEnum.getEnumByNumber("a_b_commit"));
		assertThrows(KDBizException.class, () -> ReportStatusEnum.getEnumByStatus("Z"));
		assertEquals("编制中", ReportStatusEnum.WEAVING.text());
		assertTrue(ReportStatusEnum.BACK.isAllowEditReport());
		assertFalse(ReportStatusEnum.COMMIT.isAllowEditReport());

		Tuple<?, String, String> msg = ReportStatusEnum.getOperateMessage(ReportStatusEnum.COMMIT);
		assertEquals("上报成功。", msg.p2);
		assertEquals("上报失败。", msg.p3);
		// A null operation yields the status-reset messages.
		assertEquals("状态重置成功。", ReportStatusEnum.getOperateMessage(null).p2);
		// The descriptions are joined with a comma and no space, in list order.
		assertEquals("编制中,已上报", ReportStatusEnum.getReportStatusDesc(
				java.util.Arrays.asList(ReportStatusEnum.WEAVING, ReportStatusEnum.COMMIT)));
	}

	@Test
	void iconsColoursAndLists() {
		assertEquals("icons/pc/state/blue_6_6.png", ReportStatusEnum.getIconClassByStatus("D"));
		assertEquals("icons/pc/state/gray_6_6.png", ReportStatusEnum.getIconClassByStatus("F"));
		// A null status gets the same gray icon as F.
		assertEquals("icons/pc/state/gray_6_6.png", ReportStatusEnum.getIconClassByStatus(null));
		assertEquals("#D9001B", ReportStatusEnum.getColorByStatus("E"));
		// The unknown status Z still gets a colour, unlike getEnumByStatus, which throws for it.
		assertEquals("#6300BF", ReportStatusEnum.getColorByStatus("Z"));
		java.util.List<String> statuses = new java.util.ArrayList<>();
		ReportStatusEnum.getAllReportStatusEnum().forEach(e -> statuses.add(e.status()));
		// getAllStatus lists the same codes, in the same order, as the constants from
		// getAllReportStatusEnum.
		assertEquals(ReportStatusEnum.getAllStatus(), statuses);
		assertEquals(java.util.Arrays.asList("A", "B", "C", "D", "E"), statuses);
	}
}
