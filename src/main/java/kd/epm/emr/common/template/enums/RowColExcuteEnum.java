/*
 * Four plain constants carrying no data; their declared order sets their ordinal values.
 */
package kd.epm.emr.common.template.enums;

/**
 * The row or column action to execute on a sheet.
 */
public enum RowColExcuteEnum {
	DELETECOL, INSERTCOL, DELETEROW, INSERTROW
}
