/*
 * Exercises small utilities against the platform test store: PlatUtil.executeWithTXNew,
 * JsonHelper, CodeRuleUtil, the IEntryDataOperator helpers on a form plugin, and TypeUtils
 * conversions. The row ids of the transaction and form tests come from one AtomicLong seeded from
 * nanoTime, so reruns do not collide with rows from earlier runs. The transaction test counts rows
 * only after the outer handle has closed. The code-rule test depends on the order of its calls,
 * because each take, batch and recycle changes what the next read returns.
 */
package kd.epm.emr.common.util;

import static kd.epm.emr.common.TestStore.childProgressRows;
import static kd.epm.emr.common.TestStore.insertChildProgress;
import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.jupiter.api.Test;

import com.alibaba.fastjson.JSONObject;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;
import kd.bos.entity.datamodel.FormDataModel;
import kd.bos.exception.KDBizException;
import kd.bos.form.FormView;
import kd.bos.form.plugin.AbstractFormPlugin;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.epm.epbs.common.enums.BizModelErDataTypeEnum;

class UtilTest {

	/**
	 * Reducing nanoTime modulo 1e9 before multiplying by 1000 keeps the seed below 1e12, so the
	 * increments cannot overflow a long.
	 */
	private static final AtomicLong IDS = new AtomicLong(System.nanoTime() % 1_000_000_000L * 1000);

	@Test
	void executeWithTXNewRunsInItsOwnTransaction() throws Exception {
		long outer = IDS.incrementAndGet(), ok = IDS.incrementAndGet(), failed = IDS.incrementAndGet();
		// The outer work runs in a required transaction, and each executeWithTXNew call runs its
		// own transaction inside it.
		try (TXHandle tx = TX.required()) {
			insertChildProgress(outer);
			PlatUtil.executeWithTXNew(h -> insertChildProgress(ok));
			RuntimeException boom = new IllegalStateException("boom");
			// assertSame shows that the exception thrown in the inner work reaches the caller as
			// the same object, not wrapped.
			assertSame(boom, assertThrows(IllegalStateException.class, () -> PlatUtil.executeWithTXNew(h -> {
				insertChildProgress(failed);
				throw boom;
			})));
		}
		// the failed inner work is rolled back alone: the caller's work and the other inner work stay
		assertEquals(1, childProgressRows(outer));
		assertEquals(1, childProgressRows(ok));
		assertEquals(0, childProgressRows(failed));
	}

	@Test
	void jsonHelper() {
		// Key e holds an empty string, which getValue treats like a missing key, returning the
		// default d.
		String src = "{\"a\":{\"b\":\"x\",\"e\":\"\"},\"s\":\"t\"}";
		JSONObject a = JsonHelper.getJsonObject(src, "a");
		assertEquals("x", JsonHelper.getValue(a, "b", "d"));
		assertEquals("d", JsonHelper.getValue(a, "e", "d"));
		assertEquals("d", JsonHelper.getValue(a, "zz", "d"));
		assertEquals("d", JsonHelper.getValue(null, "b", "d"));
		// getJsonObject gives null for a missing key, an empty key or empty source text.
		assertNull(JsonHelper.getJsonObject(src, "zz"));
		assertNull(JsonHelper.getJsonObject(src, ""));
		assertNull(JsonHelper.getJsonObject("", "a"));
		assertNull(JsonHelper.parseObject(null));
		assertEquals("", JsonHelper.toJSONString(null));
		assertEquals("x", JsonHelper.parseObject(JsonHelper.toJSONString(a)).getString("b"));
	}

	@Test
	void codeRuleNumbers() {
		String entity = "emr_rule_category";
		// readCodeRuleNumber only peeks: two reads, with or without a property, agree, and the
		// first real take returns the peeked number.
		String peek = CodeRuleUtil.readCodeRuleNumber(entity, "createtime");
		assertEquals(peek, CodeRuleUtil.readCodeRuleNumber(entity, null));
		String first = CodeRuleUtil.getCodeRuleNumber(entity, "createtime");
		assertEquals(peek, first);
		// Numbers are the eight-letter CATEGORY prefix plus at least six digits, so substring(8)
		// leaves the sequence value to compare.
		assertTrue(first.matches("CATEGORY\\d{6,}"));
		String[] batch = CodeRuleUtil.getBatchCodeRuleNumber(entity, "createtime", 2);
		assertEquals(2, batch.length);
		long n = Long.parseLong(first.substring(8));
		assertTrue(Long.parseLong(batch[0].substring(8)) > n && Long.parseLong(batch[1].substring(8)) > n);
		assertNotNull(CodeRuleUtil.getCodeRuleInfo(entity));
		// Once batch[0] is recycled, the next number handed out, here through getDimensionNumber,
		// is batch[0] again. batch[1], recycled in bulk, is then both the peeked and the next
		// taken number.
		assertTrue(CodeRuleUtil.recycleCodeRuleNumber(entity, batch[0]));
		String[] again = CodeRuleUtil.getDimensionNumber(entity, BusinessDataServiceHelper.newDynamicObject(entity), 1);
		assertEquals(batch[0], again[0]);
		CodeRuleUtil.batchRecycleCodeRuleNumber(entity, new String[] { batch[1] });
		assertEquals(batch[1], CodeRuleUtil.readCodeRuleNumber(entity, null));
		assertEquals(batch[1], CodeRuleUtil.getCodeRuleNumber(entity, null));
	}

	/**
	 * An empty plugin is enough, because IEntryDataOperator supplies the entry helpers used below.
	 */
	static class EntryPlugin extends AbstractFormPlugin implements IEntryDataOperator {
	}

