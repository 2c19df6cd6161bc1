/*
 * Checks that the report query request and result beans go to JSON and back with both Jackson and
 * fastjson, giving identical text when written a second time. The request() and result() builders
 * fill every nested bean, so a field that either library drops shows up as a text difference. A
 * further test pins how FieldCondition stores single and list values, and that DataRow copies its
 * source.
 */
package kd.epm.emr.common.report.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

import com.alibaba.fastjson.JSON;
import com.fasterxml.jackson.databind.ObjectMapper;

class ReportQueryJsonTest {

	private final ObjectMapper mapper = new ObjectMapper();

	private static ReportQueryRequest request() {
		FieldCondition cond = new FieldCondition();
		cond.setQcp("in");
		// A list mixing a string and an integer shows how list values are normalised.
		cond.setValue(Arrays.asList("A", 2));
		cond.setOr(true);
		MemberScope scope = new MemberScope();
		scope.setNumber("E1");
		scope.setScope(50);
		FieldFilter filter = new FieldFilter();
		filter.setField("entity");
		filter.setValues(Collections.singletonList("E2"));
		filter.setMemberScope(Collections.singletonList(scope));
		filter.setConditions(Collections.singletonList(cond));
		filter.setSum(true);
		BizModelQueryParam param = new BizModelQueryParam();
		param.setBizModel("BM1");
		param.setTop(10);
		param.setMeasures(Collections.singletonList("amount"));
		param.setFilters(Collections.singletonList(filter));
		ReportQueryRequest req = new ReportQueryRequest();
		req.setModelId("1");
		req.setTemplateId("2");
		req.setBizModels(Collections.singletonList(param));
		return req;
	}

	private static ReportQueryResult result() {
		FieldScopeConfig fs = new FieldScopeConfig();
		fs.setSum(true);
		fs.setSumType(1);
		fs.setSumTitle("avg");
		PageDimItem item = new PageDimItem();
		item.setRefDimension("Year");
		item.setNumber("year");
		item.setValue("FY2024");
		item.setValueName("2024年");
		// setIsSum must produce an isSum key, which both round-trip tests look for.
		item.setIsSum(true);
		item.setFieldScope(fs);
		FieldDef def = new FieldDef();
		def.setNumber("amount");
		def.setType("measure");
		BizModelResult bm = new BizModelResult();
		bm.setBizModel("BM1");
		bm.setSelect(Collections.singletonList("amount"));
		bm.setPage(Collections.singletonList(item));
		bm.setView(new ArrayList<>());
		bm.setFields(Collections.singletonList(def));
		bm.setDatas(Collections.singletonList(new DataRow(Arrays.asList("E1", 12, 1.5))));
		bm.setTotal(3);
		TemplateItem t = new TemplateItem();
		t.setId("2");
		t.setNumber("T1");
		return new ReportQueryResult(t, Collections.singletonList(bm));
	}

	@Test
	void requestAndResultRoundTripThroughJackson() throws Exception {
		String req = mapper.writeValueAsString(request());
		ReportQueryRequest reqBack = mapper.readValue(req, ReportQueryRequest.class);
		// Writing the parsed object again must give the same text, so any field lost or renamed on
		// the way back fails.
		assertEquals(req, mapper.writeValueAsString(reqBack));
		// List values are held as strings, so the integer 2 comes back as "2".
		assertEquals(Arrays.asList("A", "2"), reqBack.getBizModels().get(0).getFilters().get(0).getConditions().get(0).getValue());

		String res = mapper.writeValueAsString(result());
		assertTrue(res.contains("\"isSum\":true"), res);
		ReportQueryResult resBack = mapper.readValue(res, ReportQueryResult.class);
		assertEquals(res, mapper.writeValueAsString(resBack));
		assertTrue(resBack.getBizModelResults().get(0).getPage().get(0).isSum());
	}

	@Test
	void requestAndResultRoundTripThroughFastjson() {
		String req = JSON.toJSONString(request());
		assertEquals(req, JSON.toJSONString(JSON.parseObject(req, ReportQueryRequest.class)));

		String res = JSON.toJSONString(result());
		assertTrue(res.contains("\"isSum\":true"), res);
		ReportQueryResult back = JSON.parseObject(res, ReportQueryResult.class);
		assertEquals(res, JSON.toJSONString(back));
		BizModelResult bm = back.getBizModelResults().get(0);
		assertTrue(bm.getPage().get(0).isSum());
		assertEquals("E1", bm.getDatas().get(0).get(0));
	}

	@Test
	void conditionValueRoutingAndRowCopy() {
		FieldCondition c = new FieldCondition();
		c.setValue(5);
		// A single value is kept in its string form.
		assertEquals("5", c.getValue());
		c.setValue(Arrays.asList(1, null));
		// A list is stored apart from the single value, and getValue keeps returning the single
		// value while one is set.
		assertEquals("5", c.getValue());
		c.setValue(null);
		// Clearing the single value exposes the list, its elements turned into strings and the
		// null kept.
		assertEquals(Arrays.asList("1", null), c.getValue());

		List<Object> src = new ArrayList<>(Arrays.asList("a", 1));
		DataRow row = new DataRow(src);
		// DataRow copies the list, so later changes to the source do not reach the row.
		src.add("b");
		assertEquals(2, row.size());
	}
}
