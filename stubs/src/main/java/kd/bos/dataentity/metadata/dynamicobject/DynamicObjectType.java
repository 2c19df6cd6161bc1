// Stand-in for the host platform class kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType.
package kd.bos.dataentity.metadata.dynamicobject;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;

/**
 * The type of a data object: an entity (or entry) name and its properties, in declaration order.
 * Types of the entity metadata are built once by EntityMetadataCache and shared, so a type is a
 * stable key.
 */
public class DynamicObjectType implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final LocaleString displayName;
	private final PropertyCollection properties;

	public DynamicObjectType(String name, LocaleString displayName, List<? extends IDataEntityProperty> properties) {
		this.name = name;
		this.displayName = displayName;
		this.properties = new PropertyCollection(properties);
	}

	public String getName() {
		return name;
	}

	public LocaleString getDisplayName() {
		return displayName;
	}

	/** All properties; also answers get(name). */
	public PropertyCollection getProperties() {
		return properties;
	}

	/** The properties in declaration order. */
	public List<IDataEntityProperty> getSortProperties() {
		return properties;
	}

	/** The property of that name, or null when the type has none. */
	public IDataEntityProperty getProperty(String propertyName) {
		return properties.get(propertyName);
	}

	/**
	 * A read-only list of properties that can also be looked up by name.
	 */
	public static final class PropertyCollection extends AbstractList<IDataEntityProperty> implements Serializable {

		private static final long serialVersionUID = 1L;

		private final List<IDataEntityProperty> list;
		private final Map<String, IDataEntityProperty> byName = new HashMap<>();

		PropertyCollection(List<? extends IDataEntityProperty> properties) {
			this.list = new ArrayList<>(properties);
			for (IDataEntityProperty p : list) {
				byName.put(p.getName(), p);
			}
		}

		@Override
		public IDataEntityProperty get(int index) {
			return list.get(index);
		}

		/** The property of that name, or null. */
		public IDataEntityProperty get(String propertyName) {
			return byName.get(propertyName);
		}

		@Override
		public int size() {
			return list.size();
		}
	}
}
