// Stand-in for the base library class kd.epm.epbs.business.utils.DispatchUtils.
package kd.epm.epbs.business.utils;

import java.lang.reflect.InvocationTargetException;
import java.util.ServiceLoader;

import org.apache.commons.lang3.reflect.MethodUtils;

import kd.bos.exception.KDBizException;

/**
 * Dispatches a call to a named service. A service is a public class whose simple name is the
 * service name, which extends this class (with a public no-argument constructor) and is listed in
 * META-INF/services/kd.epm.epbs.business.utils.DispatchUtils, as java.util.ServiceLoader reads it.
 * The method is found by name among its public methods, for the arguments given.
 */
public class DispatchUtils {

	protected DispatchUtils() {
	}

	public static Object invokeEmrService(String serviceName, String methodName, Object... params) {
		Object service = ServiceLoader.load(DispatchUtils.class).stream()
				.filter(provider -> provider.type().getSimpleName().equals(serviceName))
				.findFirst()
				.map(ServiceLoader.Provider::get)
				.orElseThrow(() -> new KDBizException("No implementation is registered for the service " + serviceName));
		try {
			return MethodUtils.invokeMethod(service, methodName, params);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) {
				throw (RuntimeException) e.getCause();
			}
			throw new KDBizException("Service " + serviceName + "#" + methodName + " failed: " + e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new KDBizException("Service " + serviceName + " has no usable method " + methodName + ": " + e.getMessage());
		}
	}
}
