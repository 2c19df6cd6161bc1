/*
 * Holds a table of text identifiers, all but two starting with emr_ and the other two with fidm_,
 * plus one shared DBRoute for the epm route. The fields carry no logic, so a comparison or lookup
 * that uses one of them matches only the exact lowercase text stored here. Every String field is a
 * compile-time constant, so the compiler copies its value into each class that reads it, and
 * changing a value means rebuilding those classes. The DBRoute is instead created once when this
 * class initialises.
 */
package kd.epm.emr.common.constant;

import kd.bos.db.DBRoute;

public class EmrFormConstant {

    public static final String EMR_APP_HOME = "emr_apphome";

    /**
     * Field names do not always spell their values. For example, EMR_PROPERTY_DEFINED drops an
     * underscore to give emr_propertydefined, so trace a use by searching for the literal value
     * rather than for the name.
     */
    public static final String EMR_STRUCT_VIEW = "emr_struct_view";
    public static final String EMR_DIMTYPE = "emr_dimtype";
    public static final String EMR_DIMENSION = "emr_dimension";
    public static final String EMR_DIMENSION_FORM = "emr_dimension_form";
    public static final String EMR_MODEL = "emr_model";
    public static final String EMR_IMPORT = "emr_import";
    public static final String EMR_PROPERTY_DEFINED = "emr_propertydefined";
    public static final String EMR_MEMBPROPVAL = "emr_membpropval";

    /**
     * These seven values stay distinct: the _edit forms, such as emr_bizdomain_edit, are separate
     * identifiers from emr_businessdomain and emr_bizmodel, not aliases of them.
     */
    public static final String EMR_BIZMODEL_DIM_SELECT = "emr_bizmodel_dim_select";
    public static final String EMR_BUSINESSDOMAIN = "emr_businessdomain";
    public static final String EMR_DIMMODELREF = "emr_dimmodelref";
    public static final String EMR_BIZDOMAIN_EDIT = "emr_bizdomain_edit";
    public static final String EMR_BIZMODEL = "emr_bizmodel";
    public static final String EMR_MULTIBIZMODEL_EDIT = "emr_multibizmodel_edit";
    public static final String EMR_PRIORITYREF = "emr_priorityref";

    public static final String EMR_DIMENSION_MANAGER = "emr_dimension_manager";
    public static final String EMR_RELATIONMODELENTITY = "emr_relationmodelentity";
    public static final String EMR_RELATIONMODEL_EDIT = "emr_relationmodel_edit";
    public static final String EMR_UNIQUECHECKREF = "emr_uniquecheckref";
    public static final String EMR_MEMBEROFENTITY = "emr_memberofentity";

    /**
     * Names in this group mix the FORM_ and EMR_ prefixes, but every value still starts with emr_.
     * FORM_TEMPLATECATALOG holds emr_templatecatalog, the same text as EMR_TEMPLATECATALOG further
     * down, so either field matches the same identifier.
     */
    public static final String FORM_TEMPLATECATALOG = "emr_templatecatalog";
    public static final String FORM_TEMPLATEENTITY = "emr_templateentity";
    public static final String EMR_TEMPLATELIST = "emr_templatelist";
    public static final String FORM_TPLMEMBERQUOTE = "emr_tplmemberquote";
    public static final String FORM_TEMPLATEPROCESS = "emr_templateprocess";
    public static final String FORM_TPLVERSIONLIST = "emr_tplversionlist";
    public static final String FORM_TPLVERSIONEDIT = "emr_tplversionedit";
    public static final String FORM_TEMPLATE_TREELIST = "emr_template_treelist";
    public static final String FORM_TPLDIMSETTING = "emr_tpldimsetting";
    public static final String FORM_FLOATSETTING = "emr_floatsetting";
    /**
     * The name carries both FORM_ and EMR_, while the value is simply emr_float_param.
     */
    public static final String FORM_EMR_FLOAT_PARAM = "emr_float_param";
    public static final String EMR_FIELDFLOATSETTING = "emr_fieldfloatsetting";
    public static final String FORM_SELECTAREAMODEL = "emr_selectareamodel";
    public static final String FORM_VIEWDIMSETTING = "emr_viewdimsetting";
    public static final String FORM_VIEWDIMSETTING_SUB = "emr_viewdimsetting_sub";
    public static final String EMR_TEMPLATE_F7 = "emr_template_f7";
    public static final String EMR_EXPORT_SCHEME = "emr_export_scheme";
    public static final String EMR_REPORTDATA_CUSTSETING = "emr_reportdata_custseting";
    public static final String EMR_PROPERTY_DEFINEDVALUE = "emr_propertydefinedvalue";
    public static final String EMR_REPORTPROCESS = "emr_reportprocess";
    public static final String EMR_REPORT_LIST = "emr_report_list";
    public static final String EMR_REPORTLISTENTITY = "emr_reportlistentity";
    public static final String EMR_REPORTENTITY = "emr_reportentity";
    public static final String EMR_AREA_DESIGN = "emr_area_design";
    public static final String EMR_COMMONPAGEDIMS = "emr_commonpagedims";
    public static final String EMR_REPORT_PAGING = "emr_report_paging";
    public static final String EMR_EXPORT_TASK = "emr_export_task";
    /**
     * The value is emr_export_tasklist, with no underscore before list, whereas its neighbours
     * keep every underscore of their names. A value rebuilt from the name alone would not match.
     */
    public static final String EMR_EXPORT_TASK_LIST = "emr_export_tasklist";
    public static final String EMR_EXPORT_FILE = "emr_export_file";
    public static final String EMR_EXPORT_DETAIL = "emr_export_detail";
    public static final String EMR_EXPORT_SCHEME_MEMS = "emr_export_scheme_mems";
    public static final String EMR_FIDMSECTIONLIST = "emr_fidmsectionlist";

