// Stand-in for the host platform class kd.bos.form.OpenStyle.
package kd.bos.form;

/**
 * How a form is opened: the show type chosen by the caller.
 */
public class OpenStyle {

	private ShowType showType;

	public void setShowType(ShowType showType) {
		this.showType = showType;
	}
}
