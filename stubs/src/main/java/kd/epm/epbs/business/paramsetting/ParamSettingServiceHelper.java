// Stand-in for the base library class kd.epm.epbs.business.paramsetting.ParamSettingServiceHelper.
package kd.epm.epbs.business.paramsetting;

import java.util.function.Function;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Reads application parameters. The stand-in keeps the stored parameters in system properties:
 * the property named by the parameter number (e.g. -DEMR001={"maxcellsize":100}) holds its JSON
 * text. Every owner sees the same (global) value. The property is read on every call.
 */
public class ParamSettingServiceHelper {

	private ParamSettingServiceHelper() {
	}

	/**
	 * Parses the parameter's JSON and returns what the converter makes of it. When the parameter is
	 * not set, the converter is called with null.
	 */
	public static Object getJSON(long ownerId, String paramNumber, Function<JSONObject, ?> converter) {
		String text = System.getProperty(paramNumber);
		return converter.apply(text == null || text.isBlank() ? null : JSON.parseObject(text));
	}
}
