// Stand-in for the base library class kd.epm.epbs.common.enums.MultiLangEnumBridge.
package kd.epm.epbs.common.enums;

import java.io.Serializable;

import kd.bos.dataentity.resource.ResManager;

/**
 * A translatable text of an enum constant: the default text plus the resource id and project that
 * locate its translations. Building one only stores the three strings; the text is resolved when
 * asked for.
 */
public class MultiLangEnumBridge implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String description;
	private final String resourceId;
	private final String project;

	public MultiLangEnumBridge(String description, String resourceId, String project) {
		this.description = description;
		this.resourceId = resourceId;
		this.project = project;
	}

	/**
	 * The text for the current language, falling back to the default text. Placeholders such as %s
	 * are left for the caller to fill.
	 */
	public String loadKDString() {
		return ResManager.loadKDString(description, resourceId, project);
	}

	/** The default text given to the constructor. */
	public String getDescription() {
		return description;
	}

	@Override
	public String toString() {
		return loadKDString();
	}
}
