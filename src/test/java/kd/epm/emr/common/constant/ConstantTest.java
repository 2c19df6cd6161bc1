/*
 * Checks the contents of constant maps and regex patterns. These are the rule-type filter lists,
 * the rule names and preset categories, the patterns that pick names out of articulation-check
 * formulas, and the share rule export colour map.
 */
package kd.epm.emr.common.constant;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import kd.epm.epbs.common.enums.RuleTypeEnum;
import kd.epm.epbs.common.enums.model.DimTypeEnum;

class ConstantTest {

	@Test
	void ruleTypeMapsAndPresets() {
		// The config_cal filter also admits script rules, while config_share admits only itself,
		// and any other type has no entry.
		assertEquals(Arrays.asList("script", "config_cal"), EmrRuleConstant.RULE_TYPE_FILTER_CONDITION_MAP.get("config_cal"));
		assertEquals(Arrays.asList("config_share"), EmrRuleConstant.RULE_TYPE_FILTER_CONDITION_MAP.get("config_share"));
		assertNull(EmrRuleConstant.RULE_TYPE_FILTER_CONDITION_MAP.get("other"));
		assertEquals("自定义规则", EmrRuleConstant.RULE_TYPE_NAME_MAP.get(RuleTypeEnum.SCRIPT.getValue()));
		assertEquals("折算规则", EmrRuleConstant.RULE_TYPE_NAME_MAP.get(RuleTypeEnum.CONFIG_PCCALC.getValue()));
		assertEquals(6, EmrRuleConstant.RULE_TYPE_NAME_MAP.size());
		assertEquals(11, EmrRuleConstant.ALL_PRESET_RULE_CATEGORY_ID.size());
		assertTrue(EmrRuleConstant.ALL_PRESET_RULE_CATEGORY_ID.contains(EmrRuleConstant.INDEPENDENT_CATEGORY_CONFIGRULE_NODE));
		assertEquals(EmrRuleConstant.CATEGORY_CALC_CODE, EmrRuleConstant.RULE_PRESET_CATEGORY.get(0));
		assertTrue(EmrRuleConstant.DIM_TYPE_IGNORES.contains(DimTypeEnum.From));
	}

	/**
	 * Collects every match in order, so the result shows exactly which parts of the text the
	 * pattern picks out.
	 */
	private static List<String> find(Pattern p, String text) {
		List<String> found = new ArrayList<>();
		Matcher m = p.matcher(text);
		while (m.find()) {
			found.add(m.group());
		}
		return found;
	}

	@Test
	void formulaPatternsAndColourMap() {
		// PATTERN_FORMULA yields the uppercase letter prefix of each cell token, A and BC, and
		// nothing for the lowercase c3.
		assertEquals(Arrays.asList("A", "BC"), find(ArticulationCheckConstant.PATTERN_FORMULA, "A1+BC2*c3"));
		// INVALID_FORMULA_PATTERN reports a but not b1. In the second text it reports only y, and
		// not ab, x, f or the quoted q.
		assertEquals(Arrays.asList("a", "b"), find(ArticulationCheckConstant.INVALID_FORMULA_PATTERN, "a+b1"));
		assertEquals(Arrays.asList("y"), find(ArticulationCheckConstant.INVALID_FORMULA_PATTERN, "ab+x.y+f(1)+\"q\""));
		// Three keys carry a leading # and one does not; every value is the bare hex code.
		assertEquals("F2F9FF", ShareRuleConstant.SHARERULE_EXPORT_CELL_COLORMAP.get("#F2F9FF"));
		assertEquals("FFFFFF", ShareRuleConstant.SHARERULE_EXPORT_CELL_COLORMAP.get("#FFFFFF"));
		assertEquals("FFE0E0", ShareRuleConstant.SHARERULE_EXPORT_CELL_COLORMAP.get("#FFE0E0"));
		assertEquals("FFF5D0", ShareRuleConstant.SHARERULE_EXPORT_CELL_COLORMAP.get("FFF5D0"));
		assertEquals(4, ShareRuleConstant.SHARERULE_EXPORT_CELL_COLORMAP.size());
	}
}
