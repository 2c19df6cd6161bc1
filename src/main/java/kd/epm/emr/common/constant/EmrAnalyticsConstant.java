/*
 * Defines default layout, colour, format and key values for analysis grids as interface fields.
 * Fields in an interface are implicitly public, static and final even without the final keyword,
 * so each value here is fixed. The ones set from literals are inlined into the code that reads
 * them.
 */
package kd.epm.emr.common.constant;

/**
 * 分析界面格式等公用常量
 *
 */
public interface EmrAnalyticsConstant {
    /**
     * 默认 所有时间行列展示内容信息
     */
    public static int ALL_LEVEL = -9999;

    /**
     * A second negative marker value beside ALL_LEVEL. Both lie below zero, so neither can equal a
     * zero or positive count.
     */
    public static int NEXT_LEVEL = -8888;
    /**
     * 清空表样 单元格 上线值
     */
    public static int THRESHOLDCELLS = 1000000;

    /**
     * 默认背景色
     */
    public static String DEFAULT_BACKCOLOR = "#FFFFFF";

    /**
     * 默认前景色
     */
    public static String DEFAULT_FORECOLOR = "#000000";

    /**
     * 默认行数
     */
    public static int INITMAXROWCOUNT = 10000;

    /**
     * 默认列数
     */
    public static int INITMAXCOLUMNCOUNT = 200;

    /**
     * 默认数字格式
     */
    public static String NUMBERFORMAT = "#,##0.00";

    /**
     * 单元格边框线颜色
     */
    public static String TABLEBORDERCOLOR = "#CCCCCC";
    /**
     * 单元格边框线样式
     */
    public static String TABLEBORDERSTYLE = "thin";
    /**
     * 表头单元格背景色值
     */
    public static String TABLEHEADBACKCOLOR = "#D9D9D9";

    /**
     * Set apart from TABLEHEADBACKCOLOR, so locked header cells can be told from other header
     * cells by colour.
     */
    public static String TABLEHEADLOCKBACKCOLOR = "#8594f0";
    /**
     * 明细列默认展示的前景颜色
     */
    public static String MORECELL_DEFAULT_FORECOLOR = "#5582F3";
    /**
     * 预制展示+号
     */
    public static String ANALY_OPEN_SIGN = "+  ";
    /**
     * 预制展示-号
     */
    public static String ANALY_FOLD_SIGN = "-  ";

    /**
     * Unlike the colour and size defaults around it, this string and the two after it are keys
     * rather than display values.
     */
    public static String TRUEPARENTSHOWMOREINDEX = "trueparentshowmoreindex";

    public static String DATAUNIT = "dataunit";
    public static String CELL_USEROBJECT_ISDECIMAL = "isDecimal";
}
