// Stand-in for the host platform interface kd.bos.form.IFormView.
package kd.bos.form;

import kd.bos.entity.datamodel.IDataModel;
import kd.bos.form.control.Control;

/**
 * The view of an open form page: its controls, its data model and what it shows to the user.
 */
public interface IFormView {

	void setVisible(Boolean value, String... keys);

	void setEnable(Boolean value, String... keys);

	void showMessage(String message);

	void showTipNotification(String message, int duration);

	void showForm(FormShowParameter parameter);

	IDataModel getModel();

	void updateView(String key);

	FormShowParameter getFormShowParameter();

	Control getControl(String key);

	/**
	 * The view of another open page, or null when no page has that id.
	 */
	IFormView getViewNoPlugin(String pageId);
}
