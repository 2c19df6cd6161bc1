/*
 * Checks that an adjustment catalog scheme converts to a DynamicObject and back. Its common
 * dimension members become dimset rows flagged as common views, and its spread dimensions follow
 * them with member 0. Rebuilding the scheme from those rows in reverse order still gives the
 * original key order.
 */
package kd.epm.emr.common.adjust.model.scheme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.LocaleString;

class AdjustCatalogSchemeTest {

	@Test
	void toDynamicObjectAndBack() {
		Map<Long, String> common = new LinkedHashMap<>();
		common.put(12L, "m12");
		common.put(11L, "m11");
		AdjustCatalogScheme scheme = new AdjustCatalogScheme(0L, 77L, 1L, 2L, "CAT1", new LocaleString("Cat"),
				common, new LinkedHashSet<>(Arrays.asList(22L, 21L)));
		DynamicObject obj = scheme.toDynamicObject();
		assertEquals(0L, obj.getLong("id"));
		assertEquals(77L, obj.getDynamicObject("parent").getLong("id"));
		assertEquals("CAT1", obj.getString("number"));
		DynamicObjectCollection dimset = obj.getDynamicObjectCollection("dimset");
		List<String> rows = new ArrayList<>();
		dimset.forEach(r -> rows.add(r.getInt("dseq") + "/" + r.getLong("dimension") + "/" + r.getString("member")
				+ "/" + r.getBoolean("iscommonview")));
		// Rows are numbered from 1 in insertion order. The two common entries, 12 and 11, get dseq
		// 1 and 2. The spread ids 22 and 21 get dseq 3 and 4, with member 0 and the common flag
		// false.
		assertEquals("[1/12/m12/true, 2/11/m11/true, 3/22/0/false, 4/21/0/false]", rows.toString());

		// Reversing the rows shows that the rebuilt scheme orders its members by dseq and not by
		// row position; the id passed to this constructor, 5, is the one the rebuilt object
		// reports.
		Collections.reverse(dimset);
		AdjustCatalogScheme back = new AdjustCatalogScheme(5L, 77L, 1L, 2L, "CAT1", null, dimset);
		assertEquals(common, back.getCommonDimMemMap());
		assertEquals("[12, 11]", back.getCommonDimMemMap().keySet().toString());
		assertEquals("[22, 21]", back.getSpreadDimMemSet().toString());
		assertEquals(5L, back.toDynamicObject().getLong("id"));

		// The clone is a separate object that keeps the number and an equal spread set.
		AdjustCatalogScheme clone = back.clone();
		assertNotSame(back, clone);
		assertEquals("CAT1", clone.getNumber());
		assertEquals(back.getSpreadDimMemSet(), clone.getSpreadDimMemSet());
	}
}
