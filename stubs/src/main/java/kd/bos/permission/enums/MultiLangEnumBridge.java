// Stand-in for the host platform class kd.bos.permission.enums.MultiLangEnumBridge.
package kd.bos.permission.enums;

import kd.bos.dataentity.resource.ResManager;

/**
 * The text of an enum constant with its resource id. Construction only keeps the values; the
 * text is looked up through ResManager when asked for.
 */
public class MultiLangEnumBridge {

	private final String defaultText;
	private final String resourceId;
	private final String project;

	public MultiLangEnumBridge(String defaultText, String resourceId, String project) {
		this.defaultText = defaultText;
		this.resourceId = resourceId;
		this.project = project;
	}

	public String loadKDString() {
		return ResManager.loadKDString(defaultText, resourceId, project);
	}

	@Override
	public String toString() {
		return loadKDString();
	}
}
