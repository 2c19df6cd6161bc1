// Stand-in for the host platform class kd.bos.entity.datamodel.FormDataModel.
package kd.bos.entity.datamodel;

import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;

/**
 * An in-memory data model: a head object and, per entry key, a list of untyped rows.
 */
public class FormDataModel implements IDataModel {

	private final DynamicObject dataEntity = new DynamicObject();
	private final Map<String, DynamicObjectCollection> entries = new LinkedHashMap<>();
	private int initDepth;

	@Override
	public void deleteEntryData(String entryKey) {
		getEntryEntity(entryKey).clear();
	}

	/**
	 * The head object; with includeEntries, each entry's rows are set on it under the entry key.
	 */
	@Override
	public DynamicObject getDataEntity(boolean includeEntries) {
		if (includeEntries) {
			entries.forEach(dataEntity::set);
		}
		return dataEntity;
	}

	@Override
	public void beginInit() {
		// This only tracks the nesting depth, because this stub raises no change events. The
		// platform's model holds back its property-change events until the matching endInit.
		initDepth++;
	}

	@Override
	public void endInit() {
		if (initDepth > 0) {
			initDepth--;
		}
	}

	/**
	 * True between beginInit and the matching endInit.
	 */
	public boolean isInitializing() {
		return initDepth > 0;
	}

	@Override
	public int[] batchCreateNewEntryRow(String entryKey, int count) {
		int[] indexes = new int[Math.max(count, 0)];
		for (int i = 0; i < indexes.length; i++) {
			indexes[i] = createNewEntryRow(entryKey);
		}
		return indexes;
	}

	@Override
	public int createNewEntryRow(String entryKey) {
		DynamicObjectCollection rows = getEntryEntity(entryKey);
		rows.add(new DynamicObject());
		return rows.size() - 1;
	}

	@Override
	public DynamicObject getEntryRowEntity(String entryKey, int rowIndex) {
		DynamicObjectCollection rows = entries.get(entryKey);
		if (rows == null || rowIndex < 0 || rowIndex >= rows.size()) {
			return null;
		}
		return rows.get(rowIndex);
	}

	@Override
	public DynamicObjectCollection getEntryEntity(String entryKey) {
		return entries.computeIfAbsent(entryKey, k -> new DynamicObjectCollection());
	}
}
