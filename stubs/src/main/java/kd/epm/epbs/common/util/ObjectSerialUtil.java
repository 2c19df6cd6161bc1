// Stand-in for the base library class kd.epm.epbs.common.util.ObjectSerialUtil.
package kd.epm.epbs.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.UncheckedIOException;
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
			throw new UncheckedIOException("cannot serialise " + obj.getClass().getName(), e);
		}
		return Base64.getEncoder().encodeToString(bytes.toByteArray());
	}

	/** The object written by toByteSerialized; null or empty text gives null. */
	public static Object deSerializedBytes(String text) {
		if (text == null || text.isEmpty()) {
			return null;
		}
		byte[] bytes = Base64.getDecoder().decode(text);
		try (ObjectInputStream in = new ContextObjectInputStream(new ByteArrayInputStream(bytes))) {
			return in.readObject();
		} catch (IOException e) {
			throw new UncheckedIOException("cannot deserialise", e);
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException("cannot deserialise: " + e.getMessage(), e);
		}
	}

	/** Resolves classes through the thread's context class loader first. */
	private static final class ContextObjectInputStream extends ObjectInputStream {

		ContextObjectInputStream(InputStream in) throws IOException {
			super(in);
		}

		@Override
		protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			if (loader != null) {
				try {
					return Class.forName(desc.getName(), false, loader);
				} catch (ClassNotFoundException e) {
					// fall back to the default resolution
				}
			}
			return super.resolveClass(desc);
		}
	}
}
