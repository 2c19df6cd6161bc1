/*
 * Serializable flag holder for one data area's paging. The flag defaults to false and changes only
 * through setExitPage, so an area whose caller never sets it reports no page.
 */
package kd.epm.emr.common.report.model;

import java.io.Serializable;

/**
 * The paging state of one report data area (float area), kept in MultiAreaPageResult. The caller
 * that pages the area says whether it still has a page to show.
 */
public class AreaPageResult implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * False until set: a new area has no page to show.
	 */
	private boolean exitPage;

	/**
	 * True while the area still has a page to show ("exit" means "exist").
	 */
	public boolean isExitPage() {
		return exitPage;
	}

	public void setExitPage(boolean exitPage) {
		this.exitPage = exitPage;
	}
}
