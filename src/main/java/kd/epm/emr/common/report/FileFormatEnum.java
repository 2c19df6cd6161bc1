/*
 * Pairs each export file format with its stored code and its file suffix, which includes the
 * leading dot.
 */
package kd.epm.emr.common.report;

/**
 * 文件格式枚举
 */
public enum FileFormatEnum {
    // 0:xlsx、1:xls、2:pdf、3:zip、4:wps
	XLSX("0", ".xlsx"), 
	XLS("1", ".xls"),
	PDF("2", ".pdf"),
	ZIP("3", ".zip"),
	WPS("4", ".wps")

	;
	private String code;
	private String suffix;

	FileFormatEnum(String code, String suffix) {
		this.code = code;
		this.suffix = suffix;
	}

	public String getCode() {
		return code;
	}

	public String getSuffix() {
		return suffix;
	}

	/**
	 * An unknown or null code returns XLSX instead of failing, because equals never matches it.
	 */
	public static FileFormatEnum getFileFormatEnum(String code){
		for (FileFormatEnum value : FileFormatEnum.values()) {
			if(value.getCode().equals(code)){
				return value;
			}
		}
		return XLSX;
	}
}
