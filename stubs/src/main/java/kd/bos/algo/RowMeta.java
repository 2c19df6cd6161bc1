// Stand-in for the host platform class kd.bos.algo.RowMeta.
package kd.bos.algo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The field names of the rows of a DataSet, by position. Identity and hashCode are those of the
 * instance, so one meta is a stable key for the rows that share it.
 */
public class RowMeta {

	private final String[] fieldNames;
	private final Map<String, Integer> indexes = new HashMap<>();

	public RowMeta(String[] fieldNames) {
		this.fieldNames = fieldNames.clone();
		for (int i = 0; i < this.fieldNames.length; i++) {
			indexes.putIfAbsent(this.fieldNames[i], i);
		}
	}

	/**
	 * The position of the field. An absent field gives -1, or throws IllegalArgumentException when
	 * flag is true.
	 */
	public int getFieldIndex(String field, boolean flag) {
		Integer index = indexes.get(field);
		if (index == null) {
			if (flag) {
				throw new IllegalArgumentException("no field " + field + " in " + Arrays.toString(fieldNames));
			}
			return -1;
		}
		return index;
	}

	@Override
	public String toString() {
		return Arrays.toString(fieldNames);
	}
}
