// Stand-in for the host platform class kd.bos.entity.BasedataEntityType.
package kd.bos.entity;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicSimpleProperty;

/**
 * The type of a base-data entity (marked "basedata" in the entity metadata).
 */
public class BasedataEntityType extends DynamicObjectType {

	private static final long serialVersionUID = 1L;

	private final Map<String, IDataEntityProperty> fields;

	BasedataEntityType(String name, LocaleString displayName, List<? extends IDataEntityProperty> properties) {
		super(name, displayName, properties);
		Map<String, IDataEntityProperty> map = new LinkedHashMap<>();
		for (IDataEntityProperty p : properties) {
			if (p instanceof DynamicSimpleProperty) {
				map.put(p.getName(), p);
			}
		}
		this.fields = Collections.unmodifiableMap(map);
	}

	/**
	 * The declared fields (plain and reference) by name, in declaration order; the primary key and
	 * the entries are not fields.
	 */
	public Map<String, IDataEntityProperty> getFields() {
		return fields;
	}
}
