// Stand-in for the host platform class kd.bos.form.FormShowParameter.
package kd.bos.form;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters that travel to a form being opened: its form id, caption, custom parameters,
 * open style and the page id of the page that opens it.
 */
public class FormShowParameter {

	private String formId;
	private String caption;
	private String parentPageId;
	private final Map<String, Object> customParams = new HashMap<>();
	private final OpenStyle openStyle = new OpenStyle();

	public String getFormId() {
		return formId;
	}

	public void setFormId(String formId) {
		this.formId = formId;
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public void setCustomParam(String key, Object value) {
		customParams.put(key, value);
	}

	/**
	 * The value stored under the key, or null when none was set.
	 */
	public Object getCustomParam(String key) {
		return customParams.get(key);
	}

	public String getParentPageId() {
		return parentPageId;
	}

	public void setParentPageId(String parentPageId) {
		this.parentPageId = parentPageId;
	}

	public OpenStyle getOpenStyle() {
		return openStyle;
	}
}
