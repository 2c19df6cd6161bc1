/*
 * Exercises the row wrappers over data-set rows and DynamicObjects. It covers type conversion on
 * read, which wrappers ignore writes, copying, and how base-data references resolve.
 */
package kd.epm.emr.common.adjust.model.row;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import kd.bos.algo.DataSet;
import kd.bos.algo.RowMeta;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.bos.servicehelper.BusinessDataServiceHelper;

class DynamicRowTest {

	@Test
	void rowsReadWriteAndCopy() {
		// The data set holds strings, so the getters must convert: "42" is read as a long and an
		// int, and "1.5" as a BigDecimal.
		DataSetRow ds = new DataSetRow(new DataSet(new RowMeta(new String[]{"id", "amount", "name"}),
				Collections.singletonList(new Object[]{"42", "1.5", "n"})).iterator().next());
		assertEquals(42L, ds.getBaseDataId("id"));
		assertEquals(42, ds.getInt("id"));
		assertEquals(new BigDecimal("1.5"), ds.getBigDecimal("amount"));
		assertEquals("n", ds.getLocaleString("name").toString());
		assertTrue(ds.containsProperty("name"));
		assertFalse(ds.containsProperty("other"));
		// A DataSetRow returns a non-null object even for a property it does not contain.
		assertNotNull(ds.getDynamicObject("any"));
		// A DataSetRow ignores set, so name still reads "n".
		ds.set("name", "x");
		assertEquals("n", ds.getString("name"));

		DynamicObject domain = BusinessDataServiceHelper.newDynamicObject("emr_businessdomain");
		domain.set("id", 8001L);
		NewDynamicRow fresh = new NewDynamicRow("emr_bizmodel");
		fresh.set("businessdomainid", domain);
		fresh.set("number", "BM9");
		// Reads the id of the referenced domain object, 8001.
		assertEquals(8001L, fresh.getBaseDataId("businessdomainid"));
		assertEquals("emr_bizmodel", fresh.getAlgoKey());
		IDynamicRow copy = fresh.copy(false);
		// copy(false) still builds a new DynamicObject that holds the same values.
		assertNotSame(fresh.getData(), copy.getData());
		assertEquals("BM9", copy.getString("number"));

		LoadFromCacheDynamicRow cached = new LoadFromCacheDynamicRow("k", fresh.getData());
		// LoadFromCacheDynamicRow ignores set, so the DynamicObject it shares with fresh keeps
		// "BM9".
		cached.set("number", "other");
		assertEquals("BM9", cached.getString("number"));
		QueryDynamicRow query = new QueryDynamicRow(fresh.getData());
		// QueryDynamicRow gives null for a reference property, while LoadDynamicRow returns the
		// referenced object with its id.
		assertNull(query.getDynamicObject("businessdomainid"));
		assertEquals(8001L, new LoadDynamicRow(fresh.getData()).getDynamicObject("businessdomainid").getLong("id"));
	}

	@Test
	void manyPropertiesReadThroughDescriptors() {
		DynamicObject progress = BusinessDataServiceHelper.newDynamicObject("emr_adjustprogressentity");
		progress.set("count", 12);
		LoadDynamicRow row = new LoadDynamicRow(progress);
		assertEquals(12, row.getInt("count"));
		// An unknown property name makes LoadDynamicRow.get throw KDBizException.
		assertThrows(KDBizException.class, () -> row.get("nosuch"));
		// copy(true) keeps the property values.
		assertEquals(12, row.copy(true).getInt("count"));
	}
}