    /**
     * Fifteen of these sixteen values begin with emr_rule_. EMR_SHARE_RULE_EDIT is
     * emr_share_rule_edit, so a prefix test on emr_rule_ leaves it out.
     */
    public static final String EMR_RULE_ENTITY = "emr_rule_entity";
    public static final String EMR_RULE_CATEGORY = "emr_rule_category";
    public static final String EMR_RULE_LIST = "emr_rule_list";
    public static final String EMR_RULE_EDIT = "emr_rule_edit";
    public static final String EMR_RULE_F8 = "emr_rule_f8";
    public static final String EMR_SHARE_RULE_EDIT = "emr_share_rule_edit";
    public static final String EMR_RULE_SCRIPT_EDIT = "emr_rule_script_edit";
    public static final String EMR_RULE_ASSIGNCATEGORY = "emr_rule_assigncategory";
    public static final String EMR_RULE_ASSIGNTEMPLATE = "emr_rule_assigntemplate";
    public static final String EMR_RULE_DEBUG = "emr_rule_debug";
    public static final String EMR_RULE_GLOBALFUNCTION = "emr_rule_globalfunction";
    public static final String EMR_RULE_TASK_EDIT = "emr_rule_task_edit";
    public static final String EMR_RULE_TASK_ENTITY = "emr_rule_task_entity";
    public static final String EMR_RULE_TASK_LIST = "emr_rule_task_list";
    public static final String EMR_RULE_TASK_PARAM = "emr_rule_task_param";
    public static final String EMR_RULE_HELP = "emr_rule_help";

    public static final String EMR_DATAQUERYANALYTICS = "emr_dataqueryanalytics";
    public static final String EMR_QUERY_RESULT = "emr_query_result";
    /**
     * A separate identifier, emr_query_result2, not an alias of EMR_QUERY_RESULT.
     */
    public static final String EMR_QUERY_RESULT2 = "emr_query_result2";

    public static final String EMR_DATAQUERY_BIRESULT = "emr_dataquery_biresult";
    public static final String EMR_DATAQUERY_QING = "emr_dataquery_qing";


    public static final String EMR_DOC_MANAGE = "emr_doc_manage";
    public static final String EMR_DOC_MANAGE_MODEL = "emr_docmodel";
    /**
     * The value ends in a plural s that the field name lacks: emr_doc_uploads.
     */
    public static final String EMR_DOC_UPLOAD ="emr_doc_uploads";
    /**
     * Holds emr_docmodel, the same text as EMR_DOC_MANAGE_MODEL, so a comparison by value cannot
     * tell the two fields apart.
     */
    public static final String EMR_DOC_ADD="emr_docmodel";
    public static final String EMR_DOC_MOVE="emr_doc_moveto";
    public static final String EMR_DOC_USER="emr_docuser";


