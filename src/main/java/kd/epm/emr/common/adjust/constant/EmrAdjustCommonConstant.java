/*
 * Shared string constants for adjustment documents. They include markers placed in output text (an
 * error flag, two asterisk masks and a hyphen separator row), two member property keys and the
 * business-process codes. The rest are the field keys of the adjustment header and its entry rows,
 * plus upload parameter names. FIELD_DESCRIPTION and ENTRYFIELD_DESCRIPTION share the value
 * description, one for the header and one for entry rows. EmrAdjustControlConstant reuses several
 * of these field keys as its text-control keys.
 */
package kd.epm.emr.common.adjust.constant;

/**
 * <p>
 * description:
 *      调整相关公共常量
 * </p>
 */
public class EmrAdjustCommonConstant {

	/**
	 * Marker text for error messages; the slash-star delimiters are inside the string literal, so
	 * here they are data and not a comment.
	 */
	public static final String					ERROR_MSG_FLAG									= "/**ERROR**/";

	/**
	 * Long asterisk mask, the large form; NOPERMVALUESMALL below is the three-asterisk short form
	 * of the same marker.
	 */
	public static final String					NOPERMVALUELARGE	 							= "********************************************************************************";

	public static final String					NOPERMVALUESMALL								= "***";

	/**
	 * Row of hyphens used as the separator that EXCEL_ADJUST_ROW_SPILT names; it is referenced by
	 * that exact constant name.
	 */
	public static final String					EXCEL_ADJUST_ROW_SPILT							= "---------------------------------------";

	/**
	 * Member property keys; memId is camel case while every field key below is all lower case, so
	 * it must be written exactly as shown.
	 */
	public static final String					MEMB_ENTITYSIGN									= "entitysign";
	public static final String					MEMB_DIMID										= "memId";

	/**
	 * Business-process codes kept as upper-case strings; ADJ is contained in RADJ, CADJ and ERADJ,
	 * so a prefix or contains match on these codes would overlap.
	 */
	public static final String					BP_RADJ											= "RADJ";
	public static final String					BP_CADJ											= "CADJ";
	public static final String					BP_EJE											= "EJE";
	public static final String					BP_ADJ											= "ADJ";
	public static final String					BP_ERADJ										= "ERADJ";

	/**
	 * Code string DC, kept apart from the business-process codes above.
	 */
	public static final String					C_DC											= "DC";

	/**
	 * id
	 */
	public final static String 					FIELD_ID 										= "id";
	/**
	 * 填报视图
	 */
	public final static String 					FIELD_SUBJECTVIEW 								= "subjectview";
	/**
	 * 模型
	 */
	public final static String 					FIELD_MODEL 									= "model";
	
	/**
	 * Number key of the adjustment; EmrAdjustControlConstant registers it, together with
	 * FIELD_NAME, as a text control with flag 0, meaning under data permission.
	 */
	public final static String					FIELD_NUMBER									= "number";
	
	
	public final static String					FIELD_NAME										= "name";
	/**
	 * 域 
	 */
	public final static String 					DOMAIN 											= "domain";
	/**
	 * 预算体系
	 */
	public final static String 					FIELD_BIZMODEL 									= "bizmodel";
	/**
	 * 业务场景
	 */
	public final static String 					FIELD_SCENARIO 									= "scenario";
	/**
	 * 年份
	 */
	public final static String					FIELD_YEAR 										= "year";
	
	/**
	 * Period field key; like the other FIELD_ keys, its value is the lower-case field name itself.
	 */
	public final static String					FIELD_PERIOD 									= "period";
	
