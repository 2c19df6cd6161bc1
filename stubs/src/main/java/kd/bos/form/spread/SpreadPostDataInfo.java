// Stand-in for the host platform class kd.bos.form.spread.SpreadPostDataInfo.
package kd.bos.form.spread;

import java.util.LinkedHashMap;

/**
 * What the spread control posts back for an action: the parameters of the invoked method.
 */
public class SpreadPostDataInfo {

	private final LinkedHashMap<String, Object> invokeParams;

	/**
	 * @param invokeParams the posted parameters; may be null
	 */
	public SpreadPostDataInfo(LinkedHashMap<String, Object> invokeParams) {
		this.invokeParams = invokeParams;
	}

	/**
	 * The posted parameters, or null when none were posted.
	 */
	public LinkedHashMap<String, Object> getInvokeParams() {
		return invokeParams;
	}
}
