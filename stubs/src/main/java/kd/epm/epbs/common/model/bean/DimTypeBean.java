// Stand-in for the base library class kd.epm.epbs.common.model.bean.DimTypeBean.
package kd.epm.epbs.common.model.bean;

import kd.epm.epbs.common.enums.model.DimTypeEnum;

/**
 * The type of a dimension: its DimTypeEnum (null for a type the enum does not name) and the entity of its member tree.
 */
public class DimTypeBean {

	private final String memberTreemodel;
	private final DimTypeEnum dimTypeEnum;

	DimTypeBean(String memberTreemodel, DimTypeEnum dimTypeEnum) {
		this.memberTreemodel = memberTreemodel;
		this.dimTypeEnum = dimTypeEnum;
	}

	public String getMemberTreemodel() {
		return memberTreemodel;
	}

	public DimTypeEnum getDimTypeEnum() {
		return dimTypeEnum;
	}
}
