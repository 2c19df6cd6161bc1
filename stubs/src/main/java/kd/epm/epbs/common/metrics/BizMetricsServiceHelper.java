// Stand-in for the base library class kd.epm.epbs.common.metrics.BizMetricsServiceHelper.
package kd.epm.epbs.common.metrics;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Records business metrics as INFO records of the java.util.logging logger named after this
 * class. A record's parameters are the metric number, the time, a copy of the labels (or null)
 * and the cost in milliseconds (a Long).
 */
public class BizMetricsServiceHelper {

	private static final Logger LOGGER = Logger.getLogger(BizMetricsServiceHelper.class.getName());

	private BizMetricsServiceHelper() {
	}

	public static void metrics(String metricNumber, Date time, Map<String, String> labels, long costMillis) {
		LogRecord record = new LogRecord(Level.INFO, "metric {0} at {1,date,yyyy-MM-dd HH:mm:ss.SSS} labels {2} cost {3,number,#} ms");
		record.setLoggerName(LOGGER.getName());
		record.setParameters(new Object[]{metricNumber, time,
				labels == null ? null : new LinkedHashMap<>(labels), costMillis});
		LOGGER.log(record);
	}
}
