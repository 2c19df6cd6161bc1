/*
 * Defines the string keys that report code shares, plus one int and one default method. Fields of
 * an interface are implicitly public static final. Each String-literal or int constant is copied
 * into the classes that read it, so changing a value means recompiling those classes. The only
 * code that runs is getPageCacheKeyBySign, which joins a sign and a suffix with
 * SEPARATOR_SIGN_CACHE to form one key.
 */
package kd.epm.emr.common.report.constant;

public interface IReportConstant {
	
  /**
   * Each of these three values is two space-separated class names: a shared first name followed by
   * an icon-specific one.
   */
  String SHOWMORE_FONTCLASS = "kdfont kdfont-jinru";
  String SHOWLESS_FONTCLASS = "kdfont kdfont-shouqi7";
  String REFRESH_FONTCLASS = "kdfont kdfont-shuaxin4";
  String REFRESH_CURRENTPAGE = "refresh_currentpage";
  String BASETABAP = "basetabap";
  String TABAPREPORT = "tabapreport";
  String TABAPCELL = "tabapcell";
  String TABAPATT = "tabapatt";
  String BASETABAP_SELECT = "basetabap_select";
  String FIELDSETPANELAP = "fieldsetpanelap";
  String MOREFIELDSETPANEL = "morefieldsetpanel";
  String SHOW_MORE = "show_more";
  String SHOW_LESS = "show_less";
  String BTN_SAVE = "btn_save";
  String BTN_REFRESH = "btn_refresh";
  String HAS_DISPLAY_MORE = "has_display_more";

  /**
   * The "!" here is a different separator from SEPARATOR_SIGN_CACHE ("|"), which
   * getPageCacheKeyBySign uses. A key joined with one will never equal a key joined with the
   * other.
   */
  String SEPARATOR_SIGN = "!";
  String IS_MODIFY = "is_modify";
  String REPORT_TAB = "reporttab";
  String TABKEY_SELECTED = "tabkey_selected";
  String TABKEY_READY = "tabkey_ready";
  String SEPARATOR_SIGN_CACHE = "|";

  String SHOWMESSAGE_FP = "showmessage";
  String EPM_EPBS_FORMPLUGIN = "epm-emr-formplugin";

  /**
   * These three values are distinct. If two were made equal, anything stored under one key would
   * also be read back under the other.
   */
  String CACHE_UPDATE_VALUE_FAIL = "update_value_fail";
  String CACHE_RELATION_UPDATE_VALUE_FAIL = "update_relation_value_fail";
  String CACHE_UPDATE_NUMBER_VALUE_FAIL = "update_number_value_fail";
  String MATCHFLOATORRELATIONAREAINFO = "matchfloatorrelationareainfo";
  
  String MATCHAREAINFOSFOREXPORT = "matchareainfosforexport";

  String REPORTPOSTMAN = "reportpostman";

  String PUBLISHID = "publishId";

  /**
   * The name and the value differ here: REPORT_PARAM_USAGE holds "fromQuery". Search for both when
   * tracing where the parameter is set.
   */
  String REPORT_PARAM_USAGE = "fromQuery";

  String REPORTRECORDDIMENSIONS = "reportRecordDimension";
  
  String SHOWSPLITCONTAINERAP = "showsplitcontainerap";

  String SOURCEPAGESELECT = "sourcepageselect";
  
  /**
   * Each value in this group is distinct. Two equal values could not be told apart by any code
   * that compares them.
   */
  String CHANGE_CONFIRM_REFRESH = "change_confirm_refresh";
  String CHANGE_CONFIRM_CLOSE = "change_confirm_close";
  String CHANGE_CONFIRM_CLOSE_TAB = "change_confirm_close_tab";
  String CHANGE_CONFIRM_TABSELECT = "change_confirm_tabselect";
  String TABNOTREFRESH = "tabnotrefresh";
  /**
   * Unlike its neighbours, this value is mixed-case ("before_ChangeMember_confirm"), so a
   * case-sensitive comparison with an all-lower-case form does not match.
   */
  String BEFORE_CHANGE_PAGEMEMBER_CONFIRM = "before_ChangeMember_confirm";
  String REFRESH_LIST = "refresh_list";

