// Stand-in for the base library class kd.epm.epbs.common.util.JSONUtils.
package kd.epm.epbs.common.util;

import com.alibaba.fastjson.JSON;

/**
 * JSON writing, handed on to fastjson.
 */
public class JSONUtils {

	private JSONUtils() {
	}

	/** A JSON member fragment, "key":value, with the value written as JSON (null as null). */
	public static String toJSON(String key, Object value) {
		return JSON.toJSONString(key) + ":" + JSON.toJSONString(value);
	}

	/** The JSON of a bean, readable back with JSONObject.parseObject(json, clazz). */
	public static String toJson(Object bean) {
		return JSON.toJSONString(bean);
	}
}
