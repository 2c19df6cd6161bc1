/*
 * Checks default-scheme handling for the bos_filterscheme rows of one form. Two schemes are saved,
 * the default flag is moved between them so that only one is set, and then the default is taken
 * out with getDefaultAndResetScheme. The form id carries nanoTime so that rows from other runs do
 * not mix in.
 */
package kd.epm.emr.common.formview;

import static org.junit.jupiter.api.Assertions.*;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

import org.junit.jupiter.api.Test;

class FilterSchemeHelperTest {

	private static String scheme(String formId, boolean isDefault) {
		DynamicObject o = BusinessDataServiceHelper.newDynamicObject("bos_filterscheme");
		o.set("formid", formId);
		o.set("isdefault", isDefault);
		SaveServiceHelper.save(new DynamicObject[] { o });
		// The id is read after save, which fills it in.
		return o.getString("id");
	}

	@Test
	void setFindAndResetTheDefaultScheme() {
		String form = "utilA_form_" + System.nanoTime();
		String s1 = scheme(form, false);
		String s2 = scheme(form, true);
		assertEquals(2, FilterSchemeHelper.getSchemeList(form).size());
		assertEquals(s2, FilterSchemeHelper.getDefaultScheme(form).getId());

		// Setting a default clears the flag on the other scheme, leaving exactly one default.
		assertTrue(FilterSchemeHelper.setDefaultScheme(form, s1));
		assertEquals(s1, FilterSchemeHelper.getDefaultScheme(form).getId());
		assertEquals(1, FilterSchemeHelper.getSchemeList(form).stream().filter(s -> s.isDefault()).count());
		// an unknown id changes nothing
		assertFalse(FilterSchemeHelper.setDefaultScheme(form, "-1"));
		assertEquals(s1, FilterSchemeHelper.getDefaultScheme(form).getId());

		// getDefaultAndResetScheme returns the current default id and clears its flag, so
		// afterwards there is no default and a second call gives null.
		assertEquals(s1, FilterSchemeHelper.getDefaultAndResetScheme(form));
		assertFalse(FilterSchemeHelper.hadDefaultScheme(form));
		assertNull(FilterSchemeHelper.getDefaultAndResetScheme(form));
		// A null form id yields an empty list.
		assertTrue(FilterSchemeHelper.getSchemeList(null).isEmpty());
	}
}
