// Internal helper of the stand-ins (not a host class it stands in for): the in-memory entity store behind the service helpers.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.dataentity.entity.CloneUtils;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicSimpleProperty;
import kd.epm.epbs.common.util.GlobalIdUtil;

/**
 * Stored objects by entity name and id, shared by all threads of the JVM, in insertion order.
 * <p>
 * A stored object is a private deep copy in which references hold only the referenced id. Loading
 * gives a new deep copy whose references are filled from the referenced entity's stored object
 * (three levels deep; deeper, or when nothing is stored under that id, a reference holds its id
 * only).
 */
public final class EntityStore {

	private static final int REF_DEPTH = 3;

	private static final CloneUtils CLONER = new CloneUtils(true, true);

	private static final Map<String, Map<Long, DynamicObject>> TABLES = new ConcurrentHashMap<>();

	private EntityStore() {
	}

	/**
	 * Stores the object, inserting or replacing by id. An id (of the object or of an entry row)
	 * that is 0 is first set on the given object from GlobalIdUtil.
	 */
	public static void save(DynamicObject obj) {
		DynamicObjectType type = typeOf(obj);
		assignIds(obj);
		table(type.getName()).put(idOf(obj), dehydrate(obj));
	}

	/**
	 * Replaces the stored object with the same id (new entry rows get ids); stores nothing when
	 * none is stored under that id.
	 */
	public static void update(DynamicObject obj) {
		DynamicObjectType type = typeOf(obj);
		if (idOf(obj) == 0L) {
			return;
		}
		assignIds(obj);
		DynamicObject stored = dehydrate(obj);
		table(type.getName()).computeIfPresent(idOf(obj), (id, old) -> stored);
	}

	/** A loaded copy of the stored object, or null when none has that id. */
	static DynamicObject load(String entityName, long id) {
		DynamicObject stored = table(entityName).get(id);
		return stored == null ? null : materialise(stored, REF_DEPTH);
	}

	/** Loaded copies of all stored objects of the entity, in insertion order. */
	static List<DynamicObject> loadAll(String entityName) {
		Map<Long, DynamicObject> table = table(entityName);
		List<DynamicObject> snapshot;
		synchronized (table) {
			snapshot = new ArrayList<>(table.values());
		}
		List<DynamicObject> result = new ArrayList<>(snapshot.size());
		for (DynamicObject stored : snapshot) {
			result.add(materialise(stored, REF_DEPTH));
		}
		return result;
	}

	private static Map<Long, DynamicObject> table(String entityName) {
		return TABLES.computeIfAbsent(entityName, k -> Collections.synchronizedMap(new LinkedHashMap<>()));
	}

	private static DynamicObjectType typeOf(DynamicObject obj) {
		DynamicObjectType type = obj.getDynamicObjectType();
		if (type == null) {
			throw new IllegalArgumentException("an object without entity type cannot be stored");
		}
		return type;
	}

	private static long idOf(DynamicObject obj) {
		return obj.getLong("id");
	}

	private static void assignIds(DynamicObject obj) {
		DynamicObjectType type = obj.getDynamicObjectType();
		if (type == null) {
			return;
		}
		if (obj.getLong("id") == 0L) {
			obj.set("id", GlobalIdUtil.genGlobalLongId());
		}
		for (IDataEntityProperty p : type.getProperties()) {
			if (p instanceof DynamicCollectionProperty) {
				for (DynamicObject row : obj.getDynamicObjectCollection(p.getName())) {
					assignIds(row);
				}
			}
		}
	}

	/** A deep copy whose references hold their ids only. */
	private static DynamicObject dehydrate(DynamicObject obj) {
		DynamicObject copy = (DynamicObject) CLONER.clone(obj);
		walkRefs(copy, (holder, prop, ref) -> holder.set(prop.getName(), refId(ref)));
		return copy;
	}

	private static DynamicObject materialise(DynamicObject stored, int depth) {
		DynamicObject copy = (DynamicObject) CLONER.clone(stored);
		if (depth > 0) {
			walkRefs(copy, (holder, prop, ref) -> {
				Map<Long, DynamicObject> table = TABLES.get(prop.getRefEntityName());
				DynamicObject target = table == null ? null : table.get(refId(ref));
				if (target != null) {
					holder.set(prop.getName(), materialise(target, depth - 1));
				}
			});
		}
		return copy;
	}

	private static Object refId(DynamicObject ref) {
		return ref.get("id");
	}

	private interface RefVisitor {
		void visit(DynamicObject holder, DynamicSimpleProperty prop, DynamicObject ref);
	}

	/** Calls the visitor for every non-empty reference of the object and of its entry rows. */
	private static void walkRefs(DynamicObject obj, RefVisitor visitor) {
		DynamicObjectType type = obj.getDynamicObjectType();
		if (type == null) {
			return;
		}
		for (IDataEntityProperty p : type.getProperties()) {
			if (p instanceof DynamicSimpleProperty && ((DynamicSimpleProperty) p).getRefEntityName() != null) {
				DynamicObject ref = obj.getDynamicObject(p.getName());
				if (ref != null) {
					visitor.visit(obj, (DynamicSimpleProperty) p, ref);
				}
			} else if (p instanceof DynamicCollectionProperty) {
				DynamicObjectCollection rows = obj.getDynamicObjectCollection(p.getName());
				for (DynamicObject row : rows) {
					walkRefs(row, visitor);
				}
			}
		}
	}
}
