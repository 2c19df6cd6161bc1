package kd.epm.emr.common.spread.domain.view.event;

/**
 * In SpreadEventChain each phase keeps one listener per action name, so a later registration
 * replaces the earlier one.
 */
public interface IRegisterEvent {

    /**
     * 注册sheet 表的事件（前置事件）
     * @param name 事件的名字
     * @param ls 通知
     */
    void registerBeforeEvent(EventConstant.ActionName name, NotifyListener ls);

    /**
     * 注册sheet 表的事件（后置事件）
     * @param name 事件的名字
     * @param ls 通知
     */
    void registerAfterEvent(EventConstant.ActionName name, NotifyListener ls);


    /**
     * 注销事件 （前置事件）
     * @param name 事件的名字
     * @return 取出的事件
     */
    NotifyListener unregisterBeforeEvent(EventConstant.ActionName name);

    /**
     * 注销事件 （后置事件）
     * @param name 事件的名字
     * @return 取出的事件
     */
    NotifyListener unregisterAfterEvent(EventConstant.ActionName name);


}
