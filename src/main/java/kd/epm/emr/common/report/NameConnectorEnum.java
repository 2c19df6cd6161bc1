/*
 * Maps a stored connector code to the separator placed between name parts: none gives the empty
 * string, then underscore, minus and dot.
 */
package kd.epm.emr.common.report;

/**
 * 命名连接符枚举
 */
public enum NameConnectorEnum {
	// 0:无、1:下划线、2:减号、3:点
	NOECONNECTOR("0", ""), 
	UNDERLINE("1", "_"),
	MINUSSIGN("2", "-"),
	DECIMALPOINT("3", ".")

	;
	private String code;
	private String connector;

	NameConnectorEnum(String code, String connector) {
		this.code = code;
		this.connector = connector;
	}

	public String getCode() {
		return code;
	}

	public String getConnector() {
		return connector;
	}

	/**
	 * An unknown or null code falls back to no connector.
	 */
	public static NameConnectorEnum getNameConnectorEnum(String code){
		for (NameConnectorEnum connectorEnum : NameConnectorEnum.values()) {
			if(connectorEnum.getCode().equals(code)){
				return connectorEnum;
			}
		}
		return NOECONNECTOR;
	}
}
