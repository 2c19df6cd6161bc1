package kd.epm.emr.common;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

/**
 * Test data in the entity store.
 */
public final class TestStore {

	private TestStore() {
	}

	/** Saves one object of the entity with the given field/value pairs and returns its id. */
	public static long save(String entity, Object... fieldValues) {
		DynamicObject o = BusinessDataServiceHelper.newDynamicObject(entity);
		for (int i = 0; i < fieldValues.length; i += 2) {
			o.set((String) fieldValues[i], fieldValues[i + 1]);
		}
		SaveServiceHelper.save(new DynamicObject[] { o });
		return o.getLong("id");
	}
}
