// Stand-in for the host platform class kd.bos.coderule.api.CodeRuleInfo.
package kd.bos.coderule.api;

/** The numbering rule of one entity: which entity it numbers and the prefix of its numbers. */
public class CodeRuleInfo {

	final String entityNumber;
	final String prefix;

	CodeRuleInfo(String entityNumber, String prefix) {
		this.entityNumber = entityNumber;
		this.prefix = prefix;
	}
}
