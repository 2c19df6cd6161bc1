// Stand-in for the base library class kd.epm.epbs.common.model.bean.DimensionBean.
package kd.epm.epbs.common.model.bean;

import kd.bos.dataentity.entity.ILocaleString;

/**
 * A dimension of a model: id, number, name and its dimension type.
 */
public class DimensionBean {

	private Long id;
	private String number;
	private ILocaleString name;
	private DimTypeBean dimType;

	public DimensionBean() {
	}

	DimensionBean(Long id, String number, ILocaleString name, DimTypeBean dimType) {
		this.id = id;
		this.number = number;
		this.name = name;
		this.dimType = dimType;
	}

	public Long getId() {
		return id;
	}

	public String getNumber() {
		return number;
	}

	public ILocaleString getName() {
		return name;
	}

	public DimTypeBean getDimType() {
		return dimType;
	}
}
