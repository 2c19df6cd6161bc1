// Stand-in for the host platform class kd.bos.logging.LogFactory.
package kd.bos.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Gives loggers that write to java.util.logging, under the name of the class asked for. */
public class LogFactory {

	private LogFactory() {
	}

	public static Log getLog(Class<?> type) {
		Logger logger = Logger.getLogger(type.getName());
		return (message, cause) -> logger.log(Level.SEVERE, message, cause);
	}
}
