// Stand-in for the host platform class kd.bos.service.ServiceFactory.
package kd.bos.service;

import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.exception.KDBizException;

/**
 * Looks up platform services by name. Each service is one shared instance, so its state (such as
 * the code-rule sequences) lasts for the JVM. Known: "ICodeRuleService".
 */
public class ServiceFactory {

	/** Service name to implementing class; the implementations are package-private stand-ins. */
	private static final Map<String, String> IMPLEMENTATIONS = Map.of(
			"ICodeRuleService", "kd.bos.coderule.api.CodeRuleServiceImpl");

	private static final Map<String, Object> INSTANCES = new ConcurrentHashMap<>();

	private ServiceFactory() {
	}

	public static Object getService(String name) {
		String className = name == null ? null : IMPLEMENTATIONS.get(name);
		if (className == null) {
			throw new KDBizException("No service registered under the name " + name);
		}
		return INSTANCES.computeIfAbsent(name, key -> instantiate(className));
	}

	private static Object instantiate(String className) {
		try {
			Constructor<?> constructor = Class.forName(className).getDeclaredConstructor();
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create " + className, e);
		}
	}
}