  String ANNOTATETAB = "annotatetab";
  
  String CHECKKREPORT= "checkkreport";

  String BTN_COMMIT = "btn_commit";
  String BTN_WEAVING = "btn_weaving";
  String BTN_COMPLETE = "btn_complete";
  String BTN_BACK = "btn_back";
  String BTN_ALLCLEAN= "btn_allclean";
  String BTN_EXPORT = "btn_export";
  String BTN_EXPORT_PAGE= "btn_export_page";
  String BTN_CHECK="btn_check";
  String BTN_EXPORT_SELECT= "export_select";
  String BTN_BATCHEXPORT=  "btn_batchexport";
  /**
   * The unit button keys exist only for 0, 3, 4, 6, 7, 8 and 10; the numbers in between have no
   * key.
   */
  String BTN_UNIT0 = "btn_unit0";
  String BTN_UNIT3 = "btn_unit3";
  String BTN_UNIT4 = "btn_unit4";
  String BTN_UNIT6 = "btn_unit6";
  String BTN_UNIT7 = "btn_unit7";
  String BTN_UNIT8 = "btn_unit8";
  String BTN_UNIT10 = "btn_unit10";
  String BTN_DISPLAY = "btn_display";
  String BTN_DEFAULT = "btn_default";
  String BTN_NAME = "btn_name";
  String BTN_NUMBER = "btn_number";
  String CACHE_MEMBER_DISPLAY = "c_f_m_display";
  
  String NUMBER = "number";



  //条件面板控件
  String HIDEAREA = "hidearea";
  String SHOWAREA = "showarea";
  String DATAAREA = "dataarea";

  /**
   * "dataarea_vals" is DATAAREA's value plus a "_vals" suffix, but it is a separate key with no
   * link to DATAAREA.
   */
  String DATAAREA_VALS = "dataarea_vals";

  String BIZMODEL = "bizmodel";

  String HIDEVIEW = "hideview";
  String SHOWVIEW = "showview";
  String VIEWDIM_FLEX = "viewdim";

  String HIDEPAGE = "hidepage";
  String SHOWPAGE = "showpage";
  String PAGEDIM_FLEX = "pagedim";
  
  String HIDEFILTERDIM = "hidefilterdim";
  String SHOWFILTERDIM = "showfilterdim";
  String FILTERDIM_FLEX = "filterdim";

  String HIDEEDIT = "hideedit";
  String SHOWEDIT = "showedit";
  String HIDECELLMSG = "hidecellmsg";
  String SHOWCELLMSG = "showcellmsg";
  String HIDEFORMULA = "hideformula";
  String SHOWFORMULA = "showformula";
  String HIDEIN = "hidein";
  String SHOWIN = "showin";
  String HIDEDS = "hideds";
  String SHOWDS = "showds";
  String CELLMSG = "cellmsg";
  String FORMULAMSG = "formulamsg";
  String DATASOURCE = "datasource";
  String INDICATORNAME = "indicatorname";
  
  String UPLOADREPORTATT = "uploadreportatt";
  String UPLOADCELLATT = "uploadcellatt";
  String REMOVEATT = "removeatt";
  String DOWNATT = "downatt";
  String ATTENTRYENTITY= "attentryentity";

  String REPORTAREAINFO = "ReportAreaDimInfo";

  String MORE_FIELD_SIGNS = "more_field_signs";
  
