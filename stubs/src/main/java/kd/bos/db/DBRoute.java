// Stand-in for the host platform class kd.bos.db.DBRoute.
package kd.bos.db;

/**
 * Names the database a statement goes to. Building one has no side effects; every route of the
 * stand-in reaches the one database that {@link DB} connects to.
 */
public class DBRoute {

	final String routeKey;

	public DBRoute(String routeKey) {
		this.routeKey = routeKey;
	}
}
