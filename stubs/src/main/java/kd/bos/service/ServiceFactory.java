// Stand-in for the host platform class kd.bos.service.ServiceFactory.
package kd.bos.service;

import kd.bos.coderule.api.CodeRuleServiceImpl;
import kd.bos.exception.KDBizException;

/**
 * Looks up platform services by name. Each service is one shared instance, so its state (such as
 * the code-rule sequences) lasts for the JVM. Known: "ICodeRuleService".
 */
public class ServiceFactory {

	private static final Object CODE_RULE_SERVICE = new CodeRuleServiceImpl();

	private ServiceFactory() {
	}

	public static Object getService(String name) {
		if ("ICodeRuleService".equals(name)) {
			return CODE_RULE_SERVICE;
		}
		throw new KDBizException("No service registered under the name " + name);
	}
}
