/*
 * Covers DynUtils: trimming the formatted text carried by a package-data event, copying row
 * wrappers into entity objects, and reading or writing properties and type metadata by name. The
 * formatter works on the event's object array, where slot 0 is the display text and slot 1 the
 * numeric value.
 */
package kd.epm.emr.common.adjust.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import kd.bos.algo.DataSet;
import kd.bos.algo.RowMeta;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.datamodel.events.PackageDataEvent;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.epm.emr.common.adjust.model.row.DataSetRow;
import kd.epm.emr.common.adjust.model.row.LoadDynamicRow;
import kd.epm.emr.common.adjust.model.row.LoadFromCacheDynamicRow;
import kd.epm.emr.common.adjust.model.row.NewDynamicRow;

class DynUtilsTest {

	private static Object format(String text, String value, boolean noPerm) {
		Object[] obj = {text, new BigDecimal(value)};
		// formatNumber edits the array in place, which is why the array is kept and slot 0 is
		// returned after the call.
		DynUtils.formatNumber(new PackageDataEvent(obj), noPerm);
		return obj[0];
	}

	@Test
	void formatNumberTrimsOnlyFractionZeros() {
		// Zeros are trimmed only after a decimal point, and suffixes such as % and grouping commas
		// are kept: 12.500% becomes 12.5%, 20.00 becomes 20, and 100 stays whole. A zero value
		// clears the text to null, and the no-permission flag replaces it with ***.
		assertEquals("12.5%", format("12.500%", "12.5", false));
		assertEquals("1,234.5", format("1,234.50", "1234.5", false));
		assertEquals("100", format("100", "100", false));
		assertEquals("20", format("20.00", "20", false));
		assertEquals("-1.05", format("-1.050", "-1.05", false));
		assertNull(format("0.00", "0", false));
		assertEquals("***", format("1.50", "1.5", true));
	}

	@Test
	void copiesAndPropertyAccessOverEntities() {
		DynamicObject domain = BusinessDataServiceHelper.newDynamicObject("emr_businessdomain");
		domain.set("id", 7001L);
		DynamicObject biz = BusinessDataServiceHelper.newDynamicObject("emr_bizmodel");
		biz.set("number", "BM1");
		biz.set("businessdomainid", domain);

		// Converting a loaded row gives a deep copy, so the referenced business domain is a
		// different instance.
		DynamicObject orm = DynUtils.convertCloneDynamicObject("emr_bizmodel", new LoadDynamicRow(biz));
		assertNotSame(biz.getDynamicObject("businessdomainid"), orm.getDynamicObject("businessdomainid"));
		DynamicObject fields = DynUtils.convertCloneDynamicObject("emr_bizmodel", new LoadFromCacheDynamicRow("k", biz));
		// A row wrapped as loaded from cache yields null from this conversion.
		assertNull(fields);
		NewDynamicRow fresh = new NewDynamicRow("emr_bizmodel");
		fresh.set("number", "BM2");
		DynamicObject copy = DynUtils.convertCloneDynamicObject("emr_bizmodel", fresh);
		assertEquals("BM2", copy.getString("number"));
		// A new row is copied instead of returned, so its underlying object is not the result.
		assertNotSame(fresh.getData(), copy);
		DataSetRow row = new DataSetRow(new DataSet(new RowMeta(new String[]{"number", "type"}),
				Collections.singletonList(new Object[]{"BM3", "T"})).iterator().next());
		// A data set row fills properties from columns of the same name, here number and type.
		DynamicObject fromRow = DynUtils.convertCloneDynamicObject("emr_bizmodel", row);
		assertEquals("BM3", fromRow.getString("number"));
		assertEquals("T", fromRow.getString("type"));

		// getBaseId follows the reference property to the referenced object's id, 7001.
		assertEquals(7001L, DynUtils.getBaseId("a", biz, "businessdomainid"));
		DynUtils.setProperty("a", biz, "cubenumber", "C1");
		assertEquals("C1", DynUtils.<String>getProperty("a", biz, "cubenumber", null));
		// A property the entity lacks yields the supplied default instead of failing.
		assertEquals("dflt", DynUtils.<String>getProperty("a", biz, "nosuch", "dflt"));
		// Looking up the type by entity name and by object gives the same property instance.
		assertSame(DynUtils.getPropertyType("emr_bizmodel", "number"), DynUtils.getPropertyType("a", biz, "number"));
		assertEquals("emr_bizmodel", DynUtils.getDynamicObjectType("emr_bizmodel").getName());
		assertTrue(DynUtils.getDynamicTypeProperties("emr_adjustcatalog_new").contains("number"));
		// The property list of the catalog entity includes number but not the dimset entry.
		assertTrue(!DynUtils.getDynamicTypeProperties("emr_adjustcatalog_new").contains("dimset"));
	}
}
