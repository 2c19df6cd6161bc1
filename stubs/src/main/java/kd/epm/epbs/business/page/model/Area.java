// Stand-in for the base library class kd.epm.epbs.business.page.model.Area.
package kd.epm.epbs.business.page.model;

import java.util.ArrayList;
import java.util.List;

/**
 * An area of a page, known by its control key, holding its elements in order.
 */
public class Area {

	private final String sign;
	private final List<Element> elements = new ArrayList<>();

	public Area(String sign) {
		this.sign = sign;
	}

	/**
	 * The control key of the area.
	 */
	public String getSign() {
		return sign;
	}

	/**
	 * The live list of the area's elements.
	 */
	public List<Element> getElementListList() {
		return elements;
	}
}
