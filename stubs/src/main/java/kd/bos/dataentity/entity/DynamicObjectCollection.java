// Stand-in for the host platform class kd.bos.dataentity.entity.DynamicObjectCollection.
package kd.bos.dataentity.entity;

import java.util.ArrayList;

import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

/**
 * A list of data objects, such as the rows of an entry. A collection that belongs to an object's
 * entry knows the row type; a free-standing one creates untyped rows.
 */
public class DynamicObjectCollection extends ArrayList<DynamicObject> {

	private static final long serialVersionUID = 1L;

	final DynamicObjectType itemType;

	public DynamicObjectCollection() {
		this(null);
	}

	DynamicObjectCollection(DynamicObjectType itemType) {
		this.itemType = itemType;
	}

	/** Creates a new row, appends it and returns it. */
	public DynamicObject addNew() {
		DynamicObject row = new DynamicObject(itemType);
		add(row);
		return row;
	}
}
