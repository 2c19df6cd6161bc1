// Stand-in for the host platform class kd.bos.dataentity.serialization.SerializationUtils.
package kd.bos.dataentity.serialization;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * JSON text of plain values, handed on to Jackson.
 */
public class SerializationUtils {

	private static final ObjectMapper MAPPER = new ObjectMapper();

	private SerializationUtils() {
	}

	public static String toJsonString(Object value) {
		try {
			return MAPPER.writeValueAsString(value);
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException("cannot write JSON: " + e.getOriginalMessage(), e);
		}
	}

	public static <T> T fromJsonString(String json, Class<T> cls) {
		if (json == null) {
			return null;
		}
		try {
			return MAPPER.readValue(json, cls);
		} catch (JsonProcessingException e) {
			throw new IllegalArgumentException("cannot read JSON: " + e.getOriginalMessage(), e);
		}
	}
}
