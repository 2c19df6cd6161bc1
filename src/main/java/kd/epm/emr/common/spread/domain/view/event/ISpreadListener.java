package kd.epm.emr.common.spread.domain.view.event;

/**
 *
 * spread 监听接口
 */
public interface ISpreadListener {
    /**
     * 操作之前提醒处理
     * @param notifyEvent   通知事件
     */
    void doBeforeNotify(NotifyEvent notifyEvent);


    /**
     * 操作之后提醒处理
     * @param notifyEvent   通知事件
     */
    void doAfterNotify(NotifyEvent notifyEvent);


    /**
     * 是否支持批量操作
     * 支持某种操作
     * @param actionName 操作名称
     * @return flag
     */
    default boolean isSupportBatchProcess(EventConstant.ActionName actionName){
        // By default no action is handled as a batch; a listener opts in per action name by
        // overriding this.
        return false;
    }
}
