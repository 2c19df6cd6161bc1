/*
 * Describes a header entry tied to a dimension field, pairing a field number and its value with an
 * embedded MutilHeadVo member and metric and page flags. Its display value and status come from
 * that member, which exists from construction. They fall back to the field value and 0 only after
 * the member is set to null.
 */
package kd.epm.emr.common.spread.sheet;

import java.io.Serializable;

public class RelationHeadVo implements Serializable, IHeadVo {

	private static final long serialVersionUID = 2L;

	private String fieldNumber = ""; // 维字段

	private Object fieldVal;   //维字段值

	private Object sourceVal;

	private boolean isMetric = false; // 是否指标相关
	
	private boolean isPage = false;

	private MutilHeadVo dimMember = new MutilHeadVo(); // 维成员

	public Object getFieldVal() {
		return fieldVal;
	}
	public void setFieldVal(Object fieldVal) {
		this.fieldVal = fieldVal;
	}
	public Object getSourceVal() {
		return sourceVal;
	}
	public void setSourceVal(Object sourceVal) {
		this.sourceVal = sourceVal;
	}
	public boolean isMetric() {
		return isMetric;
	}
	public void setMetric(boolean metric) {
		isMetric = metric;
	}
	public MutilHeadVo getDimMember() {
		return dimMember;
	}
	public void setDimMember(MutilHeadVo dimMember) {
		this.dimMember = dimMember;
	}
	public String getFieldNumber() {
		return fieldNumber;
	}
	public void setFieldNumber(String fieldNumber) {
		this.fieldNumber = fieldNumber;
	}
	public boolean isPage() {
		return isPage;
	}
	public void setPage(boolean page) {
		isPage = page;
	}
	@Override
	public String getMsv() {
		// Because dimMember starts as a new MutilHeadVo, this branch is taken unless
		// setDimMember(null) was called, and an unset msv then yields "" rather than fieldVal.
		if (dimMember != null) {
			return dimMember.getMsv();
		}
		return fieldVal == null ? "" : fieldVal.toString();
	}
	@Override
	public int getStatus() {
		if (dimMember != null) {
			return dimMember.getStatus();
		}
		return 0;
	}
	/**
	 * With no member the status is dropped, and getStatus keeps returning 0.
	 */
	public void setStatus(int status) {
		if (dimMember != null) {
			dimMember.setStatus(status);
		}
	}
}
