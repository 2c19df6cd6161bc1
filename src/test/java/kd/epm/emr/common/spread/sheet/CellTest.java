/*
 * Checks Cell value handling, copying and text output. It also checks the user-object flags that
 * Cell, UserObject and CellUserObjectHelper read and write on a cell.
 */
package kd.epm.emr.common.spread.sheet;

import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import kd.epm.emr.common.spread.model.DimMember;
import kd.epm.emr.common.spread.model.Dimension;
import kd.epm.emr.common.spread.model.UserObject;
import kd.epm.emr.common.spread.util.CellUserObjectHelper;
import kd.epm.epbs.common.model.bean.EnumValueBean;

class CellTest {

	@Test
	void valuesAndCopies() {
		// The constructor takes row then column, so (2, 1) is B3.
		Cell cell = new Cell(2, 1);
		assertTrue(cell.setValue(1));
		cell.setChangeVal(false);
		// setValue reports a change. Once setChangeVal(false) has been called, setting an equal
		// value again reports false.
		assertFalse(cell.setValue(1));
		assertTrue(cell.setValue(2));
		cell.setUserObject("e_c_v", "t");
		// Clearing the value also drops the "e_c_v" user object.
		cell.setValue(null);
		assertNull(cell.getValue());
		assertNull(cell.getUserObject("e_c_v"));
		assertTrue(cell.updateValue("u"));
		assertEquals("u", cell.getVariant().getValue());
		assertEquals("B3", cell.getExcelAxis());
		assertFalse(cell.hasFormula());
		cell.setFormula("=A1");
		assertTrue(cell.hasFormula());
		cell.setFloatCell(true);
		cell.setUserObject("k", 1);
		// cloneECell copies the value, user objects and float flag, and returns null when given
		// null.
		Cell copy = Cell.cloneECell(cell);
		assertEquals("u", copy.getValue());
		assertEquals(1, copy.getUserObject("k"));
		assertTrue(copy.isFloatCell());
		assertNull(Cell.cloneECell(null));
	}

	@Test
	void valueToStringShowsTheHeldValue() {
		Cell cell = new Cell();
		assertEquals("", cell.valueToString());
		// BigDecimal prints in plain notation, so 1E+2 shows as 100. A SQL date prints as
		// year-month-day.
		cell.setValue(new BigDecimal("1E+2"));
		assertEquals("100", cell.valueToString());
		cell.setValue(java.sql.Date.valueOf("2024-01-31"));
		assertEquals("2024-01-31", cell.valueToString());
	}

	@Test
	void userDataOfCells() {
		Dimension d = new Dimension("Entity", "E", "u");
		Dimension p = new Dimension("Period", "P", "u");
		Cell cell = new Cell();
		assertEquals("", cell.displayDimMsg());
		cell.addDims2UserObject(Arrays.asList(new DimMember("Co", "c1", null, d), new DimMember("Jan", "m1", null, p)));
		// Each member shows as dimension name!member name|member number, joined by semicolons.
		// formatDimMember uses the dimension and member numbers instead.
		assertEquals("[Entity!Co|c1;Period!Jan|m1]", cell.displayDimMsg());
		assertEquals("E|c1;P|m1", UserObject.formatDimMember(cell.getMemberFromUserObject()));
		assertNull(new UserObject().getMemberFromUserObject());
		assertThrows(NullPointerException.class, () -> UserObject.formatDimMember((java.util.List) null));

		CellUserObjectHelper.setLock(cell, true);
		assertTrue(CellUserObjectHelper.isLock(cell));
		CellUserObjectHelper.setLock(cell, false);
		assertFalse(CellUserObjectHelper.isLock(cell));
		CellUserObjectHelper.setAutoFloatRelationDataId(cell, 9L);
		assertEquals(9L, CellUserObjectHelper.getAutoFloatRelationDataId(cell));
		// The relation id reads back correctly even when it is 0.
		CellUserObjectHelper.setAutoFloatRelationDataId(cell, 0L);
		assertEquals(0L, CellUserObjectHelper.getAutoFloatRelationDataId(cell));
		assertFalse(CellUserObjectHelper.isNoPermCell(cell));
		// A "p" user object set to true marks the cell as having no permission.
		cell.setUserObject("p", true);
		assertTrue(CellUserObjectHelper.isNoPermCell(cell));

		assertFalse(CellUserObjectHelper.isEnumCell(null));
		CellUserObjectHelper.setEnumCell(cell, true);
		assertTrue(CellUserObjectHelper.isEnumCell(cell));
		cell.setValue("shown");
		// Until an enum value is stored, the enum value falls back to the cell value.
		assertEquals("shown", CellUserObjectHelper.getEnumCellVal(cell));
		ArrayList<Object> shown = new ArrayList<>();
		// An EnumValueBean stores its number, 1, then returns its text, Yes, and also hands it to
		// the callback. The cell value stays "shown".
		assertEquals("Yes", CellUserObjectHelper.updateEnumCellVal(cell, new EnumValueBean("1", "Yes"), shown::add));
		assertEquals("1", CellUserObjectHelper.getEnumCellVal(cell));
		// A plain value is returned as it is and leaves the stored number alone; a null callback
		// is accepted.
		assertEquals("x", CellUserObjectHelper.updateEnumCellVal(cell, "x", null));
		assertEquals("1", CellUserObjectHelper.getEnumCellVal(cell));
		// Null clears the stored number and the callback receives null, so the cell value shows
		// again.
		CellUserObjectHelper.updateEnumCellVal(cell, null, shown::add);
		assertEquals(Arrays.asList("Yes", null), shown);
		assertEquals("shown", CellUserObjectHelper.getEnumCellVal(cell));
		CellUserObjectHelper.setEnumCell(cell, false);
		assertFalse(CellUserObjectHelper.isEnumCell(cell));
	}
}