  String BTN_RESETSTATUS= "btn_resetstatus";
  /**
   * 报表筛选面板
   */
  String FILTER_COND_SETTING = "filterCondSetting";
  String FILTER_COND_AREA_ID = "filterCondAreaId";
  String CONDFIELD = "condfield";
  String ENTRYENTITY_FILTERCOND = "entryentity_filtercond";
  String CONDVALUEDISP = "condvaluedisp";
  String CONDVALUE = "condvalue";
  String COND = "cond";
  String CURRENT_INDEX_ROW = "currentIndexRow";
  String DIM = "dim";
  String COL = "col";
  String MEMRANGE = "memrange";
  String IN = "in";
  String LABAPPLYFILTER = "labapplyfilter";
  String LABCANCELFILTER = "labcancelfilter";
  String BTN_RPTFILTER = "btn_rptfilter";//过滤
  /**
   * In Java source "\\n" is the two characters backslash and n, not a newline. Passed to
   * String.split as a regular expression, it matches a newline. Used literally, for example in
   * contains or replace, it matches only those two characters.
   */
  String TEXT_LINE_SEPARATOR = "\\n";
  String TEXT_COMMA_SEPARATOR = ",";
  
  String PAGECACHE_OLD_MUTEX_KEY = "pageCache_oldMutexKey";
  String PAGECACHE_LOCKED = "pageCache_locked";
  String FORCERELEASEMUTEX = "forceReleaseMutex";
  String REPORTLISTDIMINFO = "ReportListDimInfo";
  
  String EVENT_DIM_F7 = "event_dim_f7";
  String FLEXPANELAP7= "flexpanelap7";
  String HASCURRENCY= "hasCurrency";
  String CURRENCYIDINFO = "CurrencyIdInfo";
  String ENUM_TREE_F_7_PARAM = "enumTreeF7Param";
  String ENUM_CELL_F7 = "enum_cell_F7";
  String CELL_F7 = "cell_F7";
  String CELL_METRIC_F7 = "cell_metric_f7";
  String MEMBER_DATA_TYPE_FLOAT_TIPS = "mdtft";
  /**
   * This is the only int among these constants. Like the string constants, the value 4 is copied
   * into each class that uses it.
   */
  int DEFAULT_COMMONDIM_SIZE = 4;

  //自动浮动用到的Key
  String AUTOFLOAT_RESULTINFO = "AUTOFLOAT_RESULTINFO";  
  String AREA_AREAPAGERESULT = "area_a_p_s";
  
  String AREALABEL = "arealabel";
  String TOTALRECORDS = "totalrecords";
  String PAGECOUNTLABEL = "pagecountlabel";
  String CURRENTPAGE = "currentpage";
  /**
   * These four paging keys carry a "_v" suffix, while CURRENTPAGE and PAGESIZE do not.
   */
  String FIRST = "first_v";
  String BEFORE = "before_v";
  String NEXT = "next_v";
  String LAST = "last_v";
  String PAGESIZE = "pagesize";
    
  String NOTFILTER = "notfilter";
  String ALTFILTER = "selected";
  
  String PAGEFLEXPANELAP = "pageflexpanelap";
  String FILTERFLEXPANELAP = "filterflexpanelap";
  
  String EXPORT_TASK_PARAM = "export_task_param";
  String EXPORT_FILE_IDS = "export_file_ids";
  
  String RESULT_KEY_TASKINFO= "taskinfo";
  String RESULT_KEY_DATA= "data";
  String RESULT_KEY_MESSAGE= "message";

	String DIFF_CELL_VALUES = "diffCellValues";

  /**
   * 根据标识生成缓存key
   */
  default String getPageCacheKeyBySign(String sign, String suffix){
    // This is a default method, so it is called on an instance of an implementing type, never on
    // the interface itself. String.join puts "|" between the two parts: sign "tabkey_selected"
    // with suffix "p1" gives "tabkey_selected|p1". A null part becomes the text "null". A sign
    // that already contains "|" produces a key that cannot be split back into its two parts.
    return String.join(SEPARATOR_SIGN_CACHE, sign, suffix);
  }

}
