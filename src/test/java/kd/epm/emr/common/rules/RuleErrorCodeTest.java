/*
 * Checks that a rule error code formats its arguments into its message and puts the numeric code
 * in front. Extra arguments are dropped, and a message with no placeholders ignores them all.
 */
package kd.epm.emr.common.rules;

import static org.junit.jupiter.api.Assertions.*;

import java.util.MissingFormatArgumentException;

import org.junit.jupiter.api.Test;

class RuleErrorCodeTest {

	@Test
	void createFormatsTextAndKeepsCode() {
		assertEquals("400001: R1规则新增失败，已存在编码为N1的规则，请调整后再执行手工新增。",
				RuleErrorCode.SAVEONERULE_EXISTNUMBER.create("R1", "N1").toString());
		assertEquals("400008: 规则任务导入失败，bad", RuleErrorCode.IMPORTRULETASK_PARSE_FAIL.create("bad", "extra").toString());
		assertEquals("400013: 文件类型不匹配，请选择分摊规则导出文件。",
				RuleErrorCode.IMPORTSHARERULE_FILETYPE_MISMATCH.create("ignored").toString());
		// This message needs two arguments, so passing one makes the formatter throw.
		assertThrows(MissingFormatArgumentException.class, () -> RuleErrorCode.IMPORTRULE_EXISTNUMBER.create("only"));
	}
}
