/*
 * Round-trips a Dimension through its own Jackson serializer and deserializer. It calls them
 * directly and also goes through ObjectMapper, IDimension and SerializationUtils. It checks that
 * the name, field name, members, a null member name and member ids survive.
 */
package kd.epm.emr.common.spread.domain.view;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringWriter;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.ObjectMapper;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.epm.emr.common.spread.model.DimMember;
import kd.epm.emr.common.spread.model.Dimension;
import kd.epm.emr.common.spread.model.IDimension;

class DimensionJsonTest {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	/**
	 * One member carries the given id and a simple name, and the other has a null name and simple
	 * name. One related area is also set, so each round trip covers nulls and the area list.
	 */
	private static Dimension dimension(long id) {
		Dimension d = new Dimension("Entity", "E", "u", "f", "F", "BM");
		DimMember m = new DimMember("Co", "c1", "C", d);
		m.setId(id);
		d.addMember(m);
		d.addMember(new DimMember(null, "c2", null, d));
		d.getRelatedAreas().add("area1");
		return d;
	}

	private static void assertBack(Dimension d, IDimension back, long id) {
		// Dimension equality ignores the name, as DimensionTest shows, so the name and field name
		// are checked on their own.
		assertEquals(d, back);
		assertEquals("Entity", back.getName());
		assertEquals("F", back.getFieldName());
		assertEquals(d.getMembers(), back.getMembers());
		assertEquals(id, back.getMembers().get(0).getId());
		assertEquals("C", back.getMembers().get(0).getSimpleName());
		assertNull(back.getMembers().get(1).getName());
	}

	@Test
	void directWriteAndReadKeepsSmallIds() throws Exception {
		Dimension d = dimension(7);
		StringWriter out = new StringWriter();
		try (JsonGenerator g = MAPPER.createGenerator(out)) {
			new DimensionSerializer().serialize(d, g, null);
		}
		assertBack(d, new DimensionDeserializer().deserialize(MAPPER.createParser(out.toString()), null), 7);
		// The short keys "nu" and "m" are read here. A missing name stays null, missing related
		// areas become an empty list, and an id of 0 is kept.
		Dimension zero = new DimensionDeserializer().deserialize(MAPPER.createParser("{\"nu\":\"E\",\"m\":[{\"id\":0,\"nu\":\"c\"}]}"), null);
		assertEquals(0, zero.getMembers().get(0).getId());
		assertNull(zero.getName());
		assertTrue(zero.getRelatedAreas().isEmpty());
	}

	@Test
	void roundTripThroughObjectMapper() throws Exception {
		// 1234567890123 is beyond int range, so this checks that ids wider than 32 bits survive
		// JSON.
		Dimension d = dimension(1234567890123L);
		String json = MAPPER.writeValueAsString(d);
		assertBack(d, MAPPER.readValue(json, Dimension.class), 1234567890123L);
		assertBack(d, MAPPER.readValue(json, IDimension.class), 1234567890123L);
		assertBack(d, SerializationUtils.fromJsonString(SerializationUtils.toJsonString(d), Dimension.class), 1234567890123L);
	}
}
