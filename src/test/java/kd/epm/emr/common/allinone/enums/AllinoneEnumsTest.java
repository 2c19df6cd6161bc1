/*
 * Checks code lookups and texts of the all-in-one enums and the merge message templates. Lookups
 * give null for an unknown or null code, and templates are filled through String.format
 * placeholders.
 */
package kd.epm.emr.common.allinone.enums;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AllinoneEnumsTest {

	@Test
	void lookupsAndTexts() {
		assertEquals(MergeTaskTypeEnum.CONVERT, MergeTaskTypeEnum.getByCode("3"));
		// Unknown codes and null both give null instead of an exception.
		assertNull(MergeTaskTypeEnum.getByCode("4"));
		assertNull(MergeTaskTypeEnum.getByCode(null));
		assertEquals("报表计算", MergeTaskTypeEnum.CALCULATE.getDescription());
		assertEquals(StageOpTypeEnum.BACK, StageOpTypeEnum.getEnumByCode("H"));
		assertNull(StageOpTypeEnum.getEnumByCode("D"));
		assertNull(StageOpTypeEnum.getEnumByCode(null));
		assertEquals("流程提交", StageOpTypeEnum.COMMIT.getText());
		assertEquals("5", ProgressStatusEnum.SUCCESS.getCode());
		assertEquals("已终止", ProgressStatusEnum.TERMINATION.getText());
	}

	@Test
	void mergeMessageTemplatesFill() {
		assertEquals("“甲”被跳过处理：请求的审批环节不能高于下级组织“乙”。",
				String.format(MergeMessage.CANT_HIGN.getText(), "甲", "乙"));
		assertEquals("“甲”被跳过处理：组织已归档。", String.format(MergeMessage.HAS_ARCHIVE.getText(), "甲"));
		assertEquals("005", MergeMessage.NOT_CHECKUP.getCode());
		assertEquals("无可处理的数据", MergeMessage.EMPTY_DATA.getText());
	}
}
