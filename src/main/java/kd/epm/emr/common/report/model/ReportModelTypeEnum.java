/*
 * Names three kinds of report model; ReportTabInfo defaults to TEMPLATE.
 */
package kd.epm.emr.common.report.model;

/**
 * 报表模型类型
 */
public enum ReportModelTypeEnum {
	TEMPLATE,REPORT,REALTEMPLATE
}
