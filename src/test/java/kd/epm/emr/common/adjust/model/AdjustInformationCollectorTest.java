/*
 * Feeds one collector tips, a long message and an error on one FormView, and checks where each
 * kind of output ends up.
 */
package kd.epm.emr.common.adjust.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Collections;

import org.junit.jupiter.api.Test;

import kd.bos.exception.KDBizException;
import kd.bos.form.FormShowParameter;
import kd.bos.form.FormView;

class AdjustInformationCollectorTest {

	@Test
	void tipsMessagesAndErrors() {
		FormView view = new FormView("adjA-collector", new FormShowParameter());
		AdjustInformationCollector collector = new AdjustInformationCollector(view);
		collector.collectMsg(0, "X");
		// Row indexes are 0-based and rows with the same text are grouped, so 0 and 2 show as
		// "第1,3行 ： X". Row -1 adds Y with no row prefix.
		collector.collectMsg(2, "X");
		collector.collectMsg(-1, "Y");
		collector.showInformationTips();
		assertEquals(Collections.singletonList("第1,3行 ： X\nY\n"), view.getTipNotifications());
		assertFalse(collector.needThrow());

		// With a 1001-character text, the output is expected as one view message rather than as a
		// tip notification.
		collector.collectMsg(-1, String.join("", Collections.nCopies(1001, "z")));
		collector.showInformationTips();
		assertEquals(1, view.getMessages().size());

		collector.collectErrorMsg(4, "E");
		// Once an error is collected, showInformationTips throws KDBizException with the error
		// text, with row 4 shown as 第5行. needThrow still reports false afterwards.
		KDBizException e = assertThrows(KDBizException.class, collector::showInformationTips);
		assertEquals("第5行 ： E\n", e.getMessage());
		assertFalse(collector.isSuccess());
		assertFalse(collector.needThrow());
	}
}
