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

	private static DynamicObject row(String groupnum, int dseq) {
		DynamicObject row = new DynamicObject();
		row.set("groupnum", groupnum);
		row.set("dseq", dseq);
		return row;
	}

	private static String keys(Iterable<DynamicObject> rows) {
		List<String> out = new ArrayList<>();
		rows.forEach(r -> out.add(r.getString("groupnum") + ":" + r.getInt("dseq")));
		return String.join(",", out);
	}

	@Test
	void reSortOrdersDseqAsNumber() {
		List<DynamicObject> rows = Arrays.asList(row("B", 10), row("A", 10), row("B", 9), row("A", 2));
		assertEquals("A:2,A:10,B:9,B:10", keys(AdjustDataSortRuleEnum.GROUPSEQ_SORT.reSort(rows)));
		assertEquals("A:2,B:9,B:10,A:10", keys(AdjustDataSortRuleEnum.SEQ_SORT.reSort(rows)));
		assertSame(rows, AdjustDataSortRuleEnum.GROUP_SORT.reSort(rows));
		assertSame(rows, AdjustDataSortRuleEnum.NO_SORT.reSort(rows));
	}

	@Test
	void lookups() {
		assertSame(AdjustBalanceTypeEnum.UNBALANCE, AdjustBalanceTypeEnum.getEnumByIndex("2"));
		assertNull(AdjustBalanceTypeEnum.getEnumByIndex(null));
		assertSame(AdjustBalanceTypeEnum.BALANCEWITHORG, AdjustBalanceTypeEnum.getEnumByName("按组织平衡"));
		assertSame(AdjustHeadEntrySourceEnum.YEAR, AdjustHeadEntrySourceEnum.getEumByKey("2"));
		assertSame(AdjustHeadEntrySourceEnum.PERIOD, AdjustHeadEntrySourceEnum.getEumByName("按期延续"));
		assertSame(AdjustHeadSourceTypeEnum.API, AdjustHeadSourceTypeEnum.getEnum("7"));
		assertNull(AdjustHeadSourceTypeEnum.getEnum("8"));
		assertSame(AdjustHeadStatusEnum.AUDIT, AdjustHeadStatusEnum.getStatusEnumBy("3"));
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
