// Stand-in for the base library class kd.epm.epbs.common.util.ToStringHelper.
package kd.epm.epbs.common.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;
import java.util.StringJoiner;

/**
 * Debug strings for use in toString(). Neither method calls the toString of the object it is
 * given, so a toString may hand itself to them; nested values are written with their own toString.
 */
public class ToStringHelper {

	private ToStringHelper() {
	}

	/** A map as "{k=v, ...}", a collection as "[a, b]", any other object as reflectionToString. */
	public static String deepToString(Object obj) {
		if (obj instanceof Map) {
			StringJoiner sj = new StringJoiner(", ", "{", "}");
			((Map<?, ?>) obj).forEach((k, v) -> sj.add(k + "=" + v));
			return sj.toString();
		}
		if (obj instanceof Collection) {
			StringJoiner sj = new StringJoiner(", ", "[", "]");
			((Collection<?>) obj).forEach(v -> sj.add(String.valueOf(v)));
			return sj.toString();
		}
		return reflectionToString(obj);
	}

	/** "SimpleName{field=value, ...}" over the object's instance fields, its superclasses' included. */
	public static String reflectionToString(Object obj) {
		if (obj == null) {
			return "null";
		}
		StringJoiner sj = new StringJoiner(", ", obj.getClass().getSimpleName() + "{", "}");
		for (Class<?> c = obj.getClass(); c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				if (!Modifier.isStatic(f.getModifiers())) {
					try {
						f.setAccessible(true);
						sj.add(f.getName() + "=" + f.get(obj));
					} catch (ReflectiveOperationException | RuntimeException e) {
						sj.add(f.getName() + "=?");
					}
				}
			}
		}
		return sj.toString();
	}
}
