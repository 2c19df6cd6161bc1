// Stand-in for the host platform class kd.bos.db.DB.
package kd.bos.db;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kd.bos.db.tx.TX;
import kd.bos.exception.KDBizException;

/**
 * Runs parameterised SQL over JDBC. The database is the one named by the system property
 * {@code emr.jdbc.url} (with optional {@code emr.jdbc.user} and {@code emr.jdbc.password}), by
 * default an in-memory H2 database, {@code jdbc:h2:mem:emr;DB_CLOSE_DELAY=-1}. The first time a
 * database is used, the schema file {@code db/schema.sql} found on the class path is applied to it.
 * Inside a transaction of {@link TX} the statement uses that transaction's connection; outside one
 * it runs on its own connection in auto-commit.
 */
public class DB {

	private static final String SCHEMA_RESOURCE = "db/schema.sql";

	private static final Set<String> PREPARED_URLS = ConcurrentHashMap.newKeySet();

	private DB() {
	}

	public static void execute(DBRoute route, String sql, Object[] params) {
		try {
			AtomicReference<Connection> txConnection = TX.currentConnection();
			if (txConnection == null) {
				try (Connection connection = open()) {
					run(connection, sql, params);
				}
			} else {
				Connection connection = txConnection.get();
				if (connection == null) {
					connection = open();
					connection.setAutoCommit(false);
					txConnection.set(connection);
				}
				run(connection, sql, params);
			}
		} catch (SQLException e) {
			String routeKey = route == null ? null : route.routeKey;
			KDBizException failure = new KDBizException("SQL failed on route " + routeKey + ": " + sql
					+ ": " + e.getMessage());
			failure.initCause(e);
			throw failure;
		}
	}

	private static void run(Connection connection, String sql, Object[] params) throws SQLException {
		try (PreparedStatement statement = connection.prepareStatement(sql)) {
			if (params != null) {
				for (int i = 0; i < params.length; i++) {
					Object value = params[i];
					if (value instanceof java.util.Date && !(value instanceof java.sql.Date)
							&& !(value instanceof java.sql.Time) && !(value instanceof Timestamp)) {
						value = new Timestamp(((java.util.Date) value).getTime());
					}
					statement.setObject(i + 1, value);
				}
			}
			statement.execute();
		}
	}

	private static Connection open() throws SQLException {
		String url = System.getProperty("emr.jdbc.url", "jdbc:h2:mem:emr;DB_CLOSE_DELAY=-1");
		String user = System.getProperty("emr.jdbc.user");
		Connection connection = user == null ? DriverManager.getConnection(url)
				: DriverManager.getConnection(url, user, System.getProperty("emr.jdbc.password", ""));
		if (!PREPARED_URLS.contains(url)) {
			synchronized (PREPARED_URLS) {
				if (!PREPARED_URLS.contains(url)) {
					try {
						applySchema(connection);
					} catch (SQLException | RuntimeException e) {
						connection.close();
						throw e;
					}
					PREPARED_URLS.add(url);
				}
			}
		}
		return connection;
	}

	private static void applySchema(Connection connection) throws SQLException {
		String schema = readSchema();
		if (schema == null) {
			return;
		}
		StringBuilder text = new StringBuilder();
		for (String line : schema.split("\r?\n")) {
			if (!line.trim().startsWith("--")) {
				text.append(line).append('\n');
			}
		}
		try (Statement statement = connection.createStatement()) {
			for (String sql : text.toString().split(";")) {
				if (!sql.isBlank()) {
					statement.execute(sql.trim());
				}
			}
		}
	}

	private static String readSchema() {
		try (InputStream in = DB.class.getResourceAsStream("/" + SCHEMA_RESOURCE)) {
			return in == null ? null : new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new KDBizException("Cannot read " + SCHEMA_RESOURCE + ": " + e.getMessage());
		}
	}
}
