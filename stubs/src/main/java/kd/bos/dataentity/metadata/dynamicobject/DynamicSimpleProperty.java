// Internal helper of the stand-ins (not a host class it stands in for): a plain or reference field of an entity type.
package kd.bos.dataentity.metadata.dynamicobject;

import java.io.Serializable;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;

/**
 * A field of an entity type, built from the entity metadata. Its value class is one of Long,
 * Integer, String, LocaleString, Boolean, Date and BigDecimal; a reference field holds a
 * DynamicObject of the referenced entity, named by getRefEntityName().
 */
public class DynamicSimpleProperty implements IDataEntityProperty, Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final String alias;
	private final Class<?> propertyType;
	private final String refEntityName;

	public DynamicSimpleProperty(String name, String alias, Class<?> propertyType, String refEntityName) {
		this.name = name;
		this.alias = alias;
		this.propertyType = propertyType;
		this.refEntityName = refEntityName;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getAlias() {
		return alias;
	}

	/** The class of the values the field holds (DynamicObject for a reference). */
	public Class<?> getPropertyType() {
		return propertyType;
	}

	/** The referenced entity of a reference field, else null. */
	public String getRefEntityName() {
		return refEntityName;
	}
}
