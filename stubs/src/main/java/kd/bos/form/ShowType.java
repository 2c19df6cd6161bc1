// Stand-in for the host platform enum kd.bos.form.ShowType.
package kd.bos.form;

/**
 * How a form is opened.
 */
public enum ShowType {
	Modal
}
