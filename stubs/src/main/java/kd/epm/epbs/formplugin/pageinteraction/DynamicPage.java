// Stand-in for the base library interface kd.epm.epbs.formplugin.pageinteraction.DynamicPage.
package kd.epm.epbs.formplugin.pageinteraction;

import kd.bos.form.IFormView;
import kd.epm.epbs.business.page.model.Page;

/**
 * A page plugin whose layout is built at run time and kept per view.
 */
public interface DynamicPage {

	/**
	 * The page kept for the view, or null when none.
	 */
	Page getPage(IFormView view);

	void setPage(IFormView view, Page page);
}