	@Test
	void entryDataOperator() {
		EntryPlugin plugin = new EntryPlugin();
		FormView view = new FormView("utilA-entry-" + IDS.incrementAndGet(), null);
		plugin.setView(view);
		FormDataModel model = (FormDataModel) view.getModel();
		// One row exists before the reload, which is expected to replace it: afterwards exactly
		// the two new rows remain.
		model.createNewEntryRow("e");
		List<Integer> rowIndexes = new ArrayList<>();
		// Inside the callback the model is flagged as initializing. Each call gets the row object,
		// its loop index and its row index in the entry.
		plugin.reloadEntryData("e", 2, f -> {
			assertTrue(model.isInitializing());
			f.getForRowObjet().set("n", f.getForIndex());
			rowIndexes.add(f.getRowIndex());
		});
		DynamicObjectCollection rows = model.getEntryEntity("e");
		assertEquals(Arrays.asList(0, 1), rowIndexes);
		assertEquals(0, rows.get(0).get("n"));
		assertEquals(1, rows.get(1).get("n"));
		// The appended row lands at row index 2 with loop index 0, so it is expected to hold
		// 2*10+0=20.
		plugin.batchCreateEntryData("e", 1, f -> f.getForRowObjet().set("n", f.getRowIndex() * 10 + f.getForIndex()));
		assertEquals(20, rows.get(2).get("n"));
		plugin.createNewRow("e", r -> r.set("n", 3));
		plugin.batchEditEntryData("e", r -> r.set("m", "x"));
		assertEquals(4, rows.size());
		assertEquals(3, rows.get(3).get("n"));
		assertTrue(rows.stream().allMatch(r -> "x".equals(r.get("m"))));
		assertFalse(model.isInitializing());
		// Each of the four data calls so far (reload, batch create, new row, batch edit) records
		// the key "e" once among the view's updated keys.
		assertEquals(Collections.nCopies(4, "e"), view.getUpdatedKeys());
		// Reloading with zero rows clears the entry without running the callback, and it adds no
		// updated key, so the count stays at four.
		plugin.reloadEntryData("e", 0, f -> fail());
		assertTrue(rows.isEmpty());
		assertEquals(4, view.getUpdatedKeys().size());
	}

	@Test
	void typeConversions() {
		// Text is parsed by data type: currency gives a BigDecimal that keeps the scale of 1.50,
		// integer and long give boxed numbers, datetime gives a Date, and text returns the very
		// object passed in.
		assertEquals(new BigDecimal("1.50"), TypeUtils.convert2OriginalValue(BizModelErDataTypeEnum.CURRENCY, "1.50"));
		assertEquals(7, TypeUtils.convert2OriginalValue(BizModelErDataTypeEnum.INTEGER, "7"));
		assertEquals(3000000000L, TypeUtils.convert2OriginalValue(BizModelErDataTypeEnum.LONG, "3000000000"));
		assertTrue(TypeUtils.convert2OriginalValue(BizModelErDataTypeEnum.DATETIME, "2024-01-31") instanceof Date);
		Object text = new StringBuilder("a");
		assertSame(text, TypeUtils.convert2OriginalValue(BizModelErDataTypeEnum.TEXT, text));
		// The integer type turns "1.0" into null. With the trailing true, a null value stays null,
		// but text that is not a number throws KDBizException.
		assertNull(TypeUtils.convert2OriginalValue(BizModelErDataTypeEnum.INTEGER, "1.0"));
		assertNull(TypeUtils.convert2OriginalValue(BizModelErDataTypeEnum.NUMBER, null, true));
		assertThrows(KDBizException.class, () -> TypeUtils.convert2OriginalValue(BizModelErDataTypeEnum.NUMBER, "x", true));

		// "1,000" is expected to give zero, not a thousand. The double 0.1 becomes exactly 0.1,
		// and "12.0" is not an int, so the default 9 comes back.
		assertEquals(BigDecimal.ZERO, TypeUtils.convertToDecimal("1,000"));
		assertEquals(new BigDecimal("0.1"), TypeUtils.convertToDecimal(0.1d));
		assertEquals(Integer.valueOf(9), TypeUtils.convertValueToInt("12.0", 9));
		assertNull(TypeUtils.convertValueToLong("x", null));
		assertEquals(Long.valueOf(5), TypeUtils.convertToLong(5));

		// On a list, items must match whole after trimming and ignoring case, so " Abc " matches
		// and "abcd" does not. On a string, a case-insensitive substring match is enough, so
		// "xABCx" contains " abc ".
		assertTrue(TypeUtils.containsIgnore(Arrays.asList("", " Abc "), "abc"));
		assertFalse(TypeUtils.containsIgnore(Arrays.asList("abcd"), "abc"));
		assertTrue(TypeUtils.containsIgnore("xABCx", " abc "));
		assertFalse(TypeUtils.containsIgnore("", "a"));

		// Null and empty items are dropped, including the empty piece between two bars. Without a
		// pattern, "a|b" stays whole.
		assertEquals(Arrays.asList("a", "b"), TypeUtils.stringToList(new ArrayList<>(Arrays.asList("a", null, "", "b"))));
		assertEquals(Arrays.asList("a", "b"), TypeUtils.stringToList("a||b", "\\|"));
		assertEquals(Arrays.asList("a|b"), TypeUtils.stringToList("a|b"));
		// convert2String strips trailing zeros from decimals, gives an empty string for null, and
		// prints dates as yyyy-MM-dd HH:mm:ss.
		assertEquals("1.5", TypeUtils.convert2String(new BigDecimal("1.500")));
		assertEquals("", TypeUtils.convert2String(null));
		assertEquals("2024-01-31 08:30:00", TypeUtils.convert2String(TypeUtils.convert2OriginalValue(BizModelErDataTypeEnum.DATETIME, "2024-01-31 08:30:00")));
	}
}
