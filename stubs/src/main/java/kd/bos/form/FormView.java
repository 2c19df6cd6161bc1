// Stand-in for the host platform class kd.bos.form.FormView.
package kd.bos.form;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.entity.datamodel.FormDataModel;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.form.control.Control;

/**
 * An in-memory form view. It records what the code does to it: the visible and enabled state of
 * each control key, the messages, tips and forms shown, and the keys refreshed. Each view is
 * registered under its page id, so other pages can reach it through getViewNoPlugin.
 */
public class FormView implements IFormView {

	private static final Map<String, FormView> VIEWS = new ConcurrentHashMap<>();

	private final String pageId;
	private final FormShowParameter formShowParameter;
	private final IDataModel model = new FormDataModel();
	private final Map<String, Boolean> visible = new HashMap<>();
	private final Map<String, Boolean> enable = new HashMap<>();
	private final Map<String, Control> controls = new HashMap<>();
	private final List<String> messages = new ArrayList<>();
	private final List<String> tipNotifications = new ArrayList<>();
	private final List<FormShowParameter> shownForms = new ArrayList<>();
	private final List<String> updatedKeys = new ArrayList<>();

	/**
	 * @param pageId the page id the view is registered under
	 * @param formShowParameter the parameters the form was opened with; null gives empty ones
	 */
	public FormView(String pageId, FormShowParameter formShowParameter) {
		this.pageId = pageId;
		this.formShowParameter = formShowParameter == null ? new FormShowParameter() : formShowParameter;
		VIEWS.put(pageId, this);
	}

	public String getPageId() {
		return pageId;
	}

	@Override
	public void setVisible(Boolean value, String... keys) {
		for (String key : keys) {
			visible.put(key, value);
		}
	}

	@Override
	public void setEnable(Boolean value, String... keys) {
		for (String key : keys) {
			enable.put(key, value);
		}
	}

	@Override
	public void showMessage(String message) {
		messages.add(message);
	}

	@Override
	public void showTipNotification(String message, int duration) {
		// The duration is ignored in this stub; the platform's view shows the tip for that length
		// of time.
		tipNotifications.add(message);
	}

	@Override
	public void showForm(FormShowParameter parameter) {
		shownForms.add(parameter);
	}

	@Override
	public IDataModel getModel() {
		return model;
	}

	@Override
	public void updateView(String key) {
		updatedKeys.add(key);
	}

	@Override
	public FormShowParameter getFormShowParameter() {
		return formShowParameter;
	}

	@Override
	public Control getControl(String key) {
		return controls.computeIfAbsent(key, k -> new Control());
	}

	@Override
	public IFormView getViewNoPlugin(String pageId) {
		return pageId == null ? null : VIEWS.get(pageId);
	}

	/**
	 * The last visible state set for the key, or null when never set.
	 */
	public Boolean getVisible(String key) {
		return visible.get(key);
	}

	/**
	 * The last enabled state set for the key, or null when never set.
	 */
	public Boolean getEnable(String key) {
		return enable.get(key);
	}

	/**
	 * The texts shown with showMessage, in order.
	 */
	public List<String> getMessages() {
		return Collections.unmodifiableList(messages);
	}

	/**
	 * The texts shown with showTipNotification, in order.
	 */
	public List<String> getTipNotifications() {
		return Collections.unmodifiableList(tipNotifications);
	}

	/**
	 * The parameters of the forms shown with showForm, in order.
	 */
	public List<FormShowParameter> getShownForms() {
		return Collections.unmodifiableList(shownForms);
	}

	/**
	 * The keys passed to updateView, in order.
	 */
	public List<String> getUpdatedKeys() {
		return Collections.unmodifiableList(updatedKeys);
	}
}
