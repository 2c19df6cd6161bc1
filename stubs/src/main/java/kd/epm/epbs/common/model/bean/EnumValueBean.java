// Stand-in for the base library class kd.epm.epbs.common.model.bean.EnumValueBean.
package kd.epm.epbs.common.model.bean;

/**
 * One value of an enumerated property: the number stored and the name shown.
 */
public class EnumValueBean {

	private final String number;
	private final String nameString;

	public EnumValueBean(String number, String nameString) {
		this.number = number;
		this.nameString = nameString;
	}

	public String getNumber() {
		return number;
	}

	public String getNameString() {
		return nameString;
	}
}
