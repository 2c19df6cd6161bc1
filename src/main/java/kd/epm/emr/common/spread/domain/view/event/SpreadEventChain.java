/*
 * Keeps at most one before-listener and one after-listener per action name, in two enum-keyed
 * maps; callers register, look up through getListener or the contains checks, and unregister by
 * name.
 */
package kd.epm.emr.common.spread.domain.view.event;

import java.util.EnumMap;
import java.util.Map;

/**
 * spread 事件注册者
 */
public class SpreadEventChain implements IRegisterEvent {

    /**
     *  前置事件
     */
    private Map<EventConstant.ActionName, NotifyListener> beforeChain;

    /**
     *  后置事件
     */
    private Map<EventConstant.ActionName, NotifyListener> afterChain;

    public SpreadEventChain(){
        // EnumMap keys are the ActionName constants, so a null name makes put throw
        // NullPointerException rather than being stored.
        this.beforeChain = new EnumMap<>(EventConstant.ActionName.class);
        this.afterChain = new EnumMap<>(EventConstant.ActionName.class);
    }

    @Override
    public void registerBeforeEvent(EventConstant.ActionName name, NotifyListener ls) {
        // Registering a second listener for the same name replaces the first without notice.
        this.beforeChain.put(name, ls);
    }

    @Override
    public void registerAfterEvent(EventConstant.ActionName name, NotifyListener ls) {
        this.afterChain.put(name, ls);
    }

    @Override
    public NotifyListener unregisterBeforeEvent(EventConstant.ActionName name) {
        // Returns the removed listener, or null if none was registered for that name.
        return beforeChain.remove(name);
    }

    @Override
    public NotifyListener unregisterAfterEvent(EventConstant.ActionName name) {
        return afterChain.remove(name);
    }

    /**
     * 通过名称判断前置内部 是否存在
     * @param name 判断的名称
     * @return 是否存在
     */
    public boolean containsBeforeActionName(EventConstant.ActionName name){
        return this.beforeChain.containsKey(name);
    }

    /**
     * 通过名称判断后置 是否存在
     * @param name 判断的名称
     * @return 是否存在
     */
    public boolean containsAfterActionName(EventConstant.ActionName name){
        return this.afterChain.containsKey(name);
    }

    /**
     *  返回对应的监听接口
     * @param isBeforeEvent 是否前置
     * @param actionName 操作名称
     * @return 返回监听接口 可能为null
     */
    public NotifyListener getListener(boolean isBeforeEvent, EventConstant.ActionName actionName) {

        // Null means there is no listener for that phase and name, so callers must check before
        // calling doNotify.
        return isBeforeEvent ? beforeChain.get(actionName) : afterChain.get(actionName);
    }
}
