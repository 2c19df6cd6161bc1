// Stand-in for the base library class kd.epm.epbs.business.page.model.VectorElement.
package kd.epm.epbs.business.page.model;

/**
 * A vector (icon) element of a page area.
 */
public class VectorElement extends Element {

	public VectorElement(String sign) {
		super(sign);
	}
}
