/*
 * Collects the string identifiers shared by the form code for check formula models: base keys
 * paired with "_id" keys, panel and template names, command names and cache keys. All are
 * compile-time string constants that get inlined at each use, so a changed value needs dependants
 * recompiled.
 */
package kd.epm.emr.common.constant;

/**
 * 校验公式模型
 */
public class ArticulationPluginConstant {

    /**
     * Each key in this group has a partner with an "_id" suffix, such as "businessmodel" and
     * "businessmodel_id"; rename both of a pair together.
     */
    public static final String BUSINESS_MODEL = "businessmodel";
    public static final String BUSINESS_MODEL_ID = "businessmodel_id";
    public static final String DATA_MODEL = "datamodel";
    public static final String DATA_MODEL_ID = "datamodel_id";
    public static final String RPT_SCHEME = "rptscheme";
    public static final String RPT_SCHEME_ID = "rptscheme_id";
    public static final String TEMPLATE_TREE = "template_tree";
    public static final String treeview_template = "treeviewap";
    public static final String TEMPLATE = "template";
    public static final String MULTITEMPLATE = "multitemplate";
    public static final String TEMPLATE_GROUP = "templatgroupids";

    public static final String CHECKMODEL = "checkmodel";
    public static final String SCOPE_PANEL = "scope";
    /**
     * FORMULA_PANEL has the same value as FORMULA, and TPL_PANEL the same as TEMPLATE, so either
     * name of a pair reaches the same entry and the two cannot be told apart as keys.
     */
    public static final String FORMULA_PANEL = "formula";
    public static final String TPL_PANEL = "template";


    public static final String FORMULA = "formula";
    public static final String VFORMULACB = "formulacb";
    public static final String VFORMULACB_CHOOSETYPE = "formulacb_choosetype";
    public static final String ISMODIFER = "ismodifer";

    public static final String CLOSED_FLAG = "closedFlag";
    public static final String ADDLEVEL_FLAG = "addlevelFlag";
    /**
     * The three save commands share the "saveModel" stem, so a startsWith("saveModel") test
     * matches all three; compare with equals to tell them apart.
     */
    public static final String SAVE_MODEL_COMMAND = "saveModel";
    public static final String SAVE_MODEL_FORMULA_COMMAND = "saveModelFormula";
    public static final String SAVE_MODEL_SCOPE_COMMAND = "saveModelScope";
    public static final String NUMTOMEMS = "numtomems";
    public static final String IS_SELECT_ENTITY_TAB = "isselectentitytab";
    public static final String ARTICULATION_PAGE_FILTER_CACHE = "articulation_page_filter_cache";
    public static final String BIZMODELNUM = "bizmodelnum";
    public static final String METRICNUM = "metricnum";

    /**
     * 检查跳转是否跳转到实体维度选择卡片？
     */
    public static final String ISNEEDSELECTTAB = "isNeedSelectTab";

    public static final String ARTCHECK_REPORTIDS = "artcheck_reportids";
    public static final String CELL_ROW = "cellrow";
    public static final String CELL_COL = "cellcol";
}
