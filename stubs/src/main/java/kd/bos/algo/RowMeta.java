// Stand-in for the host platform class kd.bos.algo.RowMeta.
package kd.bos.algo;

import java.util.HashMap;
import java.util.Map;

/**
 * The field names of the rows of a DataSet, by position. Identity and hashCode are those of the
 * instance, so one meta is a stable key for the rows that share it.
 */
public class RowMeta {

	private final Map<String, Integer> indexes = new HashMap<>();

	public RowMeta(String[] fieldNames) {
		for (int i = 0; i < fieldNames.length; i++) {
			indexes.putIfAbsent(fieldNames[i], i);
		}
	}

	/**
	 * The position of the field. An absent field gives -1, or throws IllegalArgumentException when
	 * flag is true.
	 */
	public int getFieldIndex(String field, boolean flag) {
		Integer index = indexes.get(field);
		if (index == null && flag) {
			throw new IllegalArgumentException("no field " + field + " in " + indexes.keySet());
		}
		return index == null ? -1 : index;
	}
}
