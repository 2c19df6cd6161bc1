/*
 * Checks the EMR001 and EMR002 parameter objects of ReportParmProvider. Each falls back to
 * built-in defaults and is overridden by JSON in the system property of the same name. isLockSheet
 * compares a sheet's size with lockSheetMaxCellSize.
 */
package kd.epm.emr.common.report.param;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import kd.epm.emr.common.spread.sheet.Sheet;

class ReportParmProviderTest {

	@Test
	void defaultsSetValuesAndLockSheet() {
		EMR001VO v1 = ReportParmProvider.getEMR001VO();
		assertEquals("EMR001{singleQuerySize=30000, maxCellSize=3000000, singlePageSzie=5000, lockSheetMaxCellSize=1000000}", v1.toString());
		assertEquals("EMR002{rowFloatMaxExportRows=100000, crossFloatMaxExportMeasures=1000000, crossFixedMaxExportMeasures=1000000, wholeTableMaxExportCellSize=5000000}",
				ReportParmProvider.getEMR002VO().toString());
		assertNull(ReportParmProvider.getDefaultVal(null, "unknown"));
		// A non-null current value is returned unchanged even for a known key, and an unknown key
		// with null stays null.
		assertEquals(0, ReportParmProvider.getDefaultVal(0, ReportParmProvider.MAXCELLSIZE));

		Sheet sheet = new Sheet("s");
		sheet.getCell(9, 9);
		try {
			System.setProperty("EMR001", "{\"singlequerysize\":1,\"maxcellsize\":2,\"singlepageszie\":3,\"locksheetmaxcellsize\":100}");
			// The EMR002 JSON keys are shorter than the field names that toString prints.
			System.setProperty("EMR002", "{\"rowfloatmaxexportrows\":4,\"crossfloatmaxexportms\":5,\"crossfixedmaxexportms\":6,\"maxexportcellsize\":7}");
			assertEquals("EMR001{singleQuerySize=1, maxCellSize=2, singlePageSzie=3, lockSheetMaxCellSize=100}",
					ReportParmProvider.getEMR001VO().toString());
			assertEquals("EMR002{rowFloatMaxExportRows=4, crossFloatMaxExportMeasures=5, crossFixedMaxExportMeasures=6, wholeTableMaxExportCellSize=7}",
					ReportParmProvider.getEMR002VO().toString());
			// With the limit set to 100, the sheet reaching cell 9,9 is not locked, but reaching
			// cell 9,10 locks it.
			assertFalse(ReportParmProvider.isLockSheet(sheet));
			sheet.getCell(9, 10);
			assertTrue(ReportParmProvider.isLockSheet(sheet));
			// JSON that omits a key restores that key's default instead of keeping the earlier
			// override.
			System.setProperty("EMR001", "{\"maxcellsize\":8}");
			assertEquals(8, ReportParmProvider.getEMR001VO().getMaxCellSize());
			assertEquals(1000000, ReportParmProvider.getEMR001VO().getLockSheetMaxCellSize());
			// The limit is back to 1000000, far above the sheet's size.
			assertFalse(ReportParmProvider.isLockSheet(sheet));
		} finally {
			System.clearProperty("EMR001");
			System.clearProperty("EMR002");
		}
	}
}
