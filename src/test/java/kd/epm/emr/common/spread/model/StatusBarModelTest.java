/*
 * Checks that StatusBarModel.setSource keeps null as null and puts a fixed label in front of a
 * non-empty source. An empty string is ignored, leaving the earlier text in place.
 */
package kd.epm.emr.common.spread.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class StatusBarModelTest {

	@Test
	void sourceTextIsLocalisedAndKeptOnEmptyInput() {
		StatusBarModel bar = new StatusBarModel();
		bar.setSource(null);
		assertNull(bar.getSource());
		bar.setSource("ERP");
		assertEquals("数据来源：ERP", bar.getSource());
		bar.setSource("");
		assertEquals("数据来源：ERP", bar.getSource());
	}
}
