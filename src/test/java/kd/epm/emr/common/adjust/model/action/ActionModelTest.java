/*
 * Builds a batch from three actions and a null one, looks actions up by sign, and checks the
 * instruction list the batch produces.
 */
package kd.epm.emr.common.adjust.model.action;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ActionModelTest {

	@Test
	void batchBuildsInstructionsWithRenamedDuplicates() {
		BatchActionModel batch = new BatchActionModel("batch");
		RangeActionModel merge = new RangeActionModel("merge");
		merge.addRange(1, 2, 3, 4);
		// A second action with the sign "merge" is expected to be renamed "merge_0" when added.
		// Its second argument names the key of its range list, "cells".
		RangeActionModel again = new RangeActionModel("merge", "cells");
		CommonActionModel clear = new CommonActionModel("clear");
		batch.addSingleAction(merge);
		batch.addSingleAction(again);
		batch.addSingleAction(clear);
		// The null action adds no instruction, so the batch yields three.
		batch.addSingleAction(null);
		assertSame(again, batch.searchRangeActionBySign("merge_0"));
		assertSame(clear, batch.searchActionBySign("clear"));

		List<?> instructions = (List<?>) batch.createInstruction();
		assertEquals(3, instructions.size());
		// The range follows the sign and uses the short keys r, c, rc and cc, holding 1, 2, 3 and
		// 4 in the order addRange received them.
		assertEquals("{sign=merge, range=[{r=1, c=2, rc=3, cc=4}]}", instructions.get(0).toString());
		assertEquals("{sign=merge_0, cells=[]}", instructions.get(1).toString());
		assertEquals("clear", ((Map<?, ?>) instructions.get(2)).get("sign"));
	}
}