    /**
     * Same text as FORM_TEMPLATECATALOG. If only one of the two values changes, code written with
     * one name stops matching code written with the other.
     */
    public static final String EMR_TEMPLATECATALOG = "emr_templatecatalog";
    public static final String EMR_RPTSCHEME = "emr_rptscheme";
    public static final String FORM_REPORTSCHEMECATALOG = "emr_reportschemecatalog";
    public static final String EMR_OPERATIONRESULT = "emr_operationresult";
    public static final String EMR_MULTIVALUESET = "emr_multivalueset";
    public static final String EMR_ENUM_ITEM = "emr_enum_item";
    /**
     * The value is shortened to emr_enum_val, not emr_enum_value.
     */
    public static final String EMR_ENUM_VALUE = "emr_enum_val";

    public static final String EMR_INDEX_INFO = "emr_index_info";
    public static final String EMR_INDEX_INFO_EDIT = "emr_index_info_edit";
    public static final String EMR_INDEX_TYPE = "emr_index_type";
    public static final String EMR_INDEX_MANAGER = "emr_index_manager";

    /**
     * This is the only field that is not a String and not a compile-time constant. It is a single
     * DBRoute built from the key epm during class initialisation, and because it is static final
     * every reader gets that same instance.
     */
    public static final DBRoute EPM_DBROUTE = new DBRoute("epm");


    public static final String EMR_DATAADJUSTMENT = "emr_dataadjustment";
    public static final String EMR_DATAINPUTLIST = "emr_datainputlist";
    public static final String EMR_DATA_ADJUST_LIST = "emr_dataadjustlist";
    public static final String EMR_DATAEDITCONTENT = "emr_dataeditcontent";
    public static final String EMR_DATA_BILL_OWNER = "emr_databill_owner";
    public static final String EMR_DATA_BILL_OWNER_SELECT = "emr_databill_ownerselect";
    public static final String EMR_DATA_IMPORT = "emr_data_import";
    public static final String EMR_DATAADJ_IMPORT_DIM= "emr_dataadj_import_dim";
    public static final String EMR_DATAADJ_IMPORT="emr_dataadj_import";

    public static final String EMR_EXCHANGERATESCHEME = "emr_exchangeratescheme";
    public static final String EMR_EXCHANGERATE = "emr_exchangerate";
    public static final String EMR_EXCHANGERATEPLAN_EDIT = "emr_exchangerateplan_edit";
    public static final String EMR_EXCHANGERATE_MAINTAIN = "emr_exchangerate_maintain";

    //工作台
    public static final String EMR_WORKBENCH_HOME="emr_workbench_home";
    /**
     * Each workbench value here is emr_workbench_ followed by the rest of its field name in lower
     * case, e.g. EMR_WORKBENCH_CATALOGSHOW is emr_workbench_catalogshow.
     */
    public static final String EMR_WORKBENCH_CATALOG="emr_workbench_catalog";
    public static final String EMR_WORKBENCH_CATALOGSHOW="emr_workbench_catalogshow";
    public static final String EMR_WORKBENCH_QUERYSCHEME="emr_workbench_queryscheme";
    public static final String EMR_WORKBENCH_REPORTLIST="emr_workbench_reportlist";
    public static final String EMR_WORKBENCH_REPORTTAB="emr_workbench_reporttab";
    public static final String EMR_WORKBENCH_REPORTQUERY="emr_workbench_reportquery";
    public static final String EMR_WORKBENCH_SPREAD="emr_workbench_spread";


    //合并数据集
    public static final String EMR_TEMPLATE_QUERY="emr_template_query";
    /**
     * The value is emr_mergesetentity, which cannot be derived from the field name.
     */
    public static final String EMR_MERGEDATASET="emr_mergesetentity";
    public static final String EMR_MERGESTRUCTINFO="emr_mergestructinfo";

    //数据追溯
    public static final String EMR_DATATRACEPAGE="emr_datatracepage";
    public static final String EMR_CARDTRACE="emr_cardtrace";
    public static final String EMR_DATATRACE_ORIGIN="emr_datatrace_origin";

