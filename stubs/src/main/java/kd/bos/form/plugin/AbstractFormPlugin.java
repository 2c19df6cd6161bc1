// Stand-in for the host platform class kd.bos.form.plugin.AbstractFormPlugin.
package kd.bos.form.plugin;

import kd.bos.form.IFormView;

/**
 * The base of a form's plugins. The host gives each plugin the view of its page.
 */
public class AbstractFormPlugin {

	private IFormView view;

	public IFormView getView() {
		return view;
	}

	/**
	 * Called by the host when the plugin is attached to a page.
	 */
	public void setView(IFormView view) {
		this.view = view;
	}
}
