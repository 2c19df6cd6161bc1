/*
 * String keys for the drill-through switch between single- and multi-dimensional analysis. They
 * cover the page-filter and selection modes (all, not null, search), the page, column and row
 * panels, the more keys and two transpose keys. Each value is its constant name in lower case.
 */
package kd.epm.emr.common.adanalytics.constant;

/**
 * @desc 钻取切换单多维分析常量
 */
public class AdanalyticsConstant {
    /** 页面页签*/
	/**
	 * 页面筛选的维度一般为行，列，页，选择中的维度
	 */
	//页面筛选，全集，包含空维度
	public static final String PAGEFILTERALL = "pagefilterall";
	public static final String PAGEFILTENOTNULL = "pagefiltenotnull";
	public static final String PAGESEARCH = "pagesearch";
	//选择中，全集，包含空维度，检索
	public static final String SELECTALL = "selectall";
	/**
	 * SELECTNOTNULL and SELECTSEARCH mirror the page-filter keys, but for the selection area.
	 */
	public static final String SELECTNOTNULL = "selectnotnull";
	public static final String SELECTSEARCH = "selectsearch";
	public static final String PAGEPANEL = "pagepanel";
	public static final String COLPANEL = "colpanel";
	public static final String ROWPANEL = "rowpanel";
	public static final String MORE1 = "more1";
	public static final String MORET1 = "moret1";
	public static final String MORE0 = "more0";
	public static final String MORET0 = "moret0";
	public static final String TRANSPOSE = "transpose";
	/**
	 * 切换单用到
	 */
	public static final String TRANSPOSE1 = "transpose1";
	
	
	
}
