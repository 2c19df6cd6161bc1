/*
 * Checks SpreadEventChain, which keeps one NotifyListener per action name in a before map and an
 * after map. It also checks IAfterEventHandle, which hands an event's action name to its callback.
 */
package kd.epm.emr.common.spread.domain.view.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import kd.epm.emr.common.spread.domain.view.event.EventConstant.ActionName;

class SpreadEventChainTest {

	@Test
	void listenersAreKeptPerPhaseAndAction() {
		SpreadEventChain chain = new SpreadEventChain();
		List<Object> seen = new ArrayList<>();
		// Each listener records something different, so the order of entries in seen shows which
		// phase ran.
		NotifyListener before = e -> seen.add(e.getParam());
		NotifyListener after = e -> seen.add(e.getActionName());
		chain.registerBeforeEvent(ActionName.ADD_ROW, before);
		chain.registerAfterEvent(ActionName.ADD_ROW, after);

		NotifyEvent event = new NotifyEvent(this, ActionName.ADD_ROW, 3);
		// true asks for the before listener and false for the after listener; an action with
		// nothing registered gives null.
		chain.getListener(true, ActionName.ADD_ROW).doNotify(event);
		chain.getListener(false, ActionName.ADD_ROW).doNotify(event);
		assertEquals(List.of(3, ActionName.ADD_ROW), seen);
		assertTrue(chain.containsBeforeActionName(ActionName.ADD_ROW));
		assertFalse(chain.containsAfterActionName(ActionName.ADD_COL));
		assertNull(chain.getListener(true, ActionName.ADD_COL));

		NotifyListener replacement = e -> { };
		// Registering again for the same action replaces the earlier listener. So unregister
		// returns the replacement and then null, while the after listener stays in place.
		chain.registerBeforeEvent(ActionName.ADD_ROW, replacement);
		assertSame(replacement, chain.unregisterBeforeEvent(ActionName.ADD_ROW));
		assertNull(chain.unregisterBeforeEvent(ActionName.ADD_ROW));
		assertSame(after, chain.getListener(false, ActionName.ADD_ROW));
		assertSame(after, chain.unregisterAfterEvent(ActionName.ADD_ROW));
		assertFalse(chain.containsAfterActionName(ActionName.ADD_ROW));
	}

	@Test
	void afterHandlePassesTheEventsActionName() {
		List<ActionName> names = new ArrayList<>();
		IAfterEventHandle handle = names::add;
		NotifyEvent event = new NotifyEvent("src", ActionName.REMOVE_COL, "p");
		// Cancelling the event does not stop the handle. An event built from a source alone passes
		// a null action name.
		event.setCancel(true);
		handle.afterSpreadEventHandle(event);
		handle.afterSpreadEventHandle(new NotifyEvent("src"));
		assertEquals(java.util.Arrays.asList(ActionName.REMOVE_COL, null), names);
	}
}
