/*
 * Shared constants for data input and adjustment bills and forms. They cover the default scheme
 * number, bill status, operation keys, entry-grid and button keys, and form edit types. They also
 * hold message keys exchanged with a component, plugin class names, permission item ids,
 * close-callback keys, parameter names, and the codes for scheme mode, adjustment type and import
 * mode. The class holds no behaviour; code using these values must match them exactly as strings.
 */
package kd.epm.emr.common.dataadjust.constant;

/**
 * Every String and int here is a compile-time constant, so other classes inline the values at
 * compile time and must be recompiled if one of them changes.
 */
public class EmrDataConstant {

    // 方案默认的编码
    public static final String SCHEME_DEFAULT_NUMBER = "Default";
    /**
     * 单据放入状态
     */
    public static final String BILL_STATUS_SAVE = "A";

    /**
     * 单据提交操作
     */
    public static final String OPERATION_SUBMIT = "submit";

    /**
     * 单据反提交操作
     */
    public static final String OPERATION_UNSUBMIT = "unsubmit";

    /**
     * 单据审批操作
     */
    public static final String OPERATION_AUDIT = "audit";

    /**
     * 单据反审批操作
     */
    public static final String OPERATION_UNAUDIT = "unaudit";

    /**
     * 单据删除操作
     */
    public static final String OPERATION_DELETE = "delete";

	/**
	 * 刷新
	 */
	public static final String OPERATION_REFRESH = "refresh";

    /**
     * 数据表
     */
    public static final String BILL_ENTRY = "entryentity";

    /**
     * 新增按钮
     */
    public static final String BTN_ADD_ENTRY = "addentry";

    /**
     * 复制按钮
     */
    public static final String BTN_COPY_ENTRY = "copyentry";

    /**
     * 删除按钮
     */
    public static final String BTN_DELETE_ENTRY = "deleteentry";

    /**
     * 导入按钮
     */
    public static final String BTN_IMPORT_ENTRY = "importentry";

    /**
     * 选择数据按钮
     */
    public static final String BTN_SELECTDATA_ENTRY = "selectdata";

    /**
     * 复制到后面新增按钮
     */
    public static final String BTN_COPYTOAFTER_ENTRY = "copytoafter";

    /**
     * form表单--补录
     */
    public static final String EDIT_FORM_TYPE_ADDINPUT = "addInput";
    /**
     * form表单--调整
     */
    public static final String EDIT_FORM_TYPE_ADDADJ = "addAdj";
    /**
     * 数据查询后编辑 -- 调整前
     */
    public static final String EDIT_FORM_TYPE_ADJBEFORE = "adjBefore";
    /**
     * 数据查询后编辑 -- 调整后
     */
    public static final String EDIT_FORM_TYPE_ADJAFTER = "adjAfter";

    /**
     * 组件返回事件--设置数据是否可以编辑
     */
    public static final String MSG_SET_DATA_EDIT_ENABLE = "msg_setDataEditEnable";
    /**
     * 组件返回事件--保存
     */
    public static final String MSG_SAVE = "msg_save";
    /**
     * Message key for the check raised before a save, alongside MSG_SAVE; like the other message
     * keys it is matched as an exact string.
     */
    public static final String MSG_CHECK_SAVE = "msg_checkBeforeSave";
    /**
     * This value and the next carry no "msg_" prefix, unlike most other message keys, so code that
     * builds or compares these names must use the exact strings.
     */
    public static final String MSG_GET_PAGE_DATA_STATUS = "get_data_status";
    /**
     * Message key for asking the component how many rows of data it holds; the value is compared
     * literally, so its case matters.
     */
    public static final String MSG_GET_DATA_COUNT = "get_data_count";
    /**
     * Message key for a data-change notice; it follows the "msg_" naming used by the save and
     * edit-enable keys.
     */
    public static final String MSG_DATA_CHANGE = "msg_data_change";
    /**
     * 组件发送事件--复制提示
     */
    public static final String MSG_COPY_NOTICE = "msg_COPY_NOTICE";

    /**
     * 数据处理单据插件
     */
    public static final String PLUGIN_BILL_DATA_EDIT = "kd.epm.emr.formplugin.dataadjust.EmrDataEditBillPlugin";
    /**
     * 数据表单插件
     */
    public static final String PLUGIN_FORM_DATA_EDIT = "kd.epm.emr.formplugin.dataadjust.EmrDataEditFormPlugin";

    /**
     * 提交权限
     */
    public static final String PERMISSION_SUBMIT = "4W/ANWYAG+UN";
    /**
     * 审批权限
     */
    public static final String PERMISSION_AUDIT = "4W/AQRJAL0WD";

    /**
     * 修改权限
     */
    public static final String PERMISSION_MODIFY = "0AQ3YJ2LET+U";

    /**
     * 关闭后的回调事件，创建单据返回
     */
    public static final String CLOSE_BACK_CREATE_BILL = "closeCreateDataAdjustBillPage";
    /**
     * 关闭后的回调事件，prop中保存列表编辑后返回用的key
     */
    public static final String CLOSE_BACK_DATA_EDIT = "callBack_dataEditForm";
    /**
     * 关闭后的回调事件，prop中保存方案编辑后返回用的key
     */
    public static final String CLOSE_BACK_DATA_SCHEME_EDIT = "callBack_dataAdjustSchemeEdit";
    /**
     * 传递的参数，调整列表的基础数据
     */
    public static final String PARAM_ADJUST_DATA_LIST = "adjustDataList";
    /**
     * The mode codes below are "1" and "2", the same strings used by the adjustment-type and
     * import-mode codes. A value alone therefore does not show which set it belongs to; the key or
     * field carrying it decides.
     */
    public static final String PARAM_SCHEME_MODEL = "schememodel";


    /**
     * 方案模式 -- 补录
     */
    public static final String SCHEME_MODEL_INPUT = "1";

    /**
     * 方案模式 -- 调整
     */
    public static final String SCHEME_MODEL_ADJUST = "2";


    /**
     * 方案调整类型 -- 调整
     */
    public static final String SCHEME_ADJ_TYPE_ADJ = "1";

    /**
     * 方案调整类型 -- 增补 + 调整
     */
    public static final String SCHEME_ADJ_TYPE_ADD = "2";

    /**
     * 关联的维度类型的字符长度
     */
    public static final int DIM_TYPE_LENGTH = 200;

    /**
     * 补录和调整导入方式--增量
     */
    public static final String ADJ_IMPORT_TYPE_ADD = "1";

    /**
     * 补录和调整导入方式--覆盖
     */
    public static final String ADJ_IMPORT_TYPE_REPLACE = "2";
}
