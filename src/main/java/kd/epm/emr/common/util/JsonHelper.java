/*
 * Null-tolerant wrappers over fastjson: parsing, node lookup and value reads return null or the
 * supplied default instead of failing on empty input, and serializing null gives an empty string.
 */
package kd.epm.emr.common.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import kd.bos.util.StringUtils;

public class JsonHelper {
     
	
	public static JSONObject parseObject(String source) {
		if (StringUtils.isEmpty(source)) {
			return null;
		}
		return JSONObject.parseObject(source);
	}
	  /**
	   * 获取节点
	   * @param source    解析信息
	   * @param firstNodeName   子节点
	   * @return
	   */
	public static JSONObject getJsonObject(String source,String firstNodeName) {	
		return getJsonObject(parseObject(source),firstNodeName);
	}

	public static JSONObject getJsonObject(JSONObject itemProperty, String firstNodeName) {

		if (itemProperty == null) {
			return null;
		}
		// An empty or null node name returns null.
		if (StringUtils.isEmpty(firstNodeName)) {
			return null;
		}

		if(itemProperty.getJSONObject(firstNodeName) == null){
			return null;
		}
		return itemProperty.getJSONObject(firstNodeName);
	}
	/**
	 * 获取值
	 * @param itemProperty
	 * @param propertyName
	 * @param defaultVal
	 * @return
	 */
	public  static String getValue(JSONObject itemProperty, String propertyName,String  defaultVal) {
	    if(itemProperty == null){
	      return defaultVal;
	    }
	    String propertyVal = itemProperty.getString(propertyName);

	    // An empty string value is treated like a missing one and yields defaultVal.
	    if(StringUtils.isEmpty(propertyVal)){
	      return defaultVal;
	    }else{
	      return propertyVal;
	    }
	  }

	public static String toJSONString(Object f7Param) {
		if (f7Param == null) {
			// null serializes to "" rather than the JSON literal null.
			return "";
		}
		return JSON.toJSONString(f7Param);
	}
}
