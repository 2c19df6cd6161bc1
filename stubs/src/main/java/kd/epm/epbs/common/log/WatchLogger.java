// Stand-in for the base library interface kd.epm.epbs.common.log.WatchLogger.
package kd.epm.epbs.common.log;

/** A logger. */
public interface WatchLogger {

	void error(String message, Throwable cause);
}
