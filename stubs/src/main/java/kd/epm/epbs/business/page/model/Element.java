// Stand-in for the base library class kd.epm.epbs.business.page.model.Element.
package kd.epm.epbs.business.page.model;

/**
 * An element of a page area, known by its control key.
 */
public class Element {

	private final String sign;

	public Element(String sign) {
		this.sign = sign;
	}

	/**
	 * The control key of the element.
	 */
	public String getSign() {
		return sign;
	}
}
