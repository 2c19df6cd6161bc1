/*
 * Extends the shared property entry with a referenced field. Each entry is classified by the
 * prefix of its number as system, report group, fixed-value group or custom. The group prefixes
 * come from the file-name rule node enum, so naming rules and properties share the same groups.
 */
package kd.epm.emr.common.property;

import kd.epm.emr.common.report.FileNameRuleNodeEnum;
import kd.epm.epbs.common.model.PropertyEntry;

/**
 * 层次、层级、列属性的列
 */
public class EmrPropertyEntry extends PropertyEntry {

	private static final long serialVersionUID = 4190238908757169577L;
	public static final String SYS = "sys#";// 系统属性
	public static final String REPORT_GROUP = FileNameRuleNodeEnum.REPORT.getGroup();// 报表属性
	public static final String FIXVALUE_GROUP = FileNameRuleNodeEnum.FIXVALUE.getGroup();// 固定值

	// 数据库值：成员编码(外置)、成员名称(外置)、上级编码(外置)、多语言成员名称(外置)
	private String refField;// 值

	public EmrPropertyEntry() {
	}

	public EmrPropertyEntry(final String name, final String number, final String refDimNumber, final String refField) {
		super(0L, name, number, refDimNumber);
		this.refField = refField;
	}

	public EmrPropertyEntry(final Long id, final String name, final String number, final String refDimNumber,
			final String refField) {
		super(id, name, number, refDimNumber);
		this.refField = refField;
	}

	public String getRefField() {
		return refField;
	}

	public void setRefField(final String refField) {
		this.refField = refField;
	}

	public boolean isSysProp() {
		return getNumber() != null && getNumber().startsWith(SYS);
	}

	public boolean isReportProp() {
		return getNumber() != null && getNumber().startsWith(REPORT_GROUP);
	}

	public boolean isFixValueProp() {
		return getNumber() != null && getNumber().startsWith(FIXVALUE_GROUP);
	}

	/**
	 * Custom means none of the three prefix tests matched. A null number also counts as custom,
	 * because each test returns false for null.
	 */
	public boolean isCustProp() {
		if (!isSysProp() && !isReportProp() && !isFixValueProp()) {
			return true;
		}
		return false;
	}

}
