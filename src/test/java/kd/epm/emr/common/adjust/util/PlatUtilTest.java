package kd.epm.emr.common.adjust.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import kd.bos.db.DB;
import kd.epm.epbs.common.enums.AppDBRouteEnum;
import kd.epm.epbs.common.util.GlobalIdUtil;

class PlatUtilTest {

	private static void insert(long id) {
		DB.execute(AppDBRouteEnum.EMR.getDbRoute(), "insert into t_emr_childadjustprogress (FEntryID,FID) values (?,?)",
				new Object[]{id, id});
	}

	private static int rows(long id) throws Exception {
		try (Connection con = DriverManager.getConnection(System.getProperty("emr.jdbc.url",
				"jdbc:h2:mem:emr;DB_CLOSE_DELAY=-1"));
				ResultSet rs = con.createStatement().executeQuery(
						"select count(*) from t_emr_childadjustprogress where FEntryID = " + id)) {
			rs.next();
			return rs.getInt(1);
		}
	}

	@Test
	void transactionsLocksAndCalls() throws Exception {
		long outer = GlobalIdUtil.genGlobalLongId();
		long inner = GlobalIdUtil.genGlobalLongId();
		assertThrows(IllegalStateException.class, () -> PlatUtil.executeWithTX(tx -> {
			insert(outer);
			PlatUtil.executeWithTXNew(txNew -> insert(inner));
			throw new IllegalStateException("fail");
		}));
		assertEquals(0, rows(outer));
		assertEquals(1, rows(inner));

		List<String> ran = new ArrayList<>();
		PlatUtil.tryDLock("adjA-key", "d", false, 0, l -> {
			PlatUtil.tryDLock("adjA-key", "d", false, 0, l2 -> ran.add("nested"));
			ran.add("outer");
		});
		PlatUtil.tryDLock("adjA-key2", "d", true, 0, l -> PlatUtil.tryDLock("adjA-key2", "d", true, 0, l2 -> ran.add("reentrant")));
		assertEquals("[outer, reentrant]", ran.toString());

		assertEquals(42, (int) PlatUtil.<Integer>invokeStaticMethod("java.lang.Integer", "parseInt", "42"));
		assertThrows(RuntimeException.class, () -> PlatUtil.invokeStaticMethod("java.lang.Integer", "parseInt", "x"));
		assertEquals(1000, PlatUtil.getBatchQuerySize());
		PlatUtil.executeIgoredExc(t -> {
			throw new AssertionError("swallowed");
		});
	}
}
