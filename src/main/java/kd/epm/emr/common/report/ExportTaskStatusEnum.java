/*
 * Maps export task states to stored string codes: running "0", stop "1", success "2".
 */
package kd.epm.emr.common.report;

public enum ExportTaskStatusEnum {
	// 执行中
	RUNNING("0"),
	// 终止
	STOP("1"),
	// 成功
	SUCCESS("2")

	;
	private String code;

	ExportTaskStatusEnum(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
