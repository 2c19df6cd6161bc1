/*
 * Test helper with two paths to the data. save and insertChildProgress write through the
 * platform's entity and DB services, while childProgressRows reads back over a separate JDBC
 * connection. That separate connection sees only what is visible to other connections, so the
 * count shows whether a write was committed.
 */
package kd.epm.emr.common;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.db.DB;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.epm.epbs.common.enums.AppDBRouteEnum;

/**
 * Test data in the entity store and in the SQL database.
 */
public final class TestStore {

	private TestStore() {
	}

	/** Saves one object of the entity with the given field/value pairs and returns its id. */
	public static long save(String entity, Object... fieldValues) {
		DynamicObject o = BusinessDataServiceHelper.newDynamicObject(entity);
		// fieldValues alternate name and value. An odd count throws ArrayIndexOutOfBoundsException
		// when the last value is read, and a name that is not a String fails the cast.
		for (int i = 0; i < fieldValues.length; i += 2) {
			o.set((String) fieldValues[i], fieldValues[i + 1]);
		}
		SaveServiceHelper.save(new DynamicObject[] { o });
		return o.getLong("id");
	}

	/** Writes one row of t_emr_childadjustprogress through DB, in the caller's transaction if any. */
	public static void insertChildProgress(long id) {
		DB.execute(AppDBRouteEnum.EMR.getDbRoute(), "insert into t_emr_childadjustprogress (FEntryID,FID) values (?,?)",
				new Object[] { id, id });
	}

	/** Counts the committed rows of t_emr_childadjustprogress with the id, on a connection of its own, opened as DB opens its own. */
	public static int childProgressRows(long id) throws Exception {
		// Defaults to an in-memory H2 database that stays alive after its last connection closes
		// (DB_CLOSE_DELAY=-1). The system properties emr.jdbc.url, emr.jdbc.user and
		// emr.jdbc.password override the URL and the credentials.
		String url = System.getProperty("emr.jdbc.url", "jdbc:h2:mem:emr;DB_CLOSE_DELAY=-1");
		String user = System.getProperty("emr.jdbc.user");
		// Without a user property it connects by URL alone, and with one the password defaults to
		// empty text.
		try (Connection con = user == null ? DriverManager.getConnection(url)
				: DriverManager.getConnection(url, user, System.getProperty("emr.jdbc.password", ""));
				PreparedStatement ps = con.prepareStatement("select count(*) from t_emr_childadjustprogress where FEntryID = ?")) {
			ps.setLong(1, id);
			try (ResultSet rs = ps.executeQuery()) {
				// count(*) always returns exactly one row, so the result of next() is not checked.
				rs.next();
				return rs.getInt(1);
			}
		}
	}
}
