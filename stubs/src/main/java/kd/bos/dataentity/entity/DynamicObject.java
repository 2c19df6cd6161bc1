// Stand-in for the host platform class kd.bos.dataentity.entity.DynamicObject.
package kd.bos.dataentity.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicSimpleProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.property.PKFieldProp;

/**
 * The values of one object of an entity type, by property name.
 * <p>
 * A typed object starts with every property of its type: ids and numbers 0, booleans false,
 * entries an empty collection of rows of the entry type, everything else null. Values set are
 * converted to the property's class; a reference accepts a DynamicObject or an id (0 or empty
 * clears it). Unknown names throw IllegalArgumentException. An object made with the no-argument
 * constructor has no type and holds whatever is set on it.
 * <p>
 * Dotted names read through references ("view.number"); on an entry they read its first row.
 */
public class DynamicObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private final DynamicObjectType type;

	final Map<String, Object> values = new LinkedHashMap<>();

	public DynamicObject() {
		this(null);
	}

	public DynamicObject(DynamicObjectType type) {
		this.type = type;
		if (type != null) {
			for (IDataEntityProperty p : type.getProperties()) {
				values.put(p.getName(), initialValue(p));
			}
		}
	}

	public DynamicObjectType getDynamicObjectType() {
		return type;
	}

	public DynamicObjectType getDataEntityType() {
		return type;
	}

	public boolean containsProperty(String name) {
		return type == null ? values.containsKey(name) : type.getProperty(name) != null;
	}

	public Object get(String name) {
		if (values.containsKey(name)) {
			return values.get(name);
		}
		int dot = name.indexOf('.');
		if (dot > 0) {
			Object head = get(name.substring(0, dot));
			String rest = name.substring(dot + 1);
			if (head == null) {
				return null;
			}
			if (head instanceof DynamicObject) {
				return ((DynamicObject) head).get(rest);
			}
			if (head instanceof DynamicObjectCollection) {
				DynamicObjectCollection rows = (DynamicObjectCollection) head;
				return rows.isEmpty() ? null : rows.get(0).get(rest);
			}
		}
		if (type == null) {
			return null;
		}
		throw unknown(name);
	}

	public void set(String name, Object value) {
		if (type == null) {
			values.put(name, value);
			return;
		}
		IDataEntityProperty p = type.getProperty(name);
		if (p == null) {
			throw unknown(name);
		}
		values.put(name, convert(p, value));
	}

	public String getString(String name) {
		return (String) ObjectConverter.convert(get(name), String.class, true);
	}

	public int getInt(String name) {
		Integer v = (Integer) ObjectConverter.convert(get(name), Integer.class, false);
		return v == null ? 0 : v;
	}

	public long getLong(String name) {
		Long v = (Long) ObjectConverter.convert(get(name), Long.class, false);
		return v == null ? 0L : v;
	}

	public boolean getBoolean(String name) {
		Boolean v = (Boolean) ObjectConverter.convert(get(name), Boolean.class, false);
		return v != null && v;
	}

	public Date getDate(String name) {
		return (Date) ObjectConverter.convert(get(name), Date.class, false);
	}

	public ILocaleString getLocaleString(String name) {
		Object v = get(name);
		if (v == null || v instanceof ILocaleString) {
			return (ILocaleString) v;
		}
		return new LocaleString((String) ObjectConverter.convert(v, String.class, true));
	}

	/** The referenced object, or null when the reference is empty. */
	public DynamicObject getDynamicObject(String name) {
		return (DynamicObject) get(name);
	}

	public DynamicObjectCollection getDynamicObjectCollection(String name) {
		return (DynamicObjectCollection) get(name);
	}

	/** The primary-key value: every entity type keys its objects by "id". */
	Object pkValue() {
		return values.get("id");
	}

	private Object initialValue(IDataEntityProperty p) {
		if (p instanceof PKFieldProp) {
			return 0L;
		}
		if (p instanceof DynamicCollectionProperty) {
			return new DynamicObjectCollection(((DynamicCollectionProperty) p).getItemType());
		}
		if (p instanceof DynamicSimpleProperty) {
			return defaultOf(((DynamicSimpleProperty) p).getPropertyType());
		}
		return null;
	}

	private static Object defaultOf(Class<?> cls) {
		if (cls == Long.class) {
			return 0L;
		}
		if (cls == Integer.class) {
			return 0;
		}
		if (cls == BigDecimal.class) {
			return BigDecimal.ZERO;
		}
		if (cls == Boolean.class) {
			return Boolean.FALSE;
		}
		return null;
	}

	@SuppressWarnings("unchecked")
	private Object convert(IDataEntityProperty p, Object value) {
		if (p instanceof PKFieldProp) {
			Object id = ObjectConverter.convert(value, Long.class, false);
			return id == null ? 0L : id;
		}
		if (p instanceof DynamicCollectionProperty) {
			DynamicObjectCollection rows = new DynamicObjectCollection(((DynamicCollectionProperty) p).getItemType());
			if (value != null) {
				rows.addAll((Collection<DynamicObject>) value);
			}
			return rows;
		}
		if (!(p instanceof DynamicSimpleProperty)) {
			return value;
		}
		DynamicSimpleProperty sp = (DynamicSimpleProperty) p;
		if (sp.getRefEntityName() != null) {
			if (value == null || value instanceof DynamicObject) {
				return value;
			}
			Long id = (Long) ObjectConverter.convert(value, Long.class, false);
			if (id == null || id == 0L) {
				return null;
			}
			DynamicObject ref = new DynamicObject(EntityMetadataCache.getDataEntityType(sp.getRefEntityName()));
			ref.set("id", id);
			return ref;
		}
		Class<?> cls = sp.getPropertyType();
		if (cls == LocaleString.class) {
			if (value == null || value instanceof ILocaleString) {
				return value;
			}
			return new LocaleString((String) ObjectConverter.convert(value, String.class, true));
		}
		Object converted = ObjectConverter.convert(value, cls, cls == String.class);
		return converted == null ? defaultOf(cls) : converted;
	}

	private IllegalArgumentException unknown(String name) {
		return new IllegalArgumentException("entity " + type.getName() + " has no property " + name);
	}
}
