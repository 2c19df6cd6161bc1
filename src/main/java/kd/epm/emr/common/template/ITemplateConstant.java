/*
 * Holds shared constants: string keys for page controls, buttons, parameters and cache entries,
 * two cell background colours, three int codes, and five arrays and one set that group button and
 * panel keys by page mode. As interface fields they are all implicitly public, static and final,
 * and other code reads them by name; nothing here has behaviour. The keys are matched as exact,
 * case-sensitive strings, so a value's spelling and casing matter, not the constant's name.
 */
package kd.epm.emr.common.template;

import com.google.common.collect.Sets;

import java.util.Set;

/**
 * @Description 模板管理常用变量
 */
public interface ITemplateConstant {
    /**
     * Camel-case value, unlike the lowercase btn_areasetting value of BTN_AREASETTING; the two are
     * separate keys and are not interchangeable.
     */
    String AREASETTING = "areaSetting";
    String AREARANGES = "arearanges";
    String FLOATRANGE = "floatrange";
    /**
     * The value is the camel-case string fromReport; keys are compared exactly, so a lowercase
     * spelling would not match it.
     */
    String FP_FROMREPORT = "fromReport";
    String BTN_OPENREPORT = "btn_openreport";
    String TEMPLATECATALOG_TREE = "templatecatalogtree";
    /**
     * BTN_ADDTEMPLATE, BTN_DELTEMPLATE, BTN_VERSION, BTN_ENABLE and BTN_DISABLE belong to the
     * checkModelOp set below, while BTN_MOVETEMPLATE, BTN_COPY, BTN_IMPORT, BTN_EXPORT and
     * BTN_REFRESH do not; putting another button under that check means adding its key to the set
     * as well.
     */
    String BTN_ADDTEMPLATE = "btn_addtemplate";
    String BTN_MOVETEMPLATE = "btn_movetemplate";
    String BTN_COPY = "btn_copy";
    String BTN_IMPORT = "btn_import";
    String BTN_EXPORT = "btn_export";
    String BTN_DELTEMPLATE = "btn_deltemplate";
    String BTN_ENABLE = "btn_enable";
    String BTN_DISABLE = "btn_disable";
    String BTN_VERSION = "btn_version";
    String BTN_REFRESH = "btn_refresh";

    String BTN_REPORT_RECORDS="btn_reportrecords";

    // 查询
    String BTN_SHOWHISTORY = "btn_showhistory";
    // 隐藏
    String BTN_HIDEHISTORY = "btn_hidehistory";

    // 引用模板
    String BTN_MODULELIST = "btn_modulelist";

    /**
     * Of the view-mode arrays below, only ITEMS_VIEW_EDITAREA lists this label key.
     */
    String LABEL_COLDIM = "labelap_coldim";

    // 打开模板界面
    String CallBack_OpenTemplateProcessPage = "openTemplateProcessPage";

    //维度设置
    String BTN_ADDNEW = "btn_addnew";
    /**
     * Together with BTN_ADDNEW, these four keys are members of checkModelOp; BTN_VIEWDIMSETTING
     * below is not.
     */
    String BTN_DELETE = "btn_delete";
    String BTN_MODIFY = "btn_modify";
    String BTN_UP = "btn_up";
    String BTN_DOWN = "btn_down";
    String BTN_VIEWDIMSETTING = "btn_viewdimsetting";

    //操作前，需要选中的控件
    String TREE_CHECK_BOX = "treecheckbox";

