// Stand-in for the host platform interface kd.bos.coderule.api.ICodeRuleService.
package kd.bos.coderule.api;

import kd.bos.dataentity.entity.DynamicObject;

/** Hands out and takes back document numbers per entity. */
public interface ICodeRuleService {

	String getNumber(String entityNumber, DynamicObject data, String orgId);

	String[] getBatchNumber(String entityNumber, DynamicObject data, String orgId, int count);

	CodeRuleInfo getCodeRule(String entityNumber, DynamicObject data, String orgId);

	String readNumber(String entityNumber, DynamicObject data, String orgId);

	boolean recycleNumber(CodeRuleInfo codeRule, DynamicObject data, String number);

	void recycleBatchNumber(String entityNumber, DynamicObject[] data, String orgId, String[] numbers);
}
