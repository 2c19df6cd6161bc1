/*
 * Checks lookup behaviour across many enums, which falls into three kinds: lookups that throw
 * RuntimeException for an unknown or null value, lookups that return null or a given default, and
 * predicates that answer false on null. It also checks the amount unit caption built from a
 * currency name, and the printed field layout of an index definition.
 */
package kd.epm.emr.common.enums;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class EnumsTest {

	@Test
	void amountUnitCaptionAndLookup() {
		// The caption is the unit prefix followed by the currency name, with 人民币 shortened to 元:
		// THOUSAND gives 千元 or 千美元.
		assertEquals("千元", AmountUnitEnum.THOUSAND.getReportData("人民币"));
		assertEquals("千美元", AmountUnitEnum.THOUSAND.getReportData("美元"));
		assertEquals("元", AmountUnitEnum.YUAN.getReportData("人民币"));
		assertEquals("亿元表", AmountUnitEnum.getAmountUnitEnum(8).getName());
		// The one-argument lookup throws for the unknown code 5. The two-argument form returns its
		// default for the unknown code 9, null or YUAN, and still finds code 10.
		assertThrows(RuntimeException.class, () -> AmountUnitEnum.getAmountUnitEnum(5));
		assertNull(AmountUnitEnum.getAmountUnitEnum(9, null));
		assertEquals(AmountUnitEnum.YUAN, AmountUnitEnum.getAmountUnitEnum(9, AmountUnitEnum.YUAN));
		assertEquals(AmountUnitEnum.TENBILLION, AmountUnitEnum.getAmountUnitEnum(10, AmountUnitEnum.YUAN));
	}

	@Test
	void throwingLookups() {
		assertEquals("查询", DataAreaUsageEnum.getByValue("2").getName());
		// These lookups throw instead of returning null, for unknown values and null alike.
		assertThrows(RuntimeException.class, () -> DataAreaUsageEnum.getByValue(null));
		assertEquals("智能合并-抵销", MergeRuleTypeEnum.getByValue("3").getName());
		assertThrows(RuntimeException.class, () -> MergeRuleTypeEnum.getByValue("4"));
		assertEquals("已锁定", RptSchemeStatusEnum.getByValue("0").getName());
		assertThrows(RuntimeException.class, () -> RptSchemeStatusEnum.getByValue(null));
		assertEquals("在列上", PositionTypeEnum.getPositionTypeByVal(2).getName());
		assertThrows(RuntimeException.class, () -> PositionTypeEnum.getPositionTypeByVal(0));
		assertEquals("默认币", SysPropEnum.getByValue("sys#defcurrency").getName());
		assertThrows(RuntimeException.class, () -> SysPropEnum.getByValue("number"));
		// With the second argument true, an unknown value gives null instead of an exception.
		assertNull(SysPropEnum.getByValue("number", true));
	}

	@Test
	void defaultingLookupsAndPredicates() {
		assertEquals(StyleTypeEnum.LISTREPORT, StyleTypeEnum.getStyleTypeByCode("1"));
		assertEquals(StyleTypeEnum.CROSSREPORT, StyleTypeEnum.getStyleTypeByCode("3"));
		assertEquals(ExportFileTypeEnum.RULE_TASK, ExportFileTypeEnum.fromCode("RULE_TASK"));
		// fromCode resolves an exact code such as RULE_TASK and gives null for an unmatched one
		// such as rule.
		assertNull(ExportFileTypeEnum.fromCode("rule"));
		assertEquals(ExportSchemeAccessControlEnum.SELF, ExportSchemeAccessControlEnum.getExportSchemeAccessControlEnum("1"));
		// A null code falls back to ALL.
		assertEquals(ExportSchemeAccessControlEnum.ALL, ExportSchemeAccessControlEnum.getExportSchemeAccessControlEnum(null));
		assertTrue(PageSourceEnum.isSupportUserMemory(PageSourceEnum.REPORT_QUERY));
		assertFalse(PageSourceEnum.isSupportUserMemory(PageSourceEnum.ARTICULATIONCHECK));
		// Only some page sources support user memory, and null answers false.
		assertFalse(PageSourceEnum.isSupportUserMemory(null));
		assertEquals("方案分类", EmrCatalogTypeEnum.REPORTSCHEMECATALOG.getName());
		// ParamEnum names are loaded through loadKDString, not held as plain strings.
		assertEquals("大数据报表导出参数", ParamEnum.EMR002.getName().loadKDString());
	}

	@Test
	void esIndexDefinitionsAndResolve() {
		assertEquals(EmrEpicEsIndexEnum.INDEX_EMR_RULE_CATEGORY, EmrEpicEsIndexEnum.resolveIndexEnum("index_emr_rule_category"));
		// Resolution works on the index name, not the entity name, and null gives null.
		assertNull(EmrEpicEsIndexEnum.resolveIndexEnum("emr_rule_entity"));
		assertNull(EmrEpicEsIndexEnum.resolveIndexEnum(null));
		assertEquals("emr_rule_entity", EmrEpicEsIndexEnum.INDEX_EMR_RULE.getEntityName());
		// The printed config lists each field as name:kind, marks embedding fields, and uses <-
		// for the source a field is drawn from.
		assertEquals("index_emr_sharefactor[id:id, number:text(embedding), name:text(embedding), modelId:label<-model,"
				+ " domainId:label<-domain, bizModelId:label<-bizmodel, type:text(embedding),"
				+ " fields:text<-emr_sharefactor_dimfield.beanid(embedding)]",
				EmrEpicEsIndexEnum.INDEX_EMR_SHAREFACTOR.getIndexConfig().toString());
	}
}
