// Stand-in for the host platform interface kd.bos.logging.Log.
package kd.bos.logging;

/** A logger. */
public interface Log {

	void error(String message, Throwable cause);
}
