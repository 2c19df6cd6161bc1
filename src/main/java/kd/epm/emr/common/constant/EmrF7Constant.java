/*
 * Adds cell-click F7 keys to F7Constant. The public static fields of F7Constant can also be read
 * through this class name.
 */
package kd.epm.emr.common.constant;

import kd.epm.epbs.common.constant.F7Constant;

/**
 * 点击单元格F7 展示时的常量
 *
 */
public class EmrF7Constant extends F7Constant {

    /**
     * FLOATSTARTPOS_LIST and FLOATSTARTPOS_VALUE extend this key with a suffix, keeping related
     * entries under one stem.
     */
    public static final String FLOATSTARTPOS = "floatstartpos";
    public static final String MEMBERDISPLAY = "memberdisplay";
    public static final String FLOATSTARTPOS_LIST = "floatstartpos_list";
    public static final String FLOATSTARTPOS_VALUE = "floatstartpos_value";

    public static final String CHECKFLOWMSG = "checkflowmsg";

    public static final String ISROW = "isrow";

    /**
     * 单选OR框选
     */
    public static final String ISRELATIONLIST = "isRelationList";

}
