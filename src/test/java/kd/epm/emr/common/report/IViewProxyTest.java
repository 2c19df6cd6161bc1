/*
 * Tests the default methods of IViewProxy. They keep visibility and enable changes for controls in
 * a MultiContrlInfo held in the PageCache, and they push those changes to a FormView. A null view
 * only records a change. startSendCommands, a call that passes a real view, or
 * resetMultiControlInfo sends everything pending and clears the change flag. Each test uses its
 * own page id so cached state cannot leak between tests.
 */
package kd.epm.emr.common.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import kd.bos.form.FormView;
import kd.bos.form.PageCache;
import kd.epm.epbs.business.page.model.Area;
import kd.epm.epbs.business.page.model.Element;
import kd.epm.epbs.business.page.model.Page;
import kd.epm.epbs.business.page.model.VectorElement;

class IViewProxyTest {

	/**
	 * An empty anonymous implementation is enough because every method exercised is a default
	 * method.
	 */
	private final IViewProxy proxy = new IViewProxy() {
	};

	@Test
	void batchedChangesAreSentOnceAndResetByKeys() {
		FormView view = new FormView("rp3-batch", null);
		PageCache cache = new PageCache("rp3-batch");
		proxy.setVisible(null, cache, "p", false, true, "a");
		proxy.setEnable(null, cache, "p", false, "b");
		// Nothing reaches the view before the batch is sent.
		assertNull(view.getVisible("a"));
		proxy.startSendCommands(view, cache);
		assertEquals(Boolean.FALSE, view.getVisible("a"));
		assertEquals(Boolean.FALSE, view.getEnable("b"));
		assertFalse(proxy.getMultiContrlInfo(cache).isChange());
		view.setVisible(true, "a");
		// A second send with nothing pending does not reapply the hide, so the view's own change
		// to a stays.
		proxy.startSendCommands(view, cache);
		assertEquals(Boolean.TRUE, view.getVisible("a"));

		// Resetting key b enables it again in the view and leaves an empty policy in its stored
		// entry.
		proxy.resetStatusByKeys(view, cache, false, Collections.singleton("b"));
		assertEquals(Boolean.TRUE, view.getEnable("b"));
		assertEquals("", proxy.getMultiContrlInfo(cache).getControlInfoMap().get("b").getPolicy());
	}

	@Test
	void enableChangeOfHiddenControlKeepsPendingHide() {
		FormView view = new FormView("rp3-slip1", null);
		PageCache cache = new PageCache("rp3-slip1");
		proxy.setVisible(null, cache, "p", false, true, "a");
		proxy.setEnable(null, cache, "p", false, "a");
		proxy.startSendCommands(view, cache);
		assertEquals(Boolean.FALSE, view.getVisible("a"));

		// an enable change of an already hidden control is not sent by itself
		proxy.setEnable(null, cache, "p", true, "a");
		proxy.startSendCommands(view, cache);
		// The view keeps the disabled state sent in the first batch.
		assertEquals(Boolean.FALSE, view.getEnable("a"));
	}

	@Test
	void directChangeAlsoSendsBatchedOnes() {
		FormView view = new FormView("rp3-slip2", null);
		PageCache cache = new PageCache("rp3-slip2");
		proxy.setVisible(null, cache, "p", false, true, "a");
		// Passing a real view sends this change and also flushes the hide of a queued earlier.
		proxy.setEnable(view, cache, "p", false, "b");
		assertEquals(Boolean.FALSE, view.getEnable("b"));
		assertEquals(Boolean.FALSE, view.getVisible("a"));
		assertFalse(proxy.getMultiContrlInfo(cache).isChange());
	}

	@Test
	void pageResetShowsOnlyNonVectorElements() {
		FormView view = new FormView("rp3-page", null);
		PageCache cache = new PageCache("rp3-page");
		// Every key is first hidden or disabled so that the reset's effect can be observed.
		proxy.setVisible(view, cache, "p", false, true, "e", "v", "other");
		proxy.setEnable(view, cache, "p", false, "f");
		Area area = new Area("area");
		area.getElementListList().add(new Element("e"));
		area.getElementListList().add(new Element("f"));
		area.getElementListList().add(new VectorElement("v"));
		Page page = new Page();
		page.addArea(area);
		// Only controls that are page elements are restored: plain elements e and f are shown and
		// enabled again, the VectorElement v stays hidden, and other, which is absent from the
		// page, keeps its hide.
		proxy.resetMultiControlInfo(view, cache, page);
		assertEquals(Boolean.TRUE, view.getVisible("e"));
		assertEquals(Boolean.TRUE, view.getEnable("f"));
		assertEquals(Boolean.FALSE, view.getVisible("v"));
		assertEquals(Boolean.FALSE, view.getVisible("other"));
		MultiContrlInfo mci = proxy.getMultiContrlInfo(cache);
		assertTrue(mci.getControlInfoMap().get("e").isVisible());
		assertFalse(mci.getControlInfoMap().get("v").isVisible());
	}

	@Test
	void pageResetAlsoSendsBatchedChanges() {
		FormView view = new FormView("rp3-slip3", null);
		PageCache cache = new PageCache("rp3-slip3");
		proxy.setEnable(view, cache, "p", false, "c");
		// q is queued without a view and is not on the page, yet it still reaches the view.
		proxy.setVisible(null, cache, "p", false, true, "q");
		Area area = new Area("area");
		area.getElementListList().add(new Element("c"));
		Page page = new Page();
		page.addArea(area);
		proxy.resetMultiControlInfo(view, cache, page);
		// After the reset and one more send, q is hidden and no change is left pending.
		proxy.startSendCommands(view, cache);
		assertEquals(Boolean.FALSE, view.getVisible("q"));
		assertEquals(Boolean.TRUE, view.getEnable("c"));
		assertFalse(proxy.getMultiContrlInfo(cache).isChange());
	}
}
