/*
 * Defines string keys for report schemes: field names, dotted paths built on those names, entry
 * and tree keys, button keys and two small sets of coded values. The coded values are strings, not
 * numbers, so they are compared with equals, and the same text can mean different things in
 * different sets.
 */
package kd.epm.emr.common.report.constant;

public interface IReportSchemeConstant {

  String REPORTDIMTEXT = "reportdimtext"; //报表组合维度，动态显示维度，由代码控制
  String BIZMODELTEXT = "bizmodeltext"; //业务模型值
  String BIZMODELID = "bizmodelid";
  String BIZTYPE = "biztype"; //业务模型类型
  String DIM = "dim";
  String MAINDIMMEM = "maindimmem";//表主维度成员
  String YEAR = "year";
  String PERIOD = "period";
  /**
   * These four keys start with DIM's value "dim" and add a path after a dot. Changing DIM does not
   * change them.
   */
  String DIM_DTYPEID_NUMBER = "dim.dtypeid.number";
  String DIM_ID = "dim.id";
  String DIM_NUMBER = "dim.number";
  String DIM_NAME = "dim.name";
  String FIELDNAME = "fieldname";
  String TEMPSHOWTYPE = "tempshowtype";
  String TEMPBASE = "tempbase";
  String TEMPBASE_ID = "tempbase.id";
  String TEMPNUMBER = "tempnumber";
  String TEMPNAME = "tempname";  
  String TEMPGROUP = "tempgroup";
  String TEMPCATALOG = "tempcatalog";

  //枚举-业务模型类型
  String BIZTYPE_DOMAIN = "0"; //同域
  /**
   * The three business model type codes are the strings "0", "1" and "2".
   */
  String BIZTYPE_MUITL = "1"; //跨域
  String BIZTYPE_RELATION = "2"; //委托

  //报表组合维度
  String DIMS_ENTRYENTITY = "dims_entryentity";
  //报表组合维度成员
  String DIMMEMS_ENTRYENTITY = "dimmems_entryentity";
  //相关报表
  String TEMPS_ENTRYENTIRY = "temps_entryentiry";

  //报表方案目录树 树列表
  String SCHEMECATALOG_TREE = "schemecatalogtree";
  //报表方案目录树 树列表 复选框
  String TREE_CHECK_BOX = "treecheckbox";

  //报表方案下拉目录
  String REPORTSCHEMECATALOG = "reportschemecatalog";

  /**
   * 方案成员、范围、视图、排序和属性引入
   */
  //维度标识
  String MEMBERDIM = "memberdim";
  /**
   * These keys are MEMBERDIM's value with ".id" or ".number" appended, formed the same way as the
   * dim paths above.
   */
  String MEMBER_DIM_ID = "memberdim.id";
  String MEMBER_DIM_NUMBER = "memberdim.number";

  //成员
  String MEMBER = "member";
  //成员范围
  String RANGE = "range";
  //视图
  String TYPE = "type"; // 视图：排序 属性 过滤 类型
  /**
   * MEMBER_TYPE and PROP_TYPE hold "1" and "2", the same text as BIZTYPE_MUITL and
   * BIZTYPE_RELATION. A code value alone does not show which set it came from.
   */
  String MEMBER_TYPE = "1";//1成员
  String PROP_TYPE = "2";//2属性
  String PROPERTY = "property";
  String FILTERCONDITION = "filtercondition";
  String VIEW = "view";

  //标签按钮
  String BTN_ENABLE = "btn_enable";
  String BTN_DISABLE = "btn_disable";
  String BTN_CLOSE = "btn_close";
  String BTN_CANCELCLOSE = "btn_cancelclose";
}
