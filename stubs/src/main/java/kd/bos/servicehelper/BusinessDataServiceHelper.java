// Stand-in for the host platform class kd.bos.servicehelper.BusinessDataServiceHelper.
package kd.bos.servicehelper;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.ObjectConverter;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.orm.query.QFilter;

/**
 * New objects of an entity, and objects loaded from the in-memory entity store.
 */
public class BusinessDataServiceHelper {

	private BusinessDataServiceHelper() {
	}

	/**
	 * A new, empty object of the entity, with its type (a BasedataEntityType for base data) and its
	 * entry collections. Throws IllegalArgumentException for an entity without metadata.
	 */
	public static DynamicObject newDynamicObject(String entityName) {
		return new DynamicObject(EntityMetadataCache.getDataEntityType(entityName));
	}

	/** A copy of the stored object with that primary key, or null when there is none. */
	public static DynamicObject loadSingleFromCache(Object pk, String entityName) {
		Long id = (Long) ObjectConverter.convert(pk, Long.class, false);
		return id == null ? null : EntityStore.load(entityName, id);
	}

	/**
	 * A copy of the first stored object (in insertion order) that meets all filters, or null. The
	 * whole object is loaded, so it holds the selected fields and the others too.
	 */
	public static DynamicObject loadSingleFromCache(String entityName, String selectFields, QFilter[] filters) {
		for (DynamicObject obj : EntityStore.loadAll(entityName)) {
			if (QueryServiceHelper.accept(filters, obj::get)) {
				return obj;
			}
		}
		return null;
	}
}
