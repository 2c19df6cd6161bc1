/*
 * Checks the data-adjust enums, the enumeration filter built by DataAdjRangeDetail, and Java
 * serialization of an input adjustment scheme. The enum lookups give null or a default for values
 * they do not know. The range filter ORs its operator/value pairs, and the scheme with its config
 * maps survives a SerializationUtils round trip.
 */
package kd.epm.emr.common.dataadjust;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.SerializationUtils;
import org.junit.jupiter.api.Test;

import kd.bos.orm.query.QFilter;
import kd.epm.emr.common.dataadjust.enums.DataAdjustMarkEnum;
import kd.epm.emr.common.dataadjust.enums.DataAdjustVisibleControlEnum;
import kd.epm.emr.common.dataadjust.model.DataAdjRangeDetail;
import kd.epm.emr.common.dataadjust.model.DataAdjRangeDetail.OperValue;
import kd.epm.emr.common.dataadjust.model.DataInputAdjustScheme;
import kd.epm.emr.common.dataadjust.model.DataSchemeDimFieldConfig;

class DataAdjustTest {

	@Test
	void enumLookups() {
		assertSame(DataAdjustMarkEnum.ADJUST, DataAdjustMarkEnum.getMarkByValue("adjust"));
		// A value of the wrong type, the integer 1, finds no mark.
		assertNull(DataAdjustMarkEnum.getMarkByValue(1));
		assertSame(DataAdjustVisibleControlEnum.ALL_VISIBLE, DataAdjustVisibleControlEnum.getByValue("2"));
		// A null value falls back to ONLY_SELF.
		assertSame(DataAdjustVisibleControlEnum.ONLY_SELF, DataAdjustVisibleControlEnum.getByValue(null));
	}

	private static boolean matches(QFilter filter, String number) {
		// Applies the filter to a one-field row by passing the map's get method as the field
		// reader.
		return filter.test(Collections.singletonMap("number", number)::get);
	}

	@Test
	void enumFilterOrsThePairs() {
		// A range built without values has no filter.
		assertNull(new DataAdjRangeDetail().getEunmFilter());
		// Each pair becomes one condition: equals A, like B%, and in [C]. A number passes when any
		// one holds, so D fails all three.
		DataAdjRangeDetail range = new DataAdjRangeDetail(null,
				Arrays.asList(new OperValue("=", "A"), new OperValue("like", "B%"), new OperValue("in", Arrays.asList("C"))), null);
		QFilter filter = range.getEunmFilter();
		assertTrue(matches(filter, "A"));
		assertTrue(matches(filter, "B1"));
		assertTrue(matches(filter, "C"));
		assertFalse(matches(filter, "D"));
	}

	@Test
	void schemeWithConfigMapsSerialises() {
		Map<String, DataSchemeDimFieldConfig> configs = new HashMap<>();
		configs.put("f_entity", new DataSchemeDimFieldConfig());
		DataInputAdjustScheme scheme = new DataInputAdjustScheme();
		scheme.setNumber("S1");
		scheme.setVisibleControl(DataAdjustVisibleControlEnum.ALL_VISIBLE);
		scheme.setSchemeConfig(configs);
		scheme.setDefaultConfig(new HashMap<>(configs));

		// SerializationUtils.clone writes and reads the object through Java serialization, so the
		// scheme and every config value must be Serializable. Enum constants come back as the same
		// instances, which is why assertSame holds.
		DataInputAdjustScheme copy = SerializationUtils.clone(scheme);
		assertEquals("S1", copy.getNumber());
		assertSame(DataAdjustVisibleControlEnum.ALL_VISIBLE, copy.getVisibleControl());
		assertNotNull(copy.getSchemeConfig().get("f_entity"));
		assertNotNull(copy.getDefaultConfig().get("f_entity"));
	}
}
