// Stand-in for the base library class kd.epm.epbs.common.util.ObjectSerialUtil.
package kd.epm.epbs.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;

/**
 * Java serialisation to a Base64 string and back, so objects can be kept in string caches or
 * deep-copied. Null round-trips to null.
 */
public class ObjectSerialUtil {

	private ObjectSerialUtil() {
	}

	public static String toByteSerialized(Object obj) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(obj);
		} catch (IOException e) {
			throw new IllegalStateException("cannot serialise", e);
		}
		return Base64.getEncoder().encodeToString(bytes.toByteArray());
	}

	/** The object written by toByteSerialized; null or empty text gives null. */
	public static Object deSerializedBytes(String text) {
		if (text == null || text.isEmpty()) {
			return null;
		}
		byte[] bytes = Base64.getDecoder().decode(text);
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
			return in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new IllegalStateException("cannot deserialise", e);
		}
	}
}
