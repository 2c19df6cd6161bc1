// Stand-in for the base library class kd.epm.epbs.common.model.bean.ViewBean.
package kd.epm.epbs.common.model.bean;

/**
 * A view (one hierarchy) of a dimension.
 */
public class ViewBean {

	private final Long id;
	private final String number;

	ViewBean(Long id, String number) {
		this.id = id;
		this.number = number;
	}

	public Long getId() {
		return id;
	}

	public String getNumber() {
		return number;
	}
}