    //分成分摊规则
    public static final String EMR_SHAREFACTOR_LIST = "emr_sharefactor_list";
    public static final String EMR_SHAREFACTOR_EDIT = "emr_sharefactor_edit";
    public static final String EMR_SHAREFACTOR_IMPORT = "emr_sharefactor_import";
    public static final String EMR_SHAREDIMFIELD_SELECT="emr_sharedimfield_select";
    public static final String EMR_SHAREFACTOR_SHOW = "emr_sharefactor_show";
    public static final String EMR_SHAREFACTOR_DYNREPORT = "emr_sharefactor_dynreport";
    /**
     * EMR_SHAREFACTOR_DIMFIELD (emr_sharefactor_dimfield) and EMR_SHAREDIMFIELD_SELECT
     * (emr_sharedimfield_select) are different identifiers, despite the similar names.
     */
    public static final String EMR_SHAREFACTOR_ENTITY = "emr_sharefactor_entity";
    public static final String EMR_SHAREFACTOR_DIMFIELD="emr_sharefactor_dimfield";
    /**
     * The last three values in this group carry neither share nor sharefactor in their text.
     */
    public static final String EMR_RELATE_DIMFIELD="emr_relate_dimfield";
    public static final String EMR_INVCHANGETYPE="emr_invchangetype";
    public static final String EMR_STRUCTOFENTITY="emr_structofentity";


    //数据调整
    public static final String EMR_DATA_ADJUST_BILL = "emr_datadbill";
    public static final String EMR_DATA_ADJUST_BILL_LIST = "emr_dataadjustbilllist";
    public static final String EMR_CREATE_DATA_ADJUST_BILL = "emr_createdabill";
    public static final String EMR_EMPTYBASEDATA="emr_emptybasedata";
    public static final String EMR_DATAADJUSTSCHEME="emr_dataadjustscheme";
    public static final String EMR_DATA_SCHEME_LIST = "emr_dataschemelist";
    public static final String EMR_DATA_SCHEME_LIST_F7 = "emr_dataschemelistf7";
    public static final String EMR_DATA_SCHEME_CONTROL = "emr_dataschemecontrol";
    /**
     * The value is emr_data_addinput, with the words in a different order from the field name.
     */
    public static final String EMR_DATA_INPUT_EDIT = "emr_data_addinput";

    //数据分析方案
    public static final String EMR_ADANALYTICSQUERY="emr_adanalyticsquery";
    public static final String EMR_ADANALYTICS_SPREAD="emr_adanalytics_spread";
    public static final String EMR_ADANALYTICS_SPREADV2="emr_adanalytics_spreadv2";
    public static final String EMR_ADANALYTICS_FILTERS="emr_adanalytics_filters";

    // 智能分摊
    public static final String EMR_SHARERULE_LOGIC = "emr_sharerule_logic";
    public static final String EMR_SHARECONDEXPRESS = "emr_sharecondexpress";
    public static final String EMR_SHARE_TARGETVALUE = "emr_share_targetvalue";
    public static final String EMR_SHARERULE_DEBUG = "emr_sharerule_debug";

    /**
     * These four values begin with emr_share_debug. They are distinct from EMR_SHARERULE_DEBUG,
     * whose value is emr_sharerule_debug.
     */
    public static final String EMR_SHARE_DEBUGORIGIN = "emr_share_debugorigin";
    public static final String EMR_SHARE_DEBUGREVER = "emr_share_debugrever";
    public static final String EMR_SHARE_DEBUGFACTOR = "emr_share_debugfactor";
    public static final String EMR_SHARE_DEBUGRESULT = "emr_share_debugresult";

    //新审阅
    public static final String EMR_ARTCHECKRPT_LIST = "emr_artcheckrpt_list";
    /**
     * The value is emr_artforcepassnote, which does not contain the artcheckrpt text its name
     * suggests.
     */
    public static final String EMR_ARTCHECKRPT_FORCE_PASS = "emr_artforcepassnote";
    public static final String EMR_ARTCHECKRPT = "emr_artcheckrpt";
    public static final String EMR_ARTCHECK = "emr_artcheck";
    public static final String EMR_ARTCHECK_LIST = "emr_artcheck_list";
    public static final String EMR_ARTCHECK_BASEINFO = "emr_artcheck_baseinfo";
    public static final String EMR_ARTCHECK_MAINPAGE = "emr_artcheck_mainpage";
    public static final String EMR_ARTCHECK_FORMULA = "emr_artcheck_formula";
    public static final String EMR_ARTCHECK_TPL = "emr_artcheck_tpl";
    public static final String EMR_ARTCHECK_SCOPE = "emr_artcheck_scope";
    public static final String EMR_ARTCHECK_MEMBERRANGE="emr_artcheck_memberrange";
    public static final String EMR_ARTCHECK_NOTE="emr_artcheck_note";
    public static final String EMR_ARTCHECKFORMULA_V = "emr_artcheckformula_v";

