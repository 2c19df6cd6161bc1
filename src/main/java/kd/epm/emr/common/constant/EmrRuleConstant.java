/*
 * Collects fixed rule-category ids and codes, and builds lookup tables keyed by RuleTypeEnum
 * values. Every list, set and map here is filled once during class initialisation. The two maps
 * are anonymous HashMap subclasses filled in an instance initialiser, and their display names are
 * fetched through ResManager at that moment.
 */
package kd.epm.emr.common.constant;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.resource.ResManager;
import kd.epm.epbs.common.enums.RuleTypeEnum;
import kd.epm.epbs.common.enums.model.DimTypeEnum;

public class EmrRuleConstant {
    /**
     * Holds four category codes. The first, systemCalc, is the same text as CATEGORY_CALC_CODE
     * below.
     */
    public static final List<String> RULE_PRESET_CATEGORY = Lists.newArrayList("systemCalc", "systemConvert", "systemSort", "systemOffset");
    /**
     * These ids are boxed Long values far outside the range that Long.valueOf caches, so compare
     * them with equals rather than ==. Two separately boxed copies of 2003687597250984960L are
     * different objects.
     */
    public static final Long CATEGORY_CUSTOM_NODE = 2003687597250984960L;
    public static final Long CATEGORY_SYSTEM_NODE = 2005049113283930112L;
    public static final Long CATEGORY_SYSTEM_CUSTOM_NODE = 2188513614535647232L;
    public static final Long CATEGORY_CALC_NODE = 2005063722162241536L;
    public static final Long CATEGORY_SHARE_NODE = 2028431307888925696L;
    public static final Long CATEGORY_PCCALC_NODE = 2028431307637267456L;
    public static final Long CATEGORY_DERIVATION_NODE = 2193590148212565688L;
    public static final Long CATEGORY_OFFSET_NODE = 2028431307922480128L;

    public static final Long INDEPENDENT_CATEGORY_SHARE_NODE = 2187904372367758336L;
    public static final Long INDEPENDENT_CATEGORY_PCCALC_NODE = 2203885013752143872L;
    public static final Long INDEPENDENT_CATEGORY_CONFIGRULE_NODE = 2408901382091370496L;

    /**
     * Holds all eleven category ids declared above, the eight general ones and the three
     * independent ones, in an order that differs from their declarations. A contains check on this
     * list tests whether an id is one of these preset nodes.
     */
    public static final List<Long> ALL_PRESET_RULE_CATEGORY_ID = Lists.newArrayList(
            EmrRuleConstant.CATEGORY_CUSTOM_NODE, EmrRuleConstant.CATEGORY_SYSTEM_CUSTOM_NODE, EmrRuleConstant.CATEGORY_SYSTEM_NODE, EmrRuleConstant.CATEGORY_CALC_NODE,
            EmrRuleConstant.CATEGORY_PCCALC_NODE, EmrRuleConstant.CATEGORY_SHARE_NODE, EmrRuleConstant.CATEGORY_DERIVATION_NODE, EmrRuleConstant.CATEGORY_OFFSET_NODE, EmrRuleConstant.INDEPENDENT_CATEGORY_SHARE_NODE, EmrRuleConstant.INDEPENDENT_CATEGORY_PCCALC_NODE, EmrRuleConstant.INDEPENDENT_CATEGORY_CONFIGRULE_NODE);

    /**
     * Given a rule type value, returns the types grouped with it. SCRIPT and CONFIG_CAL each map
     * to a two-element list holding both, so either finds the other, while the other four keys map
     * only to themselves. A value outside these six keys gives null from get.
     */
    public final static Map<String, List<String>> RULE_TYPE_FILTER_CONDITION_MAP = new HashMap<String, List<String>>() {{
        put(RuleTypeEnum.SCRIPT.getValue(), Lists.newArrayList(RuleTypeEnum.SCRIPT.getValue(), RuleTypeEnum.CONFIG_CAL.getValue()));
        put(RuleTypeEnum.CONFIG_CAL.getValue(), Lists.newArrayList(RuleTypeEnum.SCRIPT.getValue(), RuleTypeEnum.CONFIG_CAL.getValue()));
        put(RuleTypeEnum.CONFIG_SHARE.getValue(), Collections.singletonList(RuleTypeEnum.CONFIG_SHARE.getValue()));
        put(RuleTypeEnum.CONFIG_DERIVATION.getValue(), Collections.singletonList(RuleTypeEnum.CONFIG_DERIVATION.getValue()));
        put(RuleTypeEnum.CONFIG_PCCALC.getValue(), Collections.singletonList(RuleTypeEnum.CONFIG_PCCALC.getValue()));
        put(RuleTypeEnum.CONFIG_CONFIGRULE.getValue(), Collections.singletonList(RuleTypeEnum.CONFIG_CONFIGRULE.getValue()));
    }};

    /**
     * SCRIPT and CONFIG_CAL use the same resource key, EmrRuleConstant_1, and so show the same
     * name. Each string is loaded from epm-emr-common once, when the class initialises, and kept.
     */
    public final static Map<String, String> RULE_TYPE_NAME_MAP = new HashMap<String, String>() {{
        put(RuleTypeEnum.SCRIPT.getValue(), ResManager.loadKDString("自定义规则", "EmrRuleConstant_1", "epm-emr-common", new Object[0]));
        put(RuleTypeEnum.CONFIG_CAL.getValue(), ResManager.loadKDString("自定义规则", "EmrRuleConstant_1", "epm-emr-common", new Object[0]));
        put(RuleTypeEnum.CONFIG_SHARE.getValue(), ResManager.loadKDString("分成分摊规则", "EmrRuleConstant_2", "epm-emr-common", new Object[0]));
        put(RuleTypeEnum.CONFIG_DERIVATION.getValue(), ResManager.loadKDString("维度推导规则", "EmrRuleConstant_3", "epm-emr-common", new Object[0]));
        put(RuleTypeEnum.CONFIG_PCCALC.getValue(), ResManager.loadKDString("折算规则", "EmrRuleConstant_4", "epm-emr-common", new Object[0]));
        put(RuleTypeEnum.CONFIG_CONFIGRULE.getValue(), ResManager.loadKDString("计算规则配置", "EmrRuleConstant_5", "epm-emr-common", new Object[0]));
    }};



    /**
     * Holds exactly two dimension types, Route and From.
     */
    public static final Set<DimTypeEnum> DIM_TYPE_IGNORES = Sets.newHashSet(DimTypeEnum.Route,DimTypeEnum.From);

    /**
     * The value is systemCustomRule, although the field name says CUSTOMER.
     */
    public static final String CATEGORY_CUSTOMER_CODE = "systemCustomRule";
    public static final String CATEGORY_SYSTEMROOT_CODE = "systemRoot";
    public static final String CATEGORY_CUSTOMROOT_CODE = "customRoot";
    public static final String CATEGORY_CALC_CODE = "systemCalc";


    /***独立表新增计算规则配置 明细-规则分类**/
    /**分成分摊规则code**/
    public static final String INDEPENDENT_CATEGORY_SHARE_CODE = "systemShareAllocate";
    /**折算规则code**/
    public static final String INDEPENDENT_CATEGORY_PCCALC_CODE = "systemPcCalc";
    /**计算规则配置code**/
    public static final String INDEPENDENT_CATEGORY_CONFIGRULE_CODE = "systemConfigRule";
    /**维度推导规则code**/
    public static final String INDEPENDENT_CATEGORY_DERIVATION_CODE = "systemDerivation";

}
