/*
 * Carries one spread operation to its listeners: the event source, the action name, an operation
 * parameter, a separate check parameter, and a cancel flag that a before-step can set on this same
 * instance.
 */
package kd.epm.emr.common.spread.domain.view.event;

import java.util.EventObject;

/**
 * spread 监听包装类
 */
public class NotifyEvent extends EventObject {

    private static final long serialVersionUID = 1L;

    /**
     * 前置是否取消操作（不需要后置处理）
     */
    private boolean isCancel = false;

    /**
     * 存放事件操作名称
     */
    private EventConstant.ActionName name;


    /**
     * 存放操作参数
     */
    private Object param;

    /**
     * 存放事件校验参数
     */
    private Object checkParam;

    /**
     * 构造函数
     * @param source 事件源
     */
    public NotifyEvent(Object source) {
        // EventObject rejects a null source, so every constructor here needs a non-null source;
        // with this form the action name stays null.
        super(source);
    }

    /**
     * 构造函数
     * @param source 事件源
     * @param actionName 事件名称
     */
    public NotifyEvent(Object source, EventConstant.ActionName actionName) {
        this(source);
        this.name = actionName;
    }

    public Object getCheckParam() {
        return checkParam;
    }

    public void setCheckParam(Object checkParam) {
        this.checkParam = checkParam;
    }

    /**
     * 构造函数
     * @param source 事件源
     * @param actionName 事件名称
     * @param param 参数
     */
    public NotifyEvent(Object source, EventConstant.ActionName actionName, Object param) {
        // Chains through the two-argument form, so source and name are set before the parameter.
        this(source, actionName);
        this.param = param;
    }

    public EventConstant.ActionName getActionName() {
        return name;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public Object getParam() {
        return param;
    }
}
