// Stand-in for the base library class kd.epm.epbs.business.page.model.Page.
package kd.epm.epbs.business.page.model;

import java.util.ArrayList;
import java.util.List;

import kd.bos.form.IFormView;

/**
 * The layout of a dynamic page: its areas in order.
 */
public class Page {

	private final List<Area> areas = new ArrayList<>();

	/**
	 * The live list of areas.
	 */
	public List<Area> getAreaList() {
		return areas;
	}

	public void addArea(Area area) {
		areas.add(area);
	}

	/**
	 * Pushes the layout to the view: every area and element of the page is made visible, and each
	 * area is refreshed.
	 */
	public void updatePage(IFormView view) {
		for (Area area : areas) {
			List<String> keys = new ArrayList<>();
			keys.add(area.getSign());
			area.getElementListList().forEach(e -> keys.add(e.getSign()));
			view.setVisible(Boolean.TRUE, keys.toArray(new String[0]));
			view.updateView(area.getSign());
		}
	}
}
