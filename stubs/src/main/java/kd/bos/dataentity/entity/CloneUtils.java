// Stand-in for the host platform class kd.bos.dataentity.entity.CloneUtils.
package kd.bos.dataentity.entity;

import java.util.Date;
import java.util.Map;

/**
 * Deep copies of data objects. The constructor flags are the host's clone options; this stand-in
 * always makes a full copy: every value, primary keys included, with nested objects, entry rows
 * and dates copied too. Other values (text, numbers, multi-language texts) are immutable and are
 * shared.
 */
public class CloneUtils {

	public CloneUtils(boolean onlyDbProperty, boolean clearPrimaryKeyValue) {
	}

	/** A deep copy of a DynamicObject or DynamicObjectCollection; other values come back as they are. */
	public Object clone(Object dataEntity) {
		return copyValue(dataEntity);
	}

	private static Object copyValue(Object value) {
		if (value instanceof DynamicObject) {
			DynamicObject src = (DynamicObject) value;
			DynamicObject dst = new DynamicObject(src.getDynamicObjectType());
			for (Map.Entry<String, Object> e : src.values.entrySet()) {
				dst.values.put(e.getKey(), copyValue(e.getValue()));
			}
			return dst;
		}
		if (value instanceof DynamicObjectCollection) {
			DynamicObjectCollection src = (DynamicObjectCollection) value;
			DynamicObjectCollection dst = new DynamicObjectCollection(src.itemType);
			for (DynamicObject row : src) {
				dst.add((DynamicObject) copyValue(row));
			}
			return dst;
		}
		if (value instanceof Date) {
			return ((Date) value).clone();
		}
		return value;
	}
}
