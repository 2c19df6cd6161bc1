// Stand-in for the base library enum kd.epm.epbs.common.enums.AppDBRouteEnum.
package kd.epm.epbs.common.enums;

import kd.bos.db.DBRoute;

/**
 * The database route of each application.
 */
public enum AppDBRouteEnum {

	EMR("emr");

	private final DBRoute dbRoute;

	AppDBRouteEnum(String routeKey) {
		this.dbRoute = new DBRoute(routeKey);
	}

	public DBRoute getDbRoute() {
		return dbRoute;
	}
}