    // 数据录入字段调整
    public static final String EMR_DATAINPUTADJUSTFILTER = "emr_datainputadjustfilter";
    public static final String EMR_RULE_EXECUTEFLOW = "emr_rule_executeflow";
    public static final String EMR_CUSTOM_F7PAGE = "emr_custom_f7page";


    public  static final String EMR_RULE_TASK_LOG = "emr_rule_task_log";

    //导出规则
    public static final String EMR_RPTBATCHEXPORT= "emr_rptbatchexport";
    public static final String EMR_FILENAME_RULE= "emr_filename_rule";

    /**
     * The value is the EMR_RPTBATCHEXPORT text with _save appended, making it a separate
     * identifier rather than a variant of the same one.
     */
    public static final String EMR_RPTBATCHEXPORT_SAVE= "emr_rptbatchexport_save";

    public static final String EMR_SPECIALSHAREFACTORVAL  ="emr_specialsharefactorval";
    /**
     * The value is emr_dataselectpop, written without the underscores of the field name.
     */
    public static final String EMR_DATA_SELECT_POP= "emr_dataselectpop";

    public static final String EMR_FIELD_SORT = "emr_field_sort";

    //独立表报表侧
    public static final String EMR_INDEPTABREPORTLIST = "emr_indeptabreportlist";

    //因素选择器
    public static final String EMR_RULE_FACTORS_SELECT = "emr_rule_factors_select";
    public static final String EMR_BIZMODELFIELD_SELECT = "emr_bizmodelfield_select";
    public static final String EMR_BASEDATAFIELD_SELECT = "emr_basedatafield_select";
    //新映射关系
    public static final String EMR_MAPPING_EDIT = "emr_mapping_edit";
    public static final String EMR_MAPPING_ENTRYSHOW = "emr_mapping_entryshow";
    public static final String EMR_MAPPING_RELATION = "emr_mapping_relation";

    //成员取数映射公式
    public static final String EMR_MEMBERF8_MAPPING = "emr_memberf8_mapping";
    
    public static final String EMR_F7_AREA = "emr_f7_area";
    
    /**
     * One of the two values here that starts with fidm_ instead of emr_; the other is
     * FIDM_MODULEREPOSITORY.
     */
    public static final String DM_MODEL = "fidm_model";

    // 组件
    public static final String EMR_COMPONENT_INFO = "emr_component_info";
    // 模块-资源控制
    public static final String FIDM_MODULEREPOSITORY = "fidm_modulerepository";

    //维度派生规则
    public static final String EMR_DIMDERIV_RULE_EDIT = "emr_dimderiv_rule_edit";

    public static final String EMR_MOVERULE = "emr_moverule";
    public static final String EMR_ENTITYOBJECT_FILTER = "emr_entityobject_filter";
    public static final String EMR_ENTITYOBJECTFIELD = "emr_entityobjectfield";
    public static final String EMR_TEMPLATEMOVE = "emr_templatemove";
    public static final String EMR_REPORT_RECORDS = "emr_report_records";
    public static final String EMR_ADANALYTICPARAMS = "emr_adanalyticparams";

    // 智能报发
    public static final String EMR_REPORT_PUBLISH = "emr_report_publish";
    public static final String EMR_REPORT_PUBLISH_MNT = "emr_report_publish_mnt";

    public static final String EMR_CONFIGRULE_TARGET = "emr_configrule_target";
    public static final String EMR_CONFIGRULE_EDIT = "emr_configrule_edit";


    public static final String EMR_FORMULAPICKER = "emr_formulapicker";
    public static final String EMR_FORMULAMULTILINGUAL = "emr_formulamultilingual";
    public static final String EMR_FORMULAPARAM = "emr_formulaparam";
    public static final String EMR_FORMULAPARAM_WIDE = "emr_formulaparam_wide";
    public static final String EMR_RPTFORMULAEDIT = "emr_rptformulaedit";
    public static final String EMR_EXPORT_PAGEMEM = "emr_export_pagemem";
    public static final String EMR_TEMPLATEIMPORT = "emr_templateimport";
    public static final String EMR_TPLEXPORT_MODE = "emr_tplexport_mode";
    public static final String EMR_RULE_IMPORT = "emr_rule_import";
    public static final String EMR_RULE_TASK_IMPORT = "emr_rule_task_import";
    /**
     * The word order is reversed, giving emr_import_sharerule. EMR_RULE_IMPORT and
     * EMR_RULE_TASK_IMPORT instead keep import at the end.
     */
    public static final String EMR_SHARERULE_IMPORT= "emr_import_sharerule";
}
