// Stand-in for the base library class kd.epm.epbs.common.model.PropertyEntry.
package kd.epm.epbs.common.model;

import java.io.Serializable;

/**
 * A member property column: id, name, number and the number of the dimension it refers to.
 */
public class PropertyEntry implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String name;
	private String number;
	private String refDimNumber;

	public PropertyEntry() {
	}

	public PropertyEntry(Long id, String name, String number, String refDimNumber) {
		this.id = id;
		this.name = name;
		this.number = number;
		this.refDimNumber = refDimNumber;
	}

	public String getNumber() {
		return number;
	}
}
