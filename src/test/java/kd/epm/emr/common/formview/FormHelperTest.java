/*
 * Covers FormHelper. A record is passed into a form as JSON in the FormInputParams custom
 * parameter and read back. Messages go to plugins that implement one of two provider interfaces,
 * and a parent view is looked up. Control values are parsed, and page areas are replaced when
 * their signs match. The nested plugins record what they receive so the test can see which
 * interface the helper used.
 */
package kd.epm.emr.common.formview;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import kd.bos.exception.KDBizException;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;
import kd.bos.form.IFormView;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.epm.epbs.business.page.model.Area;
import kd.epm.epbs.business.page.model.Element;
import kd.epm.epbs.business.page.model.Page;
import kd.epm.epbs.business.spi.IPluginProviderService;
import kd.epm.epbs.business.spi.inet.InetPluginProviderService;
import kd.epm.epbs.common.bean.IContext;
import kd.epm.epbs.formplugin.pageinteraction.DynamicPage;

class FormHelperTest {

	/**
	 * Being a record, Input compares by name and ids, which makes the JSON round trip checkable
	 * with assertEquals.
	 */
	public record Input(String name, List<Long> ids) {
	}

	static class Plain extends AbstractFormPlugin {
		/**
		 * Targets passed to sendMessage are recorded here.
		 */
		final List<String> got = new ArrayList<>();
	}

	static class Provider extends Plain implements IPluginProviderService {
		public void sendMessage(String target, IContext context) {
			got.add(target);
		}
	}

	static class InetProvider extends Plain implements InetPluginProviderService {
		public void sendMessage(String target, IContext context) {
			got.add("inet:" + target);
		}
	}

	/**
	 * Holds the page that updatePage reads and writes back through the DynamicPage interface.
	 */
	static class PagePlugin implements DynamicPage {
		Page page;

		public Page getPage(IFormView view) {
			return page;
		}

		public void setPage(IFormView view, Page page) {
			this.page = page;
		}
	}

	@Test
	void inputParamRoundTripAndMessages() {
		Input in = new Input("r1", List.of(1L, 2L));
		FormView view = new FormView("fh" + System.nanoTime(), FormHelper.createFormParam(in));
		assertEquals(in, FormHelper.getFormInputParam(view, Input.class, true));
		// A missing parameter gives null when it is not required and throws KDBizException when it
		// is. Text that is not valid JSON throws even when the parameter is not required.
		assertNull(FormHelper.getFormInputParamByParameter(FormHelper.createFormParam(null), Input.class, false));
		assertThrows(KDBizException.class,
				() -> FormHelper.getFormInputParamByParameter(new FormShowParameter(), Input.class, true));
		FormShowParameter bad = new FormShowParameter();
		bad.setCustomParam(FormHelper.FormInputParams, "{oops");
		assertThrows(KDBizException.class, () -> FormHelper.getFormInputParamByParameter(bad, Input.class, false));

		Provider p = new Provider();
		InetProvider i = new InetProvider();
		// Either provider interface is accepted and called; a plugin with neither gets false and
		// no call.
		assertTrue(FormHelper.sendMessage(p, "f1", null));
		assertTrue(FormHelper.sendMessage(i, "f2", null));
		assertFalse(FormHelper.sendMessage(new Plain(), "f3", null));
		assertEquals(List.of("f1"), p.got);
		assertEquals(List.of("inet:f2"), i.got);

		FormShowParameter childParam = new FormShowParameter();
		childParam.setParentPageId(view.getPageId());
		p.setView(new FormView("fhc" + System.nanoTime(), childParam));
		// The parent is found through the page id set on the child's show parameter.
		assertSame(view, FormHelper.getParentView(p));
		// translateMessage parses a JSON array, so a comma inside a quoted item does not split it.
		assertArrayEquals(new String[] { "a,b", "c" }, FormHelper.translateMessage("[\"a,b\",\"c\"]"));
	}

	@Test
	void controlValueCoercion() {
		// Empty items between commas are dropped.
		assertEquals(List.of("a", "b"), FormHelper.getFormControlValueStrList("a,,b"));
		assertEquals(List.of(3L, 4L), FormHelper.getFormControlValueLongList("3,4"));
		assertEquals("a,b", FormHelper.toLongString(List.of("a", "b")));
		assertTrue(FormHelper.getFormControlValueBool("TRUE"));
		// Only true, in any letter case, counts as true, so 1 is false.
		assertFalse(FormHelper.getFormControlValueBool("1"));
		// Unparsable text gives the supplied default for ints, or 0 for the long form.
		assertEquals(7, FormHelper.getFormControlValueInt("x", 7));
		assertEquals(12, FormHelper.getFormControlValueInt("12"));
		assertEquals(0L, FormHelper.getFormControlValueLong("x"));
		assertEquals(9L, FormHelper.getFormControlValueLong("9"));
	}

	@Test
	void updatePageReplacesAreasOfTheSameSign() {
		FormView view = new FormView("fhp" + System.nanoTime(), new FormShowParameter());
		PagePlugin plugin = new PagePlugin();
		plugin.page = new Page();
		Area old = new Area("a1");
		plugin.page.addArea(old);
		plugin.page.addArea(new Area("a2"));
		Area fresh = new Area("A1");
		fresh.getElementListList().add(new Element("e1"));
		FormHelper.updatePage(plugin, view, List.of(fresh), true);
		// Sign matching ignores case, so A1 replaces a1: the old area is removed and the new one
		// follows a2. The new area becomes droppable and its element visible and draggable, while
		// the untouched area a2 stays as it was.
		assertEquals(List.of("a2", "A1"), plugin.page.getAreaList().stream().map(Area::getSign).toList());
		assertEquals(Boolean.TRUE, view.getVisible("e1"));
		assertTrue(view.getControl("A1").isDroppable());
		assertTrue(view.getControl("e1").isDraggable());
		assertFalse(view.getControl("a2").isDroppable());
	}
}
