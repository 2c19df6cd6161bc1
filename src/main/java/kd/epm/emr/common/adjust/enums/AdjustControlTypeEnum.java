/*
 * Names three kinds of adjustment page controls: button, text and base data.
 */
package kd.epm.emr.common.adjust.enums;

/**
 * @描述：adjust页面控件类型
 */
public enum AdjustControlTypeEnum {
    BTN_CONTROL,
    TEXT_CONTROL,
    BASEDATA_CONTROL;
}
