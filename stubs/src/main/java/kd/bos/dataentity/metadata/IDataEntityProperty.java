// Stand-in for the host platform interface kd.bos.dataentity.metadata.IDataEntityProperty.
package kd.bos.dataentity.metadata;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * A property of an entity type: reads and writes its value on a data object.
 */
public interface IDataEntityProperty extends IMetadata {

	default Object getValueFast(DynamicObject dataEntity) {
		return dataEntity.get(getName());
	}

	default void setValueFast(DynamicObject dataEntity, Object value) {
		dataEntity.set(getName(), value);
	}

	/** The storage column of the property; empty when it has none. */
	String getAlias();
}
