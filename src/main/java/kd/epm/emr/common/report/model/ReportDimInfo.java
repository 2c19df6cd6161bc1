/*
 * Pairs a dimension number with the report record field it maps to, and can parse both from a
 * '#'-separated key.
 */
package kd.epm.emr.common.report.model;

import kd.epm.epbs.common.util.StringUtils;

/**
 * 报表使用的维度信息
 */
public class ReportDimInfo {
	/**报表所引用的维度的number**/
	private String dimNum;
	/**维度映射到报表单据中的字段**/
	private String fieldNum;
	
	public ReportDimInfo(String dimNum, String fieldNum) {
		this.dimNum = dimNum;
		this.fieldNum = fieldNum;
	}

	public String getDimNum() {
		return dimNum;
	}

	/**
	 * True only when the dimension number is non-blank and equals the field number. For example,
	 * "Entity#Entity" qualifies but "Entity#dim1" does not.
	 */
	public boolean isReportRecordDim() {
		return StringUtils.isNotBlank(dimNum) && StringUtils.equals(dimNum, fieldNum);
	}

	/**
	 * Keeps the first two '#' parts and ignores any more, so "A#B#C" gives A and B. A null key
	 * leaves both parts null, and a key with no '#' leaves fieldNum null, which makes
	 * isReportRecordDim false.
	 */
	public static ReportDimInfo getInstance(String mergePageKey) {
		String dimNum = null;
		String fieldNum = null;
		if (mergePageKey != null) {
			String[] split = mergePageKey.split("#");
			for (int i = 0; i < split.length; i++) {
				if (i == 0) {
					dimNum = split[i];
				} else if (i == 1) {
					fieldNum = split[i];
				}
			}
		}
		return new ReportDimInfo(dimNum, fieldNum);
	}
}
