package kd.epm.emr.common.spread.domain.view.event;

/**
 * 表格事件后处理的接口
 */
@FunctionalInterface
public interface IAfterEventHandle {
    /**
     * 用于表格事件注册后的操作
     * @param param 操作名称参数 {@link kd.epm.emr.common.spread.domain.view.event.EventConstant.ActionName}
     */
    void afterSpreadEventHandle(EventConstant.ActionName param);

    /**
     * 用于表格事件注册后的操作，按事件的操作名称处理
     * @param event 通知事件
     */
    default void afterSpreadEventHandle(NotifyEvent event) {
        // Only the action name is passed on; the event's param, check param and cancel flag are
        // not used here.
        afterSpreadEventHandle(event.getActionName());
    }

}
