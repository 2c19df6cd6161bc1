package kd.epm.emr.common.adjust.enums;

/**
 * 调整分录追踪日志类型
 */
public enum MessageTraceLogEnum {
    /**
     * 关联分录
     */
    DetailDataLog
}
