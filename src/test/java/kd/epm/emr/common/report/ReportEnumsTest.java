/*
 * Pins the code lookups in the report export enums. Unknown or null codes fall back to XLSX or to
 * the empty name connector. FileNameRuleNodeEnum lookups by id or by group throw a
 * RuntimeException when nothing matches.
 */
package kd.epm.emr.common.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ReportEnumsTest {

	@Test
	void lookupsByCode() {
		assertEquals(".pdf", FileFormatEnum.getFileFormatEnum("2").getSuffix());
		// Code 9 resolves to XLSX, the same constant a null code yields.
		assertEquals(FileFormatEnum.XLSX, FileFormatEnum.getFileFormatEnum("9"));
		assertEquals(FileFormatEnum.XLSX, FileFormatEnum.getFileFormatEnum(null));
		assertEquals("-", NameConnectorEnum.getNameConnectorEnum("2").getConnector());
		assertEquals("", NameConnectorEnum.getNameConnectorEnum(null).getConnector());
		assertEquals("2", ExportTaskStatusEnum.SUCCESS.getCode());
		assertEquals(FileNameRuleNodeEnum.FIXVALUE, FileNameRuleNodeEnum.getById("2000"));
		assertEquals(FileNameRuleNodeEnum.REPORT, FileNameRuleNodeEnum.getByGroup("report@"));
		// Names are returned as stored, with no translation.
		assertEquals("报表", FileNameRuleNodeEnum.REPORT.getName());
		assertThrows(RuntimeException.class, () -> FileNameRuleNodeEnum.getById("3000"));
		assertThrows(RuntimeException.class, () -> FileNameRuleNodeEnum.getByGroup(null));
	}
}
