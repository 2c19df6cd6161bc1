// Stand-in for the base library enum kd.epm.epbs.common.enums.epdm.ResourceTypeEnum.
package kd.epm.epbs.common.enums.epdm;

/**
 * Kinds of data resources, used as tree node types.
 */
public enum ResourceTypeEnum {

	DataStruct("datastruct"),
	DataTable("datatable");

	private final String number;

	ResourceTypeEnum(String number) {
		this.number = number;
	}

	public String getNumber() {
		return number;
	}
}
