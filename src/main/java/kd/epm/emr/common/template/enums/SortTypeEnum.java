/*
 * Lists the sort types (dimension, property, data, field) as int values 0 to 3. Each has a label
 * that getName loads through the bridge at call time.
 */
package kd.epm.emr.common.template.enums;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

public enum SortTypeEnum {
	
	DIMENSION(new MultiLangEnumBridge("维度", "SortTypeEnum_0", "epm-emr-common"), 0),
	PROPERTY(new MultiLangEnumBridge("属性", "SortTypeEnum_1", "epm-emr-common"), 1),
	DATA(new MultiLangEnumBridge("数据", "SortTypeEnum_2", "epm-emr-common"), 2),
	FIELD(new MultiLangEnumBridge("字段", "SortTypeEnum_3", "epm-emr-common"), 3);
	
	private String name;
	private int val;
	
	private MultiLangEnumBridge bridge;
	
	private SortTypeEnum(MultiLangEnumBridge bridge,int val) {
		this.bridge = bridge;
		this.val = val;
	}
	
	public String getName() {
		return bridge.loadKDString();
	}
	
	public int getVal() {
		return val;
	}
	
	/**
	 * Does a linear scan on the int value. Anything outside 0 to 3 throws, so 4 produces
	 * "SortTypeEnum error value:4".
	 */
	public static SortTypeEnum getEnumByVal(int val) {
		for (SortTypeEnum item : SortTypeEnum.values()) {
			if(item.val == val) {
				return item;
			}
		}
		throw new RuntimeException("SortTypeEnum error value:"+val);
	}
}
