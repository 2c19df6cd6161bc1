/*
 * Thin static wrappers that route calls to named services through DispatchUtils.invokeEmrService.
 * Each wrapper passes a context string, a condition string and the org node id converted to a
 * decimal string. The two Mc methods cast the reply to String and return it. The other two discard
 * the reply.
 */
package kd.epm.emr.common.allinone.msservice;

import kd.epm.epbs.business.utils.DispatchUtils;

public class MsServiceHelper {

	/**
	 * Single dispatch point; the result is cast to String, so a non-String reply fails here with
	 * ClassCastException.
	 */
	private static String invokeBizService(String serviceName, String methodName, Object... params) {
		return (String)DispatchUtils.invokeEmrService(serviceName, methodName, params);
	}

	/**
	 * 调用 McCalculateMsService 计算服务
	 */
	public static String invokeMcCalculateService(final String ctxStr, final String conditionStr, final long orgNodeId) {
		// For example, orgNodeId 42 is sent as the argument "42".
		return invokeBizService("McCalculateMsService", "mcCalculate", ctxStr, conditionStr, Long.toString(orgNodeId));
	}

	/**
	 * 调用 McConvertMsService 转换服务
	 */
	public static String invokeMcConvertService(final String ctxStr, final String conditionStr, final long orgNodeId) {
		return invokeBizService("McConvertMsService", "mcConvert", ctxStr, conditionStr, Long.toString(orgNodeId));
	}

	/**
	 * 调用 ConvertService 转换服务
	 */
	public static void invokeConvertService(final String ctxStr, final String conditionStr, final long orgNodeId) {
		// Fire-and-forget from the caller's view: any reply is dropped and only exceptions reach
		// the caller.
		invokeBizService("ConvertService", "convert", ctxStr, conditionStr, Long.toString(orgNodeId));
	}

	/**
	 * 调用 CslService 计算服务
	 */
	public static void invokeCslCalService(final String ctxStr, final String conditionStr, final long orgNodeId) {
		invokeBizService("CslService", "cslCalculate", ctxStr, conditionStr, Long.toString(orgNodeId));
	}
}