	public final static String					FIELD_PROCESS 									= "process";
	/**
	 * 币种
	 */
	public final static String					FIELD_CURRENCY 									= "currency";
	/**
	 * 调整单状态
	 */
	public final static String					FIELD_STATUS 									= "status";
	/**
	 * 创建人
	 */
	public final static String					FIELD_CREATOR 									= "creator";
	/**
	 * 最后修改人
	 */
	public final static String					FIELD_MODIFIER 									= "modifier";
	/**
	 * 创建时间
	 */
	public final static String					FIELD_CREATETIME 								= "createtime";
	/**
	 * 最后修改时间
	 */
	public final static String					FIELD_MODIFYTIME 								= "modifytime";
	/**
	 * 提交人
	 */
	public final static String					FIELD_SUBMITTER 								= "submitter";
	/**
	 * 提交时间
	 */
	public final static String					FIELD_SUBMITTIME 								= "submittime";
	/**
	 * 审核人
	 */
	public final static String					FIELD_REVIEWER 									= "reviewer";
	/**
	 * 审核时间
	 */
	public final static String					FIELD_REVIEWTIME 								= "reviewtime";
	/**
	 * 撤回人
	 */
	public final static String					FIELD_CALLBACKER 								= "callbacker";
	/**
	 * 撤回时间
	 */
	public final static String					FIELD_CALLBACKTIME 								= "callbacktime";
	/**
	 * 原始数据值，非schema公式的维度加速引擎
	 */
	public final static String					FIELD_DATA 										= "data";
	/**
	 * 各种存储模式的数据扩展信息元素、属性，前端传入-对应表单spreadjson字段
	 */
	public final static String					FIELD_SPREADJSON 								= "spreadjson";
	/**
	 * 描述
	 */
	public final static String					FIELD_DESCRIPTION 								= "description";
	/**
	 * 备注
	 */
	public final static String					FIELD_REMARK									= "remark";
	/**
	 * 日志操作类型
	 */
	public final static String					FIELD_OPERATION_TYPE							= "operationtype";
	/**
	 * 失败日志
	 */
	public final static String					FIELD_FAILED_LOG								= "failedlog";
	
	/**
	 * 科目类型
	 */
	public final static String               	HEADFIELD_SUBJECTTYPE                           = "subjecttype";
	/**
	 *  所属科目 
	 */
	public final static String               	HEADFIELD_BELONGSUBJECT                         = "belongsubject";
	/**
	 *  调整科目 
	 */
	public final static String               	HEADFIELD_ADJUSTCATALOG                       	= "adjustcatalog";
	/**
	 *  借贷平衡 
	 */
	public final static String               	HEADFIELD_FROMSIGN                         		= "fromsign";
	/**
	 *  分录类型 
	 */
	public final static String               	HEADFIELD_BALANCETYPE                       	= "balancetype";
	/**
	 *  联查至 
	 */
	public final static String               	HEADFIELD_LINKCREATETYPE                       	= "linkcreatetype";
	/**
	 *  分录来源 
	 */
	public final static String               	HEADFIELD_ENTRYSOURCE                       	= "entrysource";
	/**
	 *  来源类型 
	 */
	public final static String               	HEADFIELD_SOURCETYPE                       		= "sourcetype";
	/**
	 *  是否手工修改分录 
	 */
	public final static String               	HEADFIELD_ISMANUALMODIFIED                      = "ismanualmodified";
	/**
	 *  借方金额 
	 */
	public final static String               	ENTRYFIELD_DEBIT                       			= "debit";
	/**
	 *  贷方金额 
	 */
	public final static String               	ENTRYFIELD_CREDIT                      			= "credit";
	/**
	 *  本期发生额 
	 */
	public final static String               	ENTRYFIELD_ADJUST                       		= "adjust";
	/**
	 *  分录组号 
	 */
	public final static String               	ENTRYFIELD_GROUPNUM                       		= "groupnum";
	/**
	 * 是否联动
	 */
	public final static String               	ENTRYFIELD_ISLINK                       		= "islink";
	/**
	 * 联动来源
	 */
	public final static String               	ENTRYFIELD_LINKSOURCE                       	= "linksource";
	/**
	 * 分录合计
	 */
	public final static String               	ENTRYFIELD_SUMMONEY                       		= "summoney";
	/**
	 * dseq
	 */
	public final static String               	ENTRYFIELD_DSEQ                       			= "dseq";

	/**
	 * showseq
	 */
	public final static String               	ENTRYFIELD_SHOWSEQ                       		= "showseq";
		/**
	 * mainentry
	 */
	public final static String               	ENTRYFIELD_MAINENTRY                       		= "mainentry";
	/**
	 * 描述
	 */
	public final static String               	ENTRYFIELD_DESCRIPTION                       	= "description";
	
	//上送参数字段
	public final static String 						PARAM_ADJUSTPARAM							="adjustParam";
	/**
	 * Second upload parameter key, sent alongside PARAM_ADJUSTPARAM; unlike that camel-case key it
	 * is all lower case.
	 */
	public final static String						PARAM_LOG									="log";
}
