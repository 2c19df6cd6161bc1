// Stand-in for the host platform class kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty.
package kd.bos.dataentity.metadata.dynamicobject;

import java.io.Serializable;

import kd.bos.dataentity.metadata.IDataEntityProperty;

/**
 * An entry collection of an entity type: its value is a DynamicObjectCollection of rows of the
 * item type.
 */
public class DynamicCollectionProperty implements IDataEntityProperty, Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final DynamicObjectType itemType;

	public DynamicCollectionProperty(String name, DynamicObjectType itemType) {
		this.name = name;
		this.itemType = itemType;
	}

	@Override
	public String getName() {
		return name;
	}

	/** An entry has no column of its own in the owner's table. */
	@Override
	public String getAlias() {
		return "";
	}

	/** The type of the entry rows. */
	public DynamicObjectType getItemType() {
		return itemType;
	}
}