    // 历史版本数据
    String SHOWHISTORY = "showhistory";
    /**
     * A separate key from SHOWHISTORY, so a value stored under one is not found under the other.
     */
    String SHOWHISTORY_IDS = "showhistory_ids";
    // 单模板、模板目录页面需要判断选中节点的op（校验节点是否为模板节点）
    Set<String> checkModelOp = Sets.newHashSet(BTN_ADDTEMPLATE, BTN_DELTEMPLATE, BTN_VERSION, BTN_ADDNEW, BTN_DELETE, BTN_MODIFY, BTN_UP, BTN_DOWN, BTN_ENABLE, BTN_DISABLE);
    // 公共页面维度
    String COMMON_PAGE_DIMS = "CommonPageDims";
    // 是否新增区域（参数）
    String IS_NEW_AREA = "isNewArea";
    // 是否还原（参数）
    String IS_RESET_AREA = "isResetArea";
    // 是否区域第一次、第一列（参数、缓存）
    String IS_FIRST_AREA = "isFirstArea";
    // 是否只读（参数）
    String IS_READ_ONLY = "isReadOnly";
    // 模板引用的维度（参数、缓存）
    String DIMS = "dims";
    // 模板维度（参数、缓存）
    String ALLDIMS = "alldims";
    // 是否已报表填报（缓存）
    String HAS_REPORT_RECORD = "hasReportRecord";
    // 区域页面标识（缓存）
    String PAGESIGN_AREA = "area";
    // 是否进行区域校验
    String VERIFY_AREA = "verifyArea";

    // 区域配置界面，点击生成按钮后返回的区域信息
    String RETURN_DATA_AREA = "returnDataArea";
    /**
     * These equal what Boolean.toString and String.valueOf give for true and false, so a flag
     * stored as a string can be compared with them directly through equals.
     */
    String TRUE = "true";
    String FALSE = "false";
    // 报表左上角工具
    String TOOLBARAP = "toolbarap";
    // 操作方式定义
    // 默认
    String VIEW_DEFAULT = "VIEW_DEFAULT";
    // 编辑区域
    String VIEW_EDITAREA = "VIEW_EDITAREA";
    // 配置关联区域
    String VIEW_EDITAREA_REL = "VIEW_EDITAREA_REL";

    // 基本信息
    String BTN_BASEINFO = "btn_baseinfo";
    // 维度设置
    String BTN_DIMSETTING = "btn_dimsetting";
    // 浮动设置
    String BTN_FLOATSETTING = "btn_floatsetting";
    /**
     * Listed only in ITEMS_SELECT_AREA and in none of the other grouping arrays below.
     */
    String BTN_FLOATPARAMETERSETTING="btn_floatparametersetting";
    // 区域信息面板
    String AREAINFOPANEL = "areainfopanel";
    // 行维度面板
    String ROWDIMPANEL = "rowdimpanel";
    // 列维度面板
    String COLDIMPANEL = "coldimpanel";
    // 区域多选面板
    String AREAVIEWPANEL = "areaviewpanel";
    //同步
    String BTN_SYNCSPREADS = "btn_syncspreads";
    //保存
    String BTN_SAVE = "btn_save";
    //自动识别区域
    String BTN_IDENT_AREA = "btn_ident_area";
    //返回
    String BTN_BACK = "btn_back";
    //关闭
    String BTN_CLOSE = "btn_close";
    //查看公式
    String BTN_EXPRVIEW = "btn_exprview";
    //查看维度范围
    String BTN_SCOPEVIEW = "btn_scopeview";
    /**
     * BTN_AREASETTING appears in all five grouping arrays, whereas BTN_IMPORTSTYLE on the next
     * line appears only in ITEMS_SELECT_AREA.
     */
    String BTN_AREASETTING = "btn_areasetting";
    String BTN_IMPORTSTYLE = "btn_importstyle";

    //关闭监听事件标识
    String INDEX_CLOSE_CALLBACK = "index_close_callback";
    //多行文本：当前sheet
    String CURRENTSHEET = "currentsheet";

    String DATAAREAS = "dataareas";

    String FIRSTGRID = "firstgrid";


    /**
     * The value selectArea is distinct from selectedarea held by SELECTEDAREA, so the two
     * constants name different entries.
     */
    String SELECT_AREA = "selectArea";
    // 单据模型编号
    String TEMPLATEMODEL = "TEMPLATEMODEL";

