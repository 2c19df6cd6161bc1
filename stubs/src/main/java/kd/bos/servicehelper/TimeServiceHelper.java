// Stand-in for the host platform class kd.bos.servicehelper.TimeServiceHelper.
package kd.bos.servicehelper;

import java.util.Date;

/**
 * The current time (the server's clock is this JVM's clock).
 */
public class TimeServiceHelper {

	private TimeServiceHelper() {
	}

	public static Date now() {
		return new Date();
	}

	public static Date getCurrentSystemTime() {
		return new Date();
	}
}
