/*
 * Defines the string keys and two int limits shared by export code. Several values recur under
 * different names: "type" is held by TYPE and SCHEMETYPE, and "number" by SCHEMENUMBER. Search by
 * value as well as by name. BTN_REFRESH and BIZMODEL repeat names found in IReportConstant. In a
 * class that implements both interfaces, an unqualified use of either name is ambiguous and does
 * not compile, even though the values match.
 */
package kd.epm.emr.common.report.constant;

public interface IReportExportConstant {
  
  /**
   * The first two key pairs each add an "_id" suffix: model and model_id, rptscheme and
   * rptscheme_id.
   */
  String MODEL = "model";
  String MODELID = "model_id";
  String RPTSCHEME = "rptscheme";
  String RPTSCHEMEID = "rptscheme_id";
  String EXPORTSCHEME = "exportscheme";
  String EXPORTPARAM = "exportparam";
  String COMPLETEREPORT = "completereport";
  String TOTALREPORT = "totalreport";
  String STATUS = "status";
  String STARTTIME = "starttime";
  String ENDTIME = "endtime";
  String USERID = "userid";
  String TYPE = "type";
  String LOG = "log";
  String SUCCESSREPORT = "successreport";
  String FILENAME = "filename";
  String FILEURL = "fileurl";
  String ISDOWNLOAD = "isdownload";
  String CREATOR = "creator";
  String CREATETIME = "createtime";
  String FILESOURCE = "filesource";
  String TASK = "task";


  String BTN_STOP = "btn_stop";
  String BTN_DELETE = "btn_delete";
  String BTN_DOWNLOAD = "btn_download";
  String BTN_PACKAGEDOWN = "btn_packagedown";
  String BTN_LOGDETAIL = "btn_logdetail";
  String BTN_REFRESH = "btn_refresh";
  String BTN_EXPORT_TASK_LIST="btn_exporttasklist";


  /**
   * Both limits are 100 but are separate constants, so changing one leaves the other unchanged.
   */
  int MAX_EXPORT_FILE_SIZE = 100;
  int MAX_EXPORT_SHEET_SIZE = 100;

  String PERMITEMID = "4AT346GDF2U2";
  
  String SUCCESSANDFAILCOUNT = "successandfailcount";
  String EXPORTSNAPSHOT = "exportsnapshot";
  String EXPORTRESULT = "exportresult";
  
  String TEMPLATEENTRY = "templateentry";
  String REPORTEXPORTPARAM = "reportExportParam";
  String DIMMEMSRANGEPANEL = "dimmemsrangepanel";
  String SCHEMEENTRYENTITY= "schemeentryentity";
  
  String PACKDOWNLOAD = "pack_download";
  String FILENAMECONTAINER = "filenamecontainer";
  String LABELADD = "labeladd";
  String VECTORADD = "vectoradd";
  /**
   * One comma-separated string names five fields, and the last one is a dotted path. Adding a
   * field means editing this text, because nothing here builds it from other constants.
   */
  String TEMPLATE_SELECT_FIELDS = "id,group,number,name,templatecatalog.name";
  String FILECLICK = "fileclick";
  String SHEETCLICK = "sheetclick";
  String CALL_BACK_FILE_NAME_RULE_FILE = "callBack_fileNameRule_file";
  String CALL_BACK_FILE_NAME_RULE_SHEET = "callBack_fileNameRule_sheet";
  
  
  //顶部操作按钮
  String TOOLBARAP = "toolbarap";
  String BAR_EXPORT = "bar_export";
  String BAR_SCHEMASAVE= "bar_schemasave";
  String BAR_SCHEMASAVEAS= "bar_schemasaveas";
  String EXPORTFORMATCOMBO = "exportformatcombo";
  String LAST_STATUS_BOX = "last_status_box";
  String CALL_BACK_REPORT_BATCHEXPORT_SAVE_AS = "callBack_reportbatchexport_save_as";
  
  //弹窗
  String CALL_BACK_MODEL = "call_back_model";
  String CALL_BACK_RPTSCHEME = "call_back_rptScheme";
  String CALL_BACK_EXPORTSCHEME = "call_back_exportscheme";
  String FILTERPANEL = "filterpanel";
  String FILESETTINGPANEL = "filesettingpanel";
  String SCHEMEPANEL = "flexpanelap2";
  String MODIFIER = "modifier";
  String MODIFYTIME = "modifytime";
  String BAR_CONFIRM = "bar_confirm";
  
  //导出方案
  String SCHEMENUMBER = "number";
  String SCHEMENAME = "name";
  String ACCESSCONTROL = "accesscontrol";
  String DESCRIPTION = "description";
  String FILEFORMAT= "fileformat";
  String FLOATDISPLAY = "floatdisplay";
  String ISPACKDOWNLOAD = "ispackdownload";
  String REPORTSTATUS = "reportstatus";
  String SCALE = "scale";
  String DATAUNIT = "dataunit";
  String GROUPFILE = "groupfile";
  String GROUPSHEET = "groupsheet";
  String FILENAMERULE = "filenamerule";
  String SHEETNAMERULE = "sheetnamerule";
  String WATERMARK = "watermark";
  String SCHEMETYPE = "type";
  String CUSTOMNUM = "customnum";
  String CUSTOMNAME = "customname";
  String TEMPLATEGROUP = "group";

  String SEPARATOR_SCHEMESTATUS = ",";

  /**
   * This string holds twelve comma-separated names. Seven of them (dimension, range, view,
   * property, filtercondition, bizmodel, fieldid) also exist as constants below, but the string
   * does not refer to them. Changing one of those constants leaves this text unchanged.
   */
  String EXPORT_SCHEME_MEMS_ENTITY_KEYS = "model,dimension,member,exportscheme,group,range,view,dseq,property,filtercondition,bizmodel,fieldid";
  String DIMENSION = "dimension";
  String BIZMODEL = "bizmodel";
  String FIELDID = "fieldid";
  String MEMBER_RANGE = "range";
  String PROPERTY = "property";
  String FILTER_CONDITION = "filtercondition";
  String VIEW = "view";
  String OPERATION_UPDATE = "update";
  String OPERATION_DEL = "delete";

  String EXPORT_SCHEME_UPDATE = "export_scheme_update";
  String IS_SAVE_AS = "is_save_as";
  String EXPORTSCHEME_DATA = "exportScheme_data";

  //翻页绑定,可多选
  String CALL_BACK_PAGE_MEMBER = "call_back_page_member";
  String PARAM_EXPORT_PAGE_DIM_MEMS = "param_export_page_dim_mems";
  String PARAM_EXPORT_RECORD_DIM = "param_export_dims";
  String PARAM_EXPORT_TEMPLATE_ID = "param_export_template_id";
  String REPORTNUM = "reportnum";
  String REPORTNAME = "reportname";
  String ENTRYENTITY= "entryentity";

  /**
   * COL_DIM holds "dim" and COL_MEMBER holds "member"; "member" is also the third name in
   * EXPORT_SCHEME_MEMS_ENTITY_KEYS.
   */
  String COL_DIM = "dim";
  String COL_MEMBER = "member";
  String COL_MERGE_PAGE_KEY = "mergepagekey";
  String MEMBER_LIST = "member_list";

  //成员选择
  String BTN_CONFIRM = "btn_confirm";
}
