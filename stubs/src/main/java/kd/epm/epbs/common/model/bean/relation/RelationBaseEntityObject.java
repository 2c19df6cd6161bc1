// Stand-in for the base library class kd.epm.epbs.common.model.bean.relation.RelationBaseEntityObject.
package kd.epm.epbs.common.model.bean.relation;

import java.io.Serializable;

import kd.bos.dataentity.entity.DynamicObject;
import kd.epm.epbs.common.model.bean.MemberBean;

/**
 * A serialisable entity reference: id, number and name, loaded from a member bean or a data object.
 */
public class RelationBaseEntityObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String number;
	private String name;

	public void loadSimpleDynamicObject(MemberBean bean) {
		id = bean.getId();
		number = bean.getNumber();
		name = bean.getNameString();
	}

	public void loadSimpleDynamicObject(DynamicObject obj) {
		id = obj.getLong("id");
		number = obj.getString("number");
		name = obj.getString("name");
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}
}
