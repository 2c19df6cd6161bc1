package kd.epm.emr.common.spread.domain.view.event;

/**
 * spread 事件通知接口
 */
public interface NotifyListener {

	/**
	 * 执行的方法
	 * @param notifyEvent 通知事件
	 */
	void doNotify(NotifyEvent notifyEvent);

}
