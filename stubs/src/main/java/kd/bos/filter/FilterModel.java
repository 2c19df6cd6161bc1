// Stand-in for the host platform class kd.bos.filter.FilterModel.
package kd.bos.filter;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.filter.FilterScheme;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

/**
 * The filter schemes of one form, kept in the entity store as "bos_filterscheme" rows
 * (formid, name, isdefault).
 */
public class FilterModel {

	private static final String ENTITY = "bos_filterscheme";

	private String formId;

	public void setFormId(String formId) {
		this.formId = formId;
	}

	/**
	 * The form's schemes in id order, or null when no form id is set.
	 */
	public List<FilterScheme> getSchemeList() {
		if (formId == null) {
			return null;
		}
		DynamicObjectCollection rows = QueryServiceHelper.query(ENTITY, "id,isdefault",
				new QFilter[] { new QFilter("formid", "=", formId) }, "id");
		List<FilterScheme> schemes = new ArrayList<>(rows.size());
		for (DynamicObject row : rows) {
			schemes.add(new FilterScheme(row.getString("id"), row.getBoolean("isdefault")));
		}
		return schemes;
	}

	/**
	 * Stores the default flag of the scheme with that id.
	 */
	public void updateScheme(String schemeId, boolean isDefault, StringBuilder errorMsg) {
		DynamicObject scheme = BusinessDataServiceHelper.loadSingleFromCache(Long.valueOf(schemeId), ENTITY);
		scheme.set("isdefault", isDefault);
		SaveServiceHelper.update(scheme);
	}
}