    //部分涉及校验的cell设置的背景颜色--f7 比表格背景颜色更深
    String BACKCOLOR_F7CELL = "#66CDAA";
    //部分涉及校验的cell设置的背景颜色--字段类型 比表格背景颜色稍微深些
    String BACKCOLOR_FLOATCELL = "#DBE5F1";
    // 浮动设置
    String ON_FLOAT_SETTING = "onFloatSetting";
    // 标识当前的事件操作是在行还是列
    String IS_ROW = "isRow";
    // 行属性标签
    String ADDROWPROPLAB = "addrowproplab";
    // 列属性标签
    String ADDCOLPROPLAB = "addcolproplab";
    // 列字段标签
    String ADDCOLFIELDLAB = "addcolfieldlab";
    // 行维度标签
    String ADDROWDIMLAB = "addrowdimlab";
    // 列维度标签
    String ADDCOLDIMLAB = "addcoldimlab";
    // 新增的行分类（报表标签）
    String ADDROWSEQLAB = "addrowseqlab";
    // 新增的列分类（报表标签）
    String ADDCOLSEQLAB = "addcolseqlab";
    // 行字段标签
    String ROWFIELDSORTLAB = "rowfieldsortlab";
    // 列字段标签
    String COLFIELDSORTLAB = "colfieldsortlab";

    /**
     * Lowercase isdatachanged; DATACHANGED further down holds dataChanged, which is a different
     * key.
     */
    String ISDATACHANGED="isdatachanged";

    //CacheDimPropertySelected 选择属性检查缓存
    String CACHE_DIMPROPERTYSELECTED = "CacheDimPropertySelected";


    // 流程引擎
    String BTN_SEQSETTING = "btn_seqsetting";
    //区域删除
    String BTN_DEL_AREASETTING = "btn_del_areasetting";

    // 公共页面维度设置
    String BTN_COMMONPAGESETTING = "btn_commonpagesetting";
    // 排序设置
    String BTN_SORTSETTING = "btn_sortsetting";
    // 行f7
    String ROW_CELL_F7 = "rowCellF7";
    // 列f7
    String COL_CELL_F7 = "colCellF7";
    // 行字段
    String ROW_CELL_FIELD = "rowCellField";
    // 列字段
    String COL_CELL_FIELD = "colCellField";
    String SPREADF7 = "spreadf7";
    // 行维度属性
    String ROW = "row";
    String COL = "col";
    String VIEW = "view";
    //业务单元多属性key根前缀
    String EPM_PREFIX = "epm_";
    String allname = "map";
    // 保存项目所有的维度编码（包含异常），用于更新缓存
    String CACHE_ALL_NUMBER = "cache_all_number";
    //模板默认维度
    String DIM_MAPS = "dimMaps";
    // 关联模型标识
    String IS_RELATION = "isRelation";
    // 业务单元属性维度
    String PROPERTY_MAPS = "propertyMaps";
    //浮动设置、公共页面维度设置，字段类型，指标指值切换
    String CURRENTBIZMODEL = "currentbizmodel";
    // 当前所选业务模型id
    String CURRENTBIZMODEL_ID = "currentbizmodel_id";
    // 表单f7打开页面的事件标识
    String SPREADF7CLICK_RELA = "spreadF7Click_rela";
    String DropEventArgs = "dropEventArgs";
    // 获取所有自定义维度
    String ALLDIMS_KEY = "allDims";
    // 所有属性
    String ALLPROPERTYS_KEY = "allPropertys";
    //浮动设置、公共页面维度设置，行属性，提交弹框返回
    String CALLBACK_ROWPROPERTYSETTING = "CALLBACK_ROWPROPERTYSETTING";
    /**
     * Like the other CALLBACK_ constants, the value repeats the constant's own name in capitals,
     * so the row and column callbacks differ only in ROW versus COL.
     */
    String CALLBACK_COLPROPERTYSETTING = "CALLBACK_COLPROPERTYSETTING";
    //浮动设置、公共页面维度设置，列字段，提交弹框返回
    String CALLBACK_SETCOLFIELDS = "CALLBACK_SETCOLFIELDS";
    //浮动设置、公共页面维度设置，列字段列的指标，提交弹框返回
    String CALLBACK_SETMETRICS = "CALLBACK_SETMETRICS";

