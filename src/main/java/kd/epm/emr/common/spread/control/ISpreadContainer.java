package kd.epm.emr.common.spread.control;

/**
 * 表格容器接口: the container that wraps a form's spreadsheet control. Implemented by the form
 * side; the library only passes it around.
 */
public interface ISpreadContainer {

}
