// Stand-in for the host platform class kd.bos.entity.filter.FilterScheme.
package kd.bos.entity.filter;

/**
 * A saved filter scheme of a form, and whether it is the form's default.
 */
public class FilterScheme {

	private final String id;
	private final boolean isDefault;

	public FilterScheme(String id, boolean isDefault) {
		this.id = id;
		this.isDefault = isDefault;
	}

	public String getId() {
		return id;
	}

	public boolean isDefault() {
		return isDefault;
	}
}
