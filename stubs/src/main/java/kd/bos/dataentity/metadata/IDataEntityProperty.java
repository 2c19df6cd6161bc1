// Stand-in for the host platform interface kd.bos.dataentity.metadata.IDataEntityProperty.
package kd.bos.dataentity.metadata;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * A property of an entity type: reads and writes its value on a data object.
 */
public interface IDataEntityProperty extends IMetadata {

	Object getValueFast(DynamicObject dataEntity);

	void setValueFast(DynamicObject dataEntity, Object value);

	/** The storage column of the property; empty when it has none. */
	String getAlias();
}
