/*
 * Defines the kinds of node in a file naming rule, each with an id, a group prefix ending in "@"
 * and a localized display name. Lookups by id or by group compare with Objects.equals. They throw
 * a RuntimeException when nothing matches, unlike the format and connector enums, which fall back
 * to a default.
 */
package kd.epm.emr.common.report;

import java.util.Objects;

import kd.epm.epbs.common.enums.MultiLangEnumBridge;

/**
 * 文件命名规则类型枚举
 */
public enum FileNameRuleNodeEnum {
	
	REPORT("1000", "report@", new MultiLangEnumBridge("报表", "FileNameRuleNodeEnum_1", "epm-emr-common")), 
	FIXVALUE("2000", "fixvalue@", new MultiLangEnumBridge("固定值", "FileNameRuleNodeEnum_2", "epm-emr-common")),
	
	;
	
	private String id;
	private String group;
	private MultiLangEnumBridge bridge;
	
	private FileNameRuleNodeEnum(String id, String group, MultiLangEnumBridge bridge){
        this.id = id;
        this.group = group;
        this.bridge = bridge;
    }

    public String getId() {
		return id;
	}

	public String getGroup() {
		return group;
	}

	/**
	 * The localized name is resolved through the bridge on each call rather than stored.
	 */
	public String getName() {
		return bridge.loadKDString();
	}

	public MultiLangEnumBridge getBridge() {
		return bridge;
	}

	public static FileNameRuleNodeEnum getById(String id){
    	for (FileNameRuleNodeEnum t : FileNameRuleNodeEnum.values()) {
            if(Objects.equals(t.getId(), id)){
                return t;
            }
        }
        throw new RuntimeException("not found FileNameRuleNodeEnum :" + id);
    }
	
	public static FileNameRuleNodeEnum getByGroup(String group){
    	for (FileNameRuleNodeEnum t : FileNameRuleNodeEnum.values()) {
            if(Objects.equals(t.getGroup(), group)){
                return t;
            }
        }
        throw new RuntimeException("not found FileNameRuleNodeEnum :" + group);
    }

}
