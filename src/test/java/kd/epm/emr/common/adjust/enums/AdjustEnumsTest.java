/*
 * Tests the adjust enums. It covers the sort rules on rows built by row(), and the lookup helpers,
 * including which lookups return null, fall back to a default or throw.
 */
package kd.epm.emr.common.adjust.enums;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;

class AdjustEnumsTest {

	/**
	 * Sets only groupnum and dseq, the two fields the sort checks read.
	 */
	private static DynamicObject row(int groupnum, int dseq) {
		DynamicObject row = new DynamicObject();
		row.set("groupnum", groupnum);
		row.set("dseq", dseq);
		return row;
	}

	/**
	 * Renders the rows as "groupnum:dseq" joined by commas, so the row order shows in one string.
	 */
	private static String keys(Iterable<DynamicObject> rows) {
		List<String> out = new ArrayList<>();
		rows.forEach(r -> out.add(r.getInt("groupnum") + ":" + r.getInt("dseq")));
		return String.join(",", out);
	}

	@Test
	void reSortOrdersSequenceNumbersAsNumbers() {
		// As text "10" sorts before "2" and before "9", so these values catch a sort that compares
		// text instead of numbers.
		List<DynamicObject> rows = Arrays.asList(row(10, 10), row(2, 10), row(10, 9), row(2, 2));
		// GROUPSEQ_SORT orders by groupnum, then dseq, both numerically: group 2 comes before
		// group 10, and 10:9 comes before 10:10.
		assertEquals("2:2,2:10,10:9,10:10", keys(AdjustDataSortRuleEnum.GROUPSEQ_SORT.reSort(rows)));
		// SEQ_SORT orders by dseq only: 2, 9, 10, 10. The two rows with dseq 10 keep their input
		// order, so 10:10 comes before 2:10.
		assertEquals("2:2,10:9,10:10,2:10", keys(AdjustDataSortRuleEnum.SEQ_SORT.reSort(rows)));
		// GROUP_SORT orders by groupnum only and keeps the input order within a group, so 2:10
		// precedes 2:2 and 10:10 precedes 10:9.
		assertEquals("2:10,2:2,10:10,10:9", keys(AdjustDataSortRuleEnum.GROUP_SORT.reSort(rows)));
		// NO_SORT returns the very list it was given.
		assertSame(rows, AdjustDataSortRuleEnum.NO_SORT.reSort(rows));
	}

	@Test
	void lookups() {
		// The lookups differ when nothing matches. getEnumByIndex(null), getEnum("8") and
		// getEnumByValue(5) return null. getStatusEnumBy("9") throws KDBizException and
		// getStatusByIndex(2) throws NoSuchElementException. ApplyTypeEnum.getByType(null) gives
		// APPLICABLE.
		assertSame(AdjustBalanceTypeEnum.UNBALANCE, AdjustBalanceTypeEnum.getEnumByIndex("2"));
		assertNull(AdjustBalanceTypeEnum.getEnumByIndex(null));
		assertSame(AdjustBalanceTypeEnum.BALANCEWITHORG, AdjustBalanceTypeEnum.getEnumByName("按组织平衡"));
		assertSame(AdjustHeadEntrySourceEnum.YEAR, AdjustHeadEntrySourceEnum.getEumByKey("2"));
		assertSame(AdjustHeadEntrySourceEnum.PERIOD, AdjustHeadEntrySourceEnum.getEumByName("按期延续"));
		assertSame(AdjustHeadSourceTypeEnum.API, AdjustHeadSourceTypeEnum.getEnum("7"));
		assertNull(AdjustHeadSourceTypeEnum.getEnum("8"));
		assertSame(AdjustHeadStatusEnum.AUDIT, AdjustHeadStatusEnum.getStatusEnumBy("3"));
		// toString returns the status's display text, not the constant name.
		assertEquals("审核", AdjustHeadStatusEnum.AUDIT.toString());
		assertThrows(KDBizException.class, () -> AdjustHeadStatusEnum.getStatusEnumBy("9"));
		assertSame(AdjustIsOrNotEnum.FALSE, AdjustIsOrNotEnum.searchByStatus(false));
		assertSame(AdjustIsOrNotEnum.TRUE, AdjustIsOrNotEnum.searchByName("是"));
		assertSame(AdjustLinkCreateEnum.AUTOCREATEADJUST, AdjustLinkCreateEnum.searchByStatus("1"));
		assertSame(AdjustLinkCreateEnum.COMMONADJUST, AdjustLinkCreateEnum.getEumByName("不生成联动分录"));
		assertSame(AdjustOperationStatusEnum.SUCCESSSTATUS, AdjustOperationStatusEnum.getStatusByIndex(5));
		assertThrows(NoSuchElementException.class, () -> AdjustOperationStatusEnum.getStatusByIndex(2));
		assertSame(AdjustOperationTypeEnum.DELETEOPERATION, AdjustOperationTypeEnum.getEnumByValue(6));
		assertNull(AdjustOperationTypeEnum.getEnumByValue(5));
		assertSame(ApplyTypeEnum.EXCEPTION, ApplyTypeEnum.getByType("1"));
		assertSame(ApplyTypeEnum.APPLICABLE, ApplyTypeEnum.getByType(null));
		assertSame(YearScopeEnum.AFTER, YearScopeEnum.getByType("4"));
		assertSame(YearScopeEnum.ALLYEAR, YearScopeEnum.getByType("9"));
	}
}
