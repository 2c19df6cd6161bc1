// Stand-in for the host platform interface kd.bos.entity.datamodel.IDataModel.
package kd.bos.entity.datamodel;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;

/**
 * The data model behind a form: its data entity and the rows of its entries.
 */
public interface IDataModel {

	void deleteEntryData(String entryKey);

	DynamicObject getDataEntity(boolean includeEntries);

	/**
	 * Starts a bulk fill; change events are suppressed until endInit.
	 */
	void beginInit();

	void endInit();

	/**
	 * Appends count new rows to the entry and gives their indexes.
	 */
	int[] batchCreateNewEntryRow(String entryKey, int count);

	/**
	 * Appends one new row to the entry and gives its index.
	 */
	int createNewEntryRow(String entryKey);

	/**
	 * The row at the index, or null when there is none.
	 */
	DynamicObject getEntryRowEntity(String entryKey, int rowIndex);

	DynamicObjectCollection getEntryEntity(String entryKey);
}
