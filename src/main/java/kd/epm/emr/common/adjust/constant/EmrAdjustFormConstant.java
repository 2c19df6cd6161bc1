/*
 * String identifiers of the adjustment entities and forms. The entities are the main adjustment
 * object and its data, link-relation, progress, link sub-table, adjustment catalog, data-log and
 * link-mapping tables. The forms cover process, progress tip, manual entry, layout, basic info,
 * lists, locks, operation log, catalog selection, bottom panes, copy-from, link mapping and
 * effective-period selection. Entity keys end in _ENTITY, while several form keys carry no _FORM
 * suffix. Names and values don't always match: the catalog entity and catalog list values end in
 * _new, and EMR_ADJUSTPROCESS_TIP_FORM holds emr_adjustprogress_tip. Changing a value changes the
 * identifier that every user of the constant passes.
 */
package kd.epm.emr.common.adjust.constant;

/**
 * 调整相关表单与实体标识
 */
public class EmrAdjustFormConstant {

	/**
	 * 主表对象标识 emr_rptadjust
	 */
	public final static String 		EMR_RPTADJUST_ENTITY									= "emr_rptadjust";
	/**
	 * 数据表entity标识 emr_adjustdata
	 */
	public final static String	 	EMR_RPTADJUSTDATA_ENTITY								= "emr_adjustdata";
	/**
	 * 联查关系表entity标识 emr_adjustrelation
	 */
	public final static String 		EMR_ADJUSTRELATION_ENTITY								= "emr_adjustrelation";
	/**
	 * 调整表-进度表标识 emr_adjustprogressentity
	 */
	public final static String 		EMR_ADJUSTPROGRESS_ENTITY								= "emr_adjustprogressentity";
	/**
	 * 联查子表标识 emr_rptadjust_link
	 */
	public final static String 		EMR_RPTADJUST_LINKT_ENTITY								= "emr_rptadjust_link";
	
	/**
	 * 调整科目entity标识
	 */
	public final static String 		EMR_ADJUSTCATALOG_ENTITY								= "emr_adjustcatalog_new";
	
	/**
	 * 调整表日志实体
	 */
	public final static String 		EMR_ADJUSTDATALOG_ENTITY								= "emr_adjustdata_log";
	
	/**
	 * 联查映射实体
	 */
	public final static String 		EMR_LINKMAPPING_ENTITY									= "emr_linkmappingentity";
	
	/**
	 * 联查映射配置实体
	 */
	public final static String 		EMR_LINKMAPPINGCONFIG_ENTITY							= "emr_linkmappingconfig";
	
	/**
	 * 调整流程Form标识 emr_adjust_process
	 */
	public final static String		EMR_ADJUSTPROCESS_FORM 									= "emr_adjust_process";
	/**
	 * 调整进度Form标识 emr_adjustprogress_tip
	 */
	public final static String		EMR_ADJUSTPROCESS_TIP_FORM 								= "emr_adjustprogress_tip";
	/**
	 * 调整表手工分录标识 emr_adjustoffset_manentry
	 */
	public final static String		EMR_ADJUSTOFFSET_MANENTRY_FORM 							= "emr_adjustoffset_manentry";
	/**
	 * 调整维度布局方案标识 emr_adjpagelayoutsetlist
	 */
	public final static String		EMR_ADJPAGELAYOUTSETLIST_FORM 							= "emr_adjpagelayoutsetlist";
	/**
	 * 调整表基础信息标识 emr_adjust_basicinfo
	 */
	public final static String		EMR_ADJUST_BASICINFO_FORM 								= "emr_adjust_basicinfo";
	
	/**
	 * Detail-list form key; its value shares the emr_adjust_ prefix with EMR_ADJUST_LIST_FORM
	 * below.
	 */
	public final static String		EMR_ADJUST_DETAIL_LIST_FORM 								= "emr_adjust_detail_list";
	
	/**
	 * Plain list form key, the counterpart of the detail list above.
	 */
	public final static String		EMR_ADJUST_LIST_FORM								= "emr_adjust_list";
	/**
	 * 调整表布局构件标识 emr_layoutset_component
	 */
	public final static String 		EMR_LAYOUTSET_COMPONENT_FORM							= "emr_layoutset_component";
	/**
	 * 多锁锁定表单标识 emr_adjustmutilocklist
	 */
	public final static String 		EMR_ADJUSTMUTILOCKLIST_FORM								= "emr_adjustmutilocklist";
	/**
	 * 调整操作日志表单标识 emr_operation_log
	 */
	public final static String 		EMR_ADJUSTOPERATIONLOG_FORM								= "emr_operation_log";
	/**
	 * 调整表科目选择列表 emr_adjustcataloglist_new
	 */
	public final static String 		EMR_ADJUSTCATALOGLIST 									= "emr_adjustcataloglist_new";
	/**
	 * 底部调整表分录表单标识 emr_adjustoffset_bottom
	 */
	public final static String 		EMR_ADJUSTOFFSET_BOTTOM 								= "emr_adjustoffset_bottom";

	/**
	 * 调整表底部页面标识 emr_adjusttree_bottom
	 */
	public final static String 		EMR_ADJUSTTREE_BOTTOM 									= "emr_adjusttree_bottom";
	
	/**
	 * 选择其他报表维度报表 emr_adjusttree_reportdim
	 */
	public final static String 		EMR_ADJUSTTREE_REPORTDIM 								= "emr_adjusttree_reportdim";

	/**
	 * 复制过来调整单标识 emr_reportadjustcopyfrom
	 */
	public final static String 		EMR_ADJUSTCOPYFROM_FORM 								= "emr_reportadjustcopyfrom";

	/**
	 * 调整日志列表标识 emr_adjustdatalog_list
	 */
	public final static String 		EMR_ADJUSTDATALOGLIST 									= "emr_adjustdatalog_list";

	/**
	 * 联查映射列表标识 emr_linkmappinglist
	 */
	public final static String 		EMR_LINKMAPPINGLIST 									= "emr_linkmappinglist";
	
	/**
	 * 联查至多维新增列表单标识 emr_linkmutidimf7
	 */
	public final static String 		EMR_LINKMUTIDIMF7_FORM 									= "emr_linkmutidimf7";
	
	/**
	 * 联查映射基础信息标识 emr_linkmappingbaseinfo
	 */
	public final static String 		EMR_LINKMAPPINGBASEINFO_FORM 							= "emr_linkmappingbaseinfo";
	
	/**
	 * 生效期间f7标识 emr_effectiveperiod_f7
	 */
	public final static String 		EMR_EFFECTIVEPERIOD_F7 									= "emr_effectiveperiod_f7";
}