    //----选中区域按钮
    String[] ITEMS_SELECT_AREA = new String[]{BTN_SAVE, BTN_IMPORTSTYLE, BTN_BASEINFO, BTN_DIMSETTING, BTN_AREASETTING, BTN_IDENT_AREA, BTN_SYNCSPREADS, BTN_BACK, BTN_CLOSE, BTN_SEQSETTING, BTN_DEL_AREASETTING, BTN_FLOATSETTING, BTN_COMMONPAGESETTING, BTN_SORTSETTING,BTN_FLOATPARAMETERSETTING};
    // 默认
    String[] ITEMS_VIEW_DEFAULT = new String[]{BTN_SAVE, BTN_AREASETTING, BTN_DIMSETTING, BTN_SEQSETTING, BTN_DEL_AREASETTING, BTN_CLOSE};
    // 编辑区域
    String[] ITEMS_VIEW_EDITAREA = new String[]{BTN_AREASETTING, BTN_SYNCSPREADS, AREAINFOPANEL, BTN_BACK, BTN_DEL_AREASETTING, ADDROWPROPLAB, ADDCOLPROPLAB, CURRENTBIZMODEL, BTN_EXPRVIEW, BTN_SCOPEVIEW, LABEL_COLDIM, BTN_SAVE, BTN_CLOSE};
    // 配置关联区域
    String[] ITEMS_VIEW_EDITAREA_REL = new String[]{BTN_AREASETTING, BTN_SYNCSPREADS, AREAINFOPANEL, BTN_BACK, BTN_DEL_AREASETTING, ADDCOLFIELDLAB, ADDCOLPROPLAB, CURRENTBIZMODEL, BTN_EXPRVIEW, BTN_SCOPEVIEW, BTN_SAVE, BTN_CLOSE};
    // 浮动设置
    String[] ITEMS_ON_FLOAT_SETTING = new String[]{BTN_BASEINFO, BTN_AREASETTING, BTN_DEL_AREASETTING, BTN_SYNCSPREADS, AREAINFOPANEL, BTN_BACK, BTN_FLOATSETTING, BTN_CLOSE, ADDROWDIMLAB, ADDCOLDIMLAB, ADDROWPROPLAB, ADDCOLPROPLAB};

    //动态对象：浮动设置
    String SOURCE_OP = "source_op";
    String SETFLOAT = "setfloat";
    String DIMSETTING = "dimsetting";
    //指标字段-指标分析维度
    String METRICSCOPE = "metricscope";
    //字段-清单字段范围
    String LISTFIELDSCOPE = "listfieldscope";
    //字段-清单字段范围-明细
    String FIELDBEANSCOPE = "fieldbeanscope";
    //字段-清单字段范围-字段名称
    String FIELDBEANNAME = "fieldbeanname";
    //字段-清单字段范围-字段编码
    String FIELDBEANNUMBER = "fieldbeannumber";

    //字段范围-指定类型用的对象
    String SCOPEINFO = "scopeinfo";
    //字段范围-清单字段用的数组
    String FIELDSCOPES = "fieldscopes";
    //指标过滤字段数组
    String METRICFIELDS = "metricfields";
    //字段范围-指定类型用
    String FIELDBEAN = "fieldbean";
    //允许空值
    String ISALLOWSETNULL = "isallowsetnull";
    //显示单位
    String ISSHOWSINGLEORSUM = "isshowsingleorsum";
    //清单字段范围/指定
    String ISLISTMODE = "islistmode";
    //指标/字段
    String ISMETRIC = "ismetric";
    //指标被设置为维度成员
    String ISMETRICMEMBER = "ismetricmember";
    //清单字段-数据单位
    String DATAUNIT = "dataunit";
    // 数据单位下拉框
    String MEMBER_LIST = "memberList";
    // 隐藏当前字段
    String ISFILTERDIM = "isfdim";

    // 是否字段的度量向量
    String ISVECTOR = "isve";

