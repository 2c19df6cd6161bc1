// Stand-in for the base library class kd.epm.epbs.common.util.ToStringHelper.
package kd.epm.epbs.common.util;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Debug strings built from an object's fields, for use in toString(). Objects are written as
 * "SimpleName{field=value, ...}" (static fields left out), maps as "{k=v, ...}" and arrays and
 * collections as "[a, b]". An object met again while it is being written shows as
 * "SimpleName@hash", so cycles (and toString methods that call back here) end.
 */
public class ToStringHelper {

	/** How deep deepToString descends into nested objects. */
	private static final int MAX_DEPTH = 8;

	/** Objects being written on this thread, to cut cycles. */
	private static final ThreadLocal<Map<Object, Boolean>> IN_PROGRESS = ThreadLocal.withInitial(IdentityHashMap::new);

	private ToStringHelper() {
	}

	/** The object's contents, descending into nested objects, arrays, collections and maps. */
	public static String deepToString(Object obj) {
		StringBuilder sb = new StringBuilder();
		write(sb, obj, true, 0);
		return sb.toString();
	}

	/** The object's fields, each written with its own toString (arrays by content). */
	public static String reflectionToString(Object obj) {
		StringBuilder sb = new StringBuilder();
		if (obj == null || isLeaf(obj) || obj.getClass().isArray()) {
			write(sb, obj, false, 0);
		} else {
			writeGuarded(sb, obj, false, 0);
		}
		return sb.toString();
	}

	private static void write(StringBuilder sb, Object obj, boolean deep, int depth) {
		if (obj == null) {
			sb.append("null");
		} else if (obj.getClass().isArray()) {
			sb.append('[');
			int n = Array.getLength(obj);
			for (int i = 0; i < n; i++) {
				if (i > 0) {
					sb.append(", ");
				}
				writeValue(sb, Array.get(obj, i), deep, depth + 1);
			}
			sb.append(']');
		} else if (isLeaf(obj)) {
			sb.append(obj);
		} else if (depth > MAX_DEPTH) {
			sb.append(identity(obj));
		} else {
			writeGuarded(sb, obj, deep, depth);
		}
	}

	private static void writeValue(StringBuilder sb, Object value, boolean deep, int depth) {
		if (deep || value == null || value.getClass().isArray()) {
			write(sb, value, deep, depth);
		} else {
			sb.append(value);
		}
	}

	private static void writeGuarded(StringBuilder sb, Object obj, boolean deep, int depth) {
		Map<Object, Boolean> inProgress = IN_PROGRESS.get();
		if (inProgress.containsKey(obj)) {
			sb.append(identity(obj));
			return;
		}
		inProgress.put(obj, Boolean.TRUE);
		try {
			if (obj instanceof Map) {
				sb.append('{');
				Iterator<? extends Map.Entry<?, ?>> it = ((Map<?, ?>) obj).entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry<?, ?> e = it.next();
					writeValue(sb, e.getKey(), deep, depth + 1);
					sb.append('=');
					writeValue(sb, e.getValue(), deep, depth + 1);
					if (it.hasNext()) {
						sb.append(", ");
					}
				}
				sb.append('}');
			} else if (obj instanceof Collection) {
				sb.append('[');
				Iterator<?> it = ((Collection<?>) obj).iterator();
				while (it.hasNext()) {
					writeValue(sb, it.next(), deep, depth + 1);
					if (it.hasNext()) {
						sb.append(", ");
					}
				}
				sb.append(']');
			} else {
				writeFields(sb, obj, deep, depth);
			}
		} finally {
			inProgress.remove(obj);
		}
	}

	private static void writeFields(StringBuilder sb, Object obj, boolean deep, int depth) {
		sb.append(obj.getClass().getSimpleName()).append('{');
		boolean first = true;
		for (Class<?> c = obj.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			if (isJdk(c)) {
				break;
			}
			for (Field f : c.getDeclaredFields()) {
				if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic()) {
					continue;
				}
				if (!first) {
					sb.append(", ");
				}
				first = false;
				sb.append(f.getName()).append('=');
				try {
					f.setAccessible(true);
					writeValue(sb, f.get(obj), deep, depth + 1);
				} catch (RuntimeException | IllegalAccessException e) {
					sb.append('?');
				}
			}
		}
		sb.append('}');
	}

	/** Values written with their own toString: JDK types other than collections, maps and arrays. */
	private static boolean isLeaf(Object obj) {
		return obj instanceof CharSequence || obj instanceof Number || obj instanceof Boolean
				|| obj instanceof Character || obj instanceof Enum
				|| (isJdk(obj.getClass()) && !(obj instanceof Map) && !(obj instanceof Collection));
	}

	private static boolean isJdk(Class<?> c) {
		return c.getClassLoader() == null || c.getName().startsWith("java.") || c.getName().startsWith("javax.");
	}

	private static String identity(Object obj) {
		return obj.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(obj));
	}
}
