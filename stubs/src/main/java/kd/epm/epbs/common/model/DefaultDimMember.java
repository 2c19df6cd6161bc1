// Stand-in for the base library class kd.epm.epbs.common.model.DefaultDimMember.
package kd.epm.epbs.common.model;

import java.io.Serializable;

/**
 * A serialisable default member of a dimension: id, name, number, member scope and its view and parent.
 */
public class DefaultDimMember implements IViewInfo, IParSonInfo, Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String name;
	private String number;
	private int scope;
	private Long viewId;
	private String viewNumber;
	private String parentNum;

	public DefaultDimMember() {
	}

	public DefaultDimMember(Long id, String name, String number) {
		this.id = id;
		this.name = name;
		this.number = number;
	}

	public DefaultDimMember(Long id, String name, String number, int scope) {
		this(id, name, number);
		this.scope = scope;
	}

	public DefaultDimMember(Long id, String name, String number, int scope, Long viewId, String viewNumber, String parentNum) {
		this(id, name, number, scope);
		this.viewId = viewId;
		this.viewNumber = viewNumber;
		this.parentNum = parentNum;
	}

	@Override
	public String getNumber() {
		return number;
	}

	@Override
	public String getParentNum() {
		return parentNum;
	}
}
