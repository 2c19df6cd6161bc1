/*
 * Checks the lookup helpers of three template enums. Lookups by number or value throw a
 * RuntimeException on an unknown key. One lookup falls back to a given default on null.
 * RegionPositionEnum maps an unknown key such as "x" to MIDDLE_SPREAD instead of failing.
 */
package kd.epm.emr.common.template.enums;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TemplateEnumsTest {

	@Test
	void lookups() {
		assertEquals(FloatMemberDisplayEnum.NAMEANDNUMBER, FloatMemberDisplayEnum.getEnumByNumber("3"));
		assertEquals("成员名称及编码", FloatMemberDisplayEnum.NAMEANDNUMBER.getName());
		assertThrows(RuntimeException.class, () -> FloatMemberDisplayEnum.getEnumByNumber("9"));
		assertEquals(FloatMemberDisplayEnum.NAME, FloatMemberDisplayEnum.getEnumByNumber(null, FloatMemberDisplayEnum.NAME));
		assertEquals(SortTypeEnum.DATA, SortTypeEnum.getEnumByVal(2));
		assertEquals("数据", SortTypeEnum.DATA.getName());
		assertThrows(RuntimeException.class, () -> SortTypeEnum.getEnumByVal(4));
		assertEquals(RegionPositionEnum.ROW_SPREAD, RegionPositionEnum.getRowOrColEnum(true));
		assertEquals(RegionPositionEnum.COL_SPREAD, RegionPositionEnum.getRegionPositionEnum("colspreadap"));
		assertEquals(RegionPositionEnum.MIDDLE_SPREAD, RegionPositionEnum.getRegionPositionEnum("x"));
	}
}
