/*
 * Defines the string keys shared by report-list code: names such as year, period, sendbacker and
 * committime, a dim key followed by fifteen numbered ones, cache and callback keys, and two
 * prefixes. Interface fields are implicitly public, static and final. Every field here is
 * therefore a constant whichever of those modifiers it is written with, and the repeated modifiers
 * change nothing.
 */
package kd.epm.emr.common.report.constant;

public interface IReportListConstant {

  /**
   * These five are written without final, but as interface fields they cannot be reassigned
   * either.
   */
  public static String MODEL = "model";
  public static String TEMPLATE = "template";
  /**
   * This constant name is lower-case, so it is referenced as IReportListConstant.report.
   */
  public static String report = "report";
  public static String SPREADJSON = "spreadjson";
  public static String SHEETMANAGER_DATA = "data";


  public static final String SHEETNAME = "sheetname";
  //报表状态方案
  public static final String RPTSCHEME = "rptscheme";
  public static final String REPORTSTATUS = "reportstatus";
  public static final String MAINDIMMEM = "maindimmem";
  public static final String YEAR = "year";
  public static final String PERIOD = "period";
  public static final String DIM = "dim";
  /**
   * dim1 to dim15 follow the pattern "dim" plus a number. Code that builds a key as "dim" + i
   * matches these values only for i from 1 to 15.
   */
  public static final String DIM1 = "dim1";
  public static final String DIM2 = "dim2";
  public static final String DIM3 = "dim3";
  public static final String DIM4 = "dim4";
  public static final String DIM5 = "dim5";
  public static final String DIM6 = "dim6";
  public static final String DIM7 = "dim7";
  public static final String DIM8 = "dim8";
  public static final String DIM9 = "dim9";
  public static final String DIM10 = "dim10";
  public static final String DIM11 = "dim11";
  public static final String DIM12 = "dim12";
  public static final String DIM13 = "dim13";
  public static final String DIM14 = "dim14";
  public static final String DIM15 = "dim15";
  public static final String CREATOR = "creator";
  public static final String CREATETIME = "createtime";
  public static final String MODIFIER = "modifier";
  public static final String MODIFYTIME = "modifytime";
  public static final String SENDBACKER = "sendbacker";
  public static final String SENDBACKTIME = "sendbacktime";
  /**
   * SENDBACKTIMES and COMMITTIMES differ from SENDBACKTIME and COMMITTIME by one trailing letter.
   * Dropping or adding the "S" selects the other key without any error.
   */
  public static final String SENDBACKTIMES = "sendbacktimes";
  public static final String COMMITOR = "commitor";
  public static final String COMMITTIME = "committime";
  public static final String COMMITTIMES = "committimes";
  public static final String FIRSTCOMMITTIME = "firstcommittime";
  public static final String COMPLETER = "completer";
  public static final String COMPLETETIME = "completetime";
  public static final String DESCRIPTION = "description";
  public static final String GROUPID = "groupid";
  public static final String CHECKRESULT = "checkresult";
  public static final String DATACOLLECTSTATUS = "datacollectstatus";
  public static final String DATACOLLECTTIME = "datacollecttime";
  
  /**
   * The two prefix values are mixed-case with an underscore, unlike the lower-case keys around
   * them.
   */
  public static final String PREFIX_ENT = "Prefix_Ent";
  public static final String PREFIX_TEMPLATE = "Prefix_Template";
  
  /**
   * If two member numbers are joined with "_" and one already contains "_", splitting the result
   * on "_" gives three parts instead of two.
   */
  public static final String MEM_SEPARATE_MEM = "_";
  /**
   * 打开指派上报表单弹框的标识
   * */
  static final String CACHE_OPEN_PAGEFORM = "openpageform";

  /**
   * 记录报表列表是否打开在选实体tab
   */
  String ISSELECTENTITYTAB = "isselectentitytab";
  /**
   * This value is mixed-case ("listPageID"), so only an exact-case lookup finds it.
   */
  String LISTPAGEID = "listPageID";
  String MUTEXISOLATION = "mutexisolation";

  public static final String SHEETENTRY = "sheetentry";
  
  /**
   * Four of these five callback keys start with "callback_complete", including CALLBACK_COMPLETE
   * itself. A startsWith test on that value matches all four, but not CALLBACK_CLOSE_REPORT.
   */
  public static final String CALLBACK_COMPLETE_RESPONSE = "callback_complete_response";
  public static final String CALLBACK_COMPLETE_ERRORMESSAGE = "callback_complete_errormessage";
  public static final String CALLBACK_COMPLETE_ALLDYO = "callback_complete_alldyo";
  public static final String CALLBACK_COMPLETE = "callback_complete";
  public static final String CALLBACK_CLOSE_REPORT = "callback_close_report";

  public static final String SELECT_TEMPLATE_4_OPEN_REPORT = "select_template_4_open_report";
}
