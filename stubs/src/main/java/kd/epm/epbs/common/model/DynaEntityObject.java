// Stand-in for the base library class kd.epm.epbs.common.model.DynaEntityObject.
package kd.epm.epbs.common.model;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.ILocaleString;

/**
 * An entity holder backed by a map of property values; id, name and number are kept under "id", "name" and "number".
 */
public class DynaEntityObject {

	private final Map<String, Object> values = new HashMap<>();

	public void setId(long id) {
		put("id", id);
	}

	public void setName(ILocaleString name) {
		put("name", name);
	}

	public void setNumber(String number) {
		put("number", number);
	}

	protected void put(String key, Object value) {
		values.put(key, value);
	}

	protected Object get(String key) {
		return values.get(key);
	}
}
