/*
 * Checks that EmrPropertyEntry classifies a property as system, report, fixed-value or custom from
 * the prefix of its number, with anything unmatched, null included, treated as custom.
 */
package kd.epm.emr.common.property;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class EmrPropertyEntryTest {

	static String kind(String number) {
		EmrPropertyEntry e = new EmrPropertyEntry("n", number, "Entity", "name");
		return (e.isSysProp() ? "S" : "") + (e.isReportProp() ? "R" : "") + (e.isFixValueProp() ? "F" : "")
				+ (e.isCustProp() ? "C" : "");
	}

	@Test
	void classifiesByNumberPrefix() {
		assertEquals("S", kind("sys#number"));
		assertEquals("R", kind("report@period"));
		assertEquals("F", kind("fixvalue@x"));
		assertEquals("C", kind("color"));
		assertEquals("C", kind(null));
	}
}
