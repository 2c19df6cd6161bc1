// Stand-in for the base library class kd.epm.epbs.common.log.EpbsLogFactory.
package kd.epm.epbs.common.log;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Gives loggers that write to java.util.logging, under the name of the class asked for. */
public class EpbsLogFactory {

	private EpbsLogFactory() {
	}

	/** The flag asks the platform to watch the logger; here every logger writes the same way. */
	public static WatchLogger getWatchLogInstance(boolean watch, Class<?> type) {
		Logger logger = Logger.getLogger(type.getName());
		return (message, cause) -> logger.log(Level.SEVERE, message, cause);
	}
}
