/*
 * Reports business metrics under a BizMetricsEnum number through BizMetricsServiceHelper. One
 * overload takes a precomputed cost. The other two time a Supplier or Runnable with the wall clock
 * and then report the elapsed milliseconds.
 */
package kd.epm.emr.common.metrics;

import java.util.Date;
import java.util.function.Supplier;

import kd.epm.emr.common.enums.BizMetricsEnum;
import kd.epm.epbs.common.metrics.BizMetricsServiceHelper;

/**
 * 合并报表指标上报助手类
 */
public class EmrBizMetricsServiceHelper {

    private EmrBizMetricsServiceHelper() {
    }

    /**
     * 直接上报指标（同步）
     */
    public static void bizMetrics(BizMetricsEnum metricEnum, MetricsLabelBuilder labels, long cost) {
        // Stamps the metric with the current time. A null builder is sent as null labels rather
        // than an empty map.
        BizMetricsServiceHelper.metrics(
                metricEnum.getNumber(),
                new Date(),
                labels != null ? labels.build() : null,
                cost
        );
    }

    /**
     * 执行并统计耗时后上报（带返回值）
     */
    public static <T> T bizMetrics(BizMetricsEnum metricEnum, MetricsLabelBuilder labels, Supplier<T> action) {
        // If the action throws, the exception leaves before the report call, so no metric is
        // recorded for that run.
        long start = System.currentTimeMillis();
        T result = action.get();
        bizMetrics(metricEnum, labels, System.currentTimeMillis() - start);
        return result;
    }

    /**
     * 执行并统计耗时后上报（无返回值）
     */
    public static void bizMetrics(BizMetricsEnum metricEnum, MetricsLabelBuilder labels, Runnable action) {
        // The elapsed cost is in milliseconds. For example, a run from 1000 to 1250 reports 250.
        long start = System.currentTimeMillis();
        action.run();
        bizMetrics(metricEnum, labels, System.currentTimeMillis() - start);
    }

}