    // 关系超链接标识
    String VECTOR_LINK = "kdfont kdfont-chaolianjie";
    String VECTOR_UNLINK = "kdfont kdfont-chaolianjie";

    // 是否关联
    String ISLINK="islink";

    String VECTOR_METRICS = "kdfont kdfont-jiliangdanwei";

    // 浮动设置中，字段的最大长度，超出部分隐藏，使用鼠标滑动看大值
    String CONTROL_LENGTH = "280px";

    //全选视图页面
    String SELECT_ALL_VIEWPANEL = "select_all_viewpanel";
    //全选页报页面
    String SELECT_ALL_PAGEPANEL = "select_all_pagepanel";
    //指定列排名
    String SELECT_ALL_RANKPANEL = "select_all_rankpanel";
    //全选xx页面--选择组织，先判断结构，结构一致，则可进行全选操作
    String SELECT_ALL_ = "select_all_";
    String UNLINK = "unlink";
    String DATA_PROVIDER = "data_provider";
    String DATA_PARAMETER = "data_parameter";
    String ENTRYENTITY = "entryentity";
    //浮动区域、参数页签名称
    String FLOATAREAS = "floatareas";

    /**
     * Four distinct display-option keys; none of these values repeats another constant in this
     * interface.
     */
    String SHOW_ALL="show_all";
    String HIDE_TEXT="hide_text";
    String HIDE_ZERO="hide_zero";
    String HIDE_NO_PERM="hide_no_perm";
    //浮动设置,是否行列浮动
    String ISROWCOLFLOAT = "isrowcolfloat";
    //浮动设置,是否是块浮动
    String ISBLOCKFLOAT = "isblockfloat";

    //管理模型、精细化模型
    String MODEL_TYPE = "model_type";
    String DATACHANGED = "dataChanged";
    //缓存浮动设置信息，等整体保存时再一起保存至数据库
    String FLOATINFOMAP = "floatInfoMap";
    //缓存参数浮动信息，等整体保存时再保存至数据库
    String CACHE_FLOAT_PARAM = "cache_Float_param";
    //弹框中的确定按钮
    String BTN_CONFIRM = "btn_confirm";
    //弹框中的取消按钮
    String BTN_CANCEL = "btn_cancel";
    //模型类型
    int MD_MODEL = 0;
    /**
     * With MD_MODEL as 0, these make the codes 0, 1 and 2; as primitive ints they are compared
     * with ==, unlike the string keys here, which need equals.
     */
    int EXTMD_MODEL = 1;
    int RD_MODEL = 2;

    //fidm-模型类型
    String DM_MODEL = "fidm_model";
    //fidm-业务模型id
    String FIDM_MODEL_ID = "dmmodelid";
    // 插件升级信息
    String EMR_COMPONENT_INFO = "emr_component_info";
    // 财智版本升级点
    String FIDIMANDFAR_VERSION = "5.0.011.0";
    // 插件选择按钮
    String BTN_COMPONENT = "btn_component";
    // 引用模板跳转
    String TEMPLATE = "template";
    /**
     * TEMPLATE_NAME has no underscore in its value while TEMPLATE_ID and CATALOG_ID do, so each
     * must be used exactly as declared.
     */
    String TEMPLATE_NAME = "templatename";
    String TEMPLATE_ID = "template_id";
    String CATALOG = "catalog";
    String CATALOG_ID = "catalog_id";
    String RPTSCHEME = "rptscheme";
    //缓存模板分组
    String TEMPLATE_GROUP = "group";
    //缓存当前选中区域
    String SELECTEDAREA = "selectedarea";
    String AREAALL = "ALL";
    /**
     * A single colon; text joined with this separator and split on it again comes back in more
     * pieces if any part itself contains a colon.
     */
    String AREASEPARATOR = ":";

    //目录来源
    String CATALOG_TYPE_FIDM_VALUE = "1";
    /**
     * The catalog-type values are the strings 1 and 2, not ints, so they are compared with equals
     * and never match the int codes declared above.
     */
    String CATALOG_TYPE_FAR_VALUE = "2";

    String REFBIZMODELS = "refbizmodels";
}
