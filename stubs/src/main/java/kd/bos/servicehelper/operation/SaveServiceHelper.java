// Stand-in for the host platform class kd.bos.servicehelper.operation.SaveServiceHelper.
package kd.bos.servicehelper.operation;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.EntityStore;

/**
 * Saves objects to the in-memory entity store.
 */
public class SaveServiceHelper {

	private SaveServiceHelper() {
	}

	/**
	 * Stores each object (inserting, or replacing one with the same id). Ids that are 0, of the
	 * objects and of their entry rows, are set from GlobalIdUtil on the given objects, which are
	 * returned.
	 */
	public static DynamicObject[] save(DynamicObject[] dataEntities) {
		for (DynamicObject obj : dataEntities) {
			EntityStore.save(obj);
		}
		return dataEntities;
	}

	/** Replaces the stored object with the same id; an object that was never stored is ignored. */
	public static void update(DynamicObject dataEntity) {
		EntityStore.update(dataEntity);
	}
}
