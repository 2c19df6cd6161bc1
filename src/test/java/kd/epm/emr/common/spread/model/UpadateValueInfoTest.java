/*
 * Checks UpadateValueInfo, which collects cell values either as plain entries or as row and column
 * entries that point into a DictValuesInfo dictionary. It also checks how the dictionary pages its
 * values.
 */
package kd.epm.emr.common.spread.model;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.epm.epbs.common.util.Pair;

class UpadateValueInfoTest {

	@Test
	void collectsValuesWithSharedDictionary() {
		UpadateValueInfo info = new UpadateValueInfo();
		// The last argument chooses the dictionary. Both "x" cells share page 0, index 0, while
		// 3.5 becomes a plain entry holding its value under "v".
		info.addOneCellVal(0, 0, "x", true);
		info.addOneCellVal(0, 1, "x", true);
		info.addOneCellVal(1, 0, 3.5, false);
		Map<?, ?> map = info.toMap();
		assertEquals(List.of(List.of("x")), map.get(UpadateValueInfo.DIC));
		List<?> cells = (List<?>) map.get(UpadateValueInfo.CELLS);
		assertEquals(2, cells.size());
		Map<?, ?> second = (Map<?, ?>) cells.get(1);
		assertEquals(0, second.get("r"));
		assertEquals(1, second.get("c"));
		assertEquals(0, second.get(UpadateValueInfo.DR));
		assertEquals(0, second.get(UpadateValueInfo.DC));
		assertEquals(3.5, info.getCellVals().get(0).get("v"));
	}

	@Test
	void cellsInAnyOrderGetOneEntryEach() {
		UpadateValueInfo info = new UpadateValueInfo();
		info.addOneCellVal(5, 3, "a", false);
		// A second value for the same cell replaces the first in place. Entries therefore keep the
		// order in which cells first appeared, not row and column order.
		info.addOneCellVal(5, 3, "b", false);
		info.addOneCellVal(0, 0, "c", false);
		info.addOneCellVal(5, 1, "d", false);
		List<Map<String, Object>> vals = info.getCellVals();
		assertEquals(3, vals.size());
		assertEquals("b", vals.get(0).get("v"));
		assertEquals("c", vals.get(1).get("v"));

		info.addOneCellVal(2, 2, "p", true);
		info.addOneCellVal(0, 1, "q", true);
		// Setting (2, 2) again to q points it at q's slot, index 1, without adding a cell.
		info.addOneCellVal(2, 2, "q", true);
		List<?> cells = (List<?>) info.toMap().get(UpadateValueInfo.CELLS);
		assertEquals(2, cells.size());
		assertEquals(1, ((Map<?, ?>) cells.get(0)).get(UpadateValueInfo.DC));
	}

	@Test
	void dictionaryPagesAfterAThousandValues() {
		DictValuesInfo dict = new DictValuesInfo();
		for (int i = 0; i < 1000; i++) {
			dict.addValue("v" + i);
		}
		// A page holds 1000 values, so the 1001st opens page 1 at index 0. Adding a value that is
		// already present returns its old page and index.
		Pair<Integer, Integer> next = dict.addValue("v1000");
		assertEquals(1, next.p1);
		assertEquals(0, next.p2);
		Pair<Integer, Integer> again = dict.addValue("v999");
		assertEquals(0, again.p1);
		assertEquals(999, again.p2);
		List<List<Object>> pages = dict.getVals();
		assertEquals(2, pages.size());
		assertEquals(1000, pages.get(0).size());
		assertEquals(List.of("v1000"), pages.get(1));
	}
}
