/*
 * Verifies that EmrBizMetricsServiceHelper forwards metrics to the epbs BizMetricsServiceHelper by
 * capturing that helper's java.util.logging records. In each record's parameters, index 0 holds
 * the metric name, index 2 the label map and index 3 the cost. The calls cover an explicit cost, a
 * timed Supplier whose result is passed back, and a timed Runnable.
 */
package kd.epm.emr.common.metrics;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

import kd.epm.emr.common.enums.BizMetricsEnum;

class EmrBizMetricsServiceHelperTest {

	@Test
	void metricsReachTheServiceWithLabelsAndCost() {
		// The handler sits on the epbs helper's logger, so it sees every record logged there.
		Logger logger = Logger.getLogger("kd.epm.epbs.common.metrics.BizMetricsServiceHelper");
		List<Object[]> got = new ArrayList<>();
		Handler h = new Handler() {
			public void publish(LogRecord r) {
				got.add(r.getParameters());
			}

			public void flush() {
			}

			public void close() {
			}
		};
		logger.addHandler(h);
		try {
			MetricsLabelBuilder labels = MetricsLabelBuilder.create().modelId(1).domainId(2).bizModelId(3)
					.addLabel("k", 4).addLabels(Map.of("n", "v"));
			EmrBizMetricsServiceHelper.bizMetrics(BizMetricsEnum.EMR_REPORT_OPEN, labels, 12L);
			assertEquals("x", EmrBizMetricsServiceHelper.bizMetrics(BizMetricsEnum.EMR_REPORT_SAVE, null, () -> "x"));
			EmrBizMetricsServiceHelper.bizMetrics(BizMetricsEnum.EMR_TEMPLATE_OPEN, labels, () -> {
			});
			// A throwing Runnable passes its exception on and logs no record, which is why four
			// calls yield three records.
			assertThrows(IllegalStateException.class, () -> EmrBizMetricsServiceHelper
					.bizMetrics(BizMetricsEnum.EMR_TEMPLATE_SAVE, labels, (Runnable) () -> {
						throw new IllegalStateException();
					}));
			assertEquals(3, got.size());
			assertEquals("emr_reportOpen", got.get(0)[0]);
			// Builder ids and extra labels all arrive as strings in one flat map.
			assertEquals(Map.of("modelId", "1", "domainId", "2", "bizModelId", "3", "k", "4", "n", "v"), got.get(0)[2]);
			assertEquals(12L, got.get(0)[3]);
			assertEquals("emr_reportSave", got.get(1)[0]);
			assertNull(got.get(1)[2]);
			assertEquals("emr_templateOpen", got.get(2)[0]);
			// Timed calls report the measured elapsed time, so only a non-negative value can be
			// asserted.
			assertTrue((Long) got.get(2)[3] >= 0);
		} finally {
			logger.removeHandler(h);
		}
	}
}
