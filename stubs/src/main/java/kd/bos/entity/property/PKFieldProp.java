// Stand-in for the host platform class kd.bos.entity.property.PKFieldProp.
package kd.bos.entity.property;

import java.io.Serializable;

import kd.bos.dataentity.metadata.IDataEntityProperty;

/**
 * The primary-key property of an entity type (a long id).
 */
public class PKFieldProp implements IDataEntityProperty, Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final boolean refId;

	/**
	 * refId marks a key that holds the id of another entity's object rather than an id of its own.
	 */
	public PKFieldProp(String name, boolean refId) {
		this.name = name;
		this.refId = refId;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getAlias() {
		return "f" + name;
	}

	public boolean isRefId() {
		return refId;
	}
}
