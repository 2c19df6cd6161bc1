/*
 * Drives adjustment progress logs through their life cycle and checks what lands in the
 * emr_adjustprogressentity store, the log cache and the child progress table. A main log is stored
 * with status 1 when created, then started, fed counts and messages, and ended. Its row then holds
 * the final status, the counts, and a failure log that joins warnings and errors. Child rows are
 * read back over JDBC, and the main log's totals become the sums over its ended children.
 */
package kd.epm.emr.common.adjust.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.epm.emr.common.adjust.enums.AdjustOperationTypeEnum;
import kd.epm.emr.common.adjust.model.recordLog.AdjustOperationChildRecordLog;
import kd.epm.emr.common.adjust.model.recordLog.AdjustOperationRecordLog;

class AdjustLogOperationUtilTest {

	private static DynamicObject stored(long id) {
		return BusinessDataServiceHelper.loadSingleFromCache(id, "emr_adjustprogressentity");
	}

	@Test
	void mainLogRunsToCompletedAndShowsItsForm() {
		AdjustOperationRecordLog log = AdjustLogOperationUtil.createOperationRecordLog(
				AdjustOperationTypeEnum.AUDITOPERATION, 1L, 2L, 3L, 2024L, 1L, 9);
		long id = log.getLogId();
		// A newly created log is already stored with status 1 and with the count given at
		// creation, 9.
		assertEquals("1", stored(id).getString("status"));
		assertEquals(9, log.getCount());
		log.startLog();
		log.setCount(3);
		log.addSuccessCount();
		log.addWarningMsg("w");
		log.addErrorMsg("e");
		log.endLog();
		DynamicObject row = stored(id);
		// After endLog the row has status 8. Its count is the 3 set after start, and errorcount is
		// 2, which is count minus the single success (3 - 1).
		assertEquals("8", row.getString("status"));
		assertEquals(3, row.getInt("count"));
		assertEquals(2, row.getInt("errorcount"));
		assertEquals("w;/**ERROR**/e", row.getString("failedlog"));

		// While the cache entry exists, successcount is read from the values given here, 7, and
		// status still reads 8.
		AdjustLogOperationUtil.updateAdjLogCache(id, 1, 10, 7, 3);
		assertTrue(AdjustLogOperationUtil.containsAdjLogCache(id));
		assertEquals(7, AdjustLogOperationUtil.getAdjLogFromCache(id).getInt("successcount"));
		assertEquals("8", AdjustLogOperationUtil.getAdjLogFromCache(id).getString("status"));
		FormView view = new FormView("adjA-log", new FormShowParameter());
		// The detail form opens on the given view with the operation type, status and failure log
		// as custom parameters; AUDITOPERATION appears as operation type 2.
		AdjustLogOperationUtil.showDetailLogForm(view, id);
		FormShowParameter shown = view.getShownForms().get(0);
		assertEquals("emr_adjustprogress_tip", shown.getFormId());
		assertEquals("2", shown.getCustomParam("operationtype"));
		assertEquals("8", shown.getCustomParam("status"));
		assertEquals("w;/**ERROR**/e", shown.getCustomParam("log"));
		AdjustLogOperationUtil.releaseAdjLogCache(id);
		assertFalse(AdjustLogOperationUtil.containsAdjLogCache(id));
		// Once the entry is released, the lookup gives the stored row again, whose successcount is
		// the one success recorded earlier.
		assertEquals(1, AdjustLogOperationUtil.getAdjLogFromCache(id).getInt("successcount"));
	}

	@Test
	void mainLogSumsItsEndedChildren() throws Exception {
		AdjustOperationRecordLog main = AdjustLogOperationUtil.createOperationRecordLog(
				AdjustOperationTypeEnum.SAVEOPERATION, 1L, 2L, 3L, 2024L, 1L, 0);
		main.startLog();
		AdjustOperationChildRecordLog c1 = main.addChildRecord();
		AdjustOperationChildRecordLog c2 = main.addChildRecord();
		c1.startLog();
		c1.setCount(3);
		c1.addSuccessCount();
		c1.addSuccessCount();
		c1.addErrorMsg("bad");
		c1.endLog();
		c2.startLog();
		c2.setCount(2);
		c2.setSuccessConut(2);
		c2.endLog();
		main.endLog();

		DynamicObject row = stored(main.getLogId());
		// The totals are sums over the two children: counts 3 + 2 = 5, successes 2 + 2 = 4, and 1
		// error from the first child. The main status is 5 even though one child had an error.
		assertEquals(5, row.getInt("count"));
		assertEquals(4, row.getInt("successcount"));
		assertEquals(1, row.getInt("errorcount"));
		assertEquals("5", row.getString("status"));
		// No cache entry remains for an ended child.
		assertNull(AdjustLogOperationUtil.getChildAdjLogCache(c1.getLogId()));

		// The URL defaults to an in-memory H2 database that DB_CLOSE_DELAY=-1 keeps open, so this
		// connection sees rows written earlier in the same JVM.
		try (Connection con = DriverManager.getConnection(System.getProperty("emr.jdbc.url",
				"jdbc:h2:mem:emr;DB_CLOSE_DELAY=-1"));
				PreparedStatement ps = con.prepareStatement("select fchildstatus, fchildcount, fchildsuccess,"
						+ " fchildfailedlog from t_emr_childadjustprogress where FID = ? order by fchildcount")) {
			ps.setLong(1, main.getLogId());
			ResultSet rs = ps.executeQuery();
			assertTrue(rs.next());
			// Ordering by fchildcount puts the two-row child first, with status 5, everything
			// succeeded and an empty failure log. The three-row child follows with status 8 and
			// its marked error.
			assertEquals("5 2 2 ", rs.getInt(1) + " " + rs.getInt(2) + " " + rs.getInt(3) + " " + rs.getString(4));
			assertTrue(rs.next());
			assertEquals("8 3 2 /**ERROR**/bad", rs.getInt(1) + " " + rs.getInt(2) + " " + rs.getInt(3) + " " + rs.getString(4));
			assertFalse(rs.next());
		}
	}
}
