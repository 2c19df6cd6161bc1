/*
 * Converts loosely typed values into BigDecimal, Integer, Long, String, date or list forms, and
 * provides small case-insensitive membership and set-intersection helpers. Most converters return
 * a fallback (null, zero, an empty string or an empty list) instead of letting parse errors
 * escape; convert2OriginalValue is the only one that can throw, and only when asked to. The
 * numeric converters chain: convertToDecimal hands strings to convertValueToDecimal, and
 * convertToLong hands them to convertValueToLong. The class keeps no mutable state, only a logger
 * and the date pattern used by convert2String.
 */
package kd.epm.emr.common.util;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.StringUtils;
import kd.epm.epbs.common.enums.BizModelErDataTypeEnum;
import kd.epm.epbs.common.util.DateTimeUtils;

public class TypeUtils {

    private static final Log log = LogFactory.getLog(TypeUtils.class);

    /**
     * Used only by convert2String to render Date values as year-month-day followed by 24-hour time
     * to the second.
     */
    private final static String FORMATE_DATE = "yyyy-MM-dd HH:mm:ss";

    /**
     * Lenient form: a parse failure is logged and yields null instead of an exception.
     */
    public static Object convert2OriginalValue(BizModelErDataTypeEnum dataType, Object value) {
        return convert2OriginalValue(dataType, value, false);
    }

    /**
     * NUMBER, CURRENCY and RATIO become BigDecimal, DATETIME goes through
     * DateTimeUtils.parseStrDate, INTEGER and LONG parse the value, and any other type returns the
     * value unchanged. Every parse reads toString(), so an Integer 5 under LONG becomes 5L, while
     * "5.0" under INTEGER fails.
     */
    public static Object convert2OriginalValue(BizModelErDataTypeEnum dataType, Object value, boolean isThrowError) {
        if (value == null) {
            return null;
        }

        Object originValue = null;
        try {
            // 按数据类型转换成对应的原始类型
            switch (dataType) {
                case NUMBER:
                case CURRENCY:
                case RATIO:
                    originValue = new BigDecimal(value.toString());
                    break;
                case DATETIME:
                    originValue = DateTimeUtils.parseStrDate(value.toString());
                    break;
                case INTEGER:
                    originValue = Integer.parseInt(value.toString());
                    break;
                case LONG:
                    originValue = Long.parseLong(value.toString());
                    break;
                default:
                    originValue = value;
                    break;
            }
        } catch (Exception e) {
            // Every failure is logged first; isThrowError then decides between raising a localized
            // KDBizException and returning null.
            log.error("转换数据类型错误，类型=" + dataType.getDesc().getDescription() + "，值=" + value, e);
            if (isThrowError) {
                throw new KDBizException(ResManager.loadKDString("转换数据类型错误，类型=%1$s，值=%2$s",
                        "TypeUtils_1", "epm-emr-common", new Object[] { dataType.getDesc().getDescription(), value }));
            } else {
                originValue = null;
            }
        }
        return originValue;
    }
    
    /**
     * Unlike convert2String, null stays null here instead of becoming an empty string.
     */
    public static String convertToString(Object value) {
    	if(value == null) {
    		return null;
    	}
    	return value.toString();
    }
    
    /**
     * Any parse failure, including a null string, yields zero, so "12.50" gives 12.50 but "abc" or
     * "" gives 0.
     */
    public static BigDecimal convertValueToDecimal(String value) {
        BigDecimal val = new BigDecimal(0);
        try {
            val = new BigDecimal(value);
        }catch (Exception ex){
            val = new BigDecimal(0);
        }

        return val;
    }
    
    /**
     * Null becomes zero, a BigDecimal is returned as the same object, and a BigInteger is wrapped
     * exactly. Anything else goes through its string form, so a Double 0.1 becomes 0.1 rather than
     * its binary expansion.
     */
    public static BigDecimal convertToDecimal(Object value) {
        BigDecimal val = new BigDecimal(0);
        if (value == null) {
            return val;
        }

        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof BigInteger) {
            return new BigDecimal((BigInteger) value);
        }

        return convertValueToDecimal(value.toString());
    }

    public static Integer convertValueToInt(Object value) {
        return convertValueToInt(value, 0);
    }

    /**
     * Parses with Integer.valueOf, so "42" gives 42, but "42.0", " 42" or a number beyond int
     * range falls back to defaultVal.
     */
    public static Integer convertValueToInt(Object value, int defaultVal) {
        Integer val = defaultVal;
        if (value == null) {
            return val;
        }

        try {
            val = Integer.valueOf(value.toString());
        } catch (Exception ex) {
            val = defaultVal;
        }

        if (val == null) {
            val = defaultVal;
        }

        return val;
    }

    public static Long convertValueToLong(Object value) {
        return convertValueToLong(value, 0L);
    }

    /**
     * Follows the same rule as the int version; defaultVal may itself be null, and then null is
     * returned for missing or unparsable input.
     */
    public static Long convertValueToLong(Object value, Long defaultVal) {
        Long val = defaultVal;
        if (value == null) {
            return val;
        }

        try {
            val = Long.valueOf(value.toString());
        } catch (Exception ex) {
            val = defaultVal;
        }

        if (val == null) {
            val = defaultVal;
        }

        return val;
    }

    /**
     * A Long passes through unchanged; other types go through their string form, so Integer 7
     * gives 7L, but Double 7.0 gives 0 because "7.0" does not parse as a long.
     */
    public static Long convertToLong(Object value) {
        Long val = 0L;
        if (value == null) {
            return val;
        }

        if (value instanceof Long) {
            return (Long) value;
        }

        return convertValueToLong(value.toString());
    }


    /**
     * 判断是否包含检查的字符串,忽略大小写
     *
     * @param list        列表
     * @param checkString 检查的字符串
     */
    public static boolean containsIgnore(Collection<String> list, String checkString) {
        // A null or empty list, or an empty checkString, never matches.
        if (list == null || list.size() == 0 || StringUtils.isEmpty(checkString)) {
            return false;
        }

        checkString = checkString.trim();

        for (String item : list) {
            if (StringUtils.isEmpty(item)) {
                continue;
            }

            // Both sides are trimmed before comparing, so " ABC " matches "abc"; empty items are
            // skipped.
            if (checkString.equalsIgnoreCase(item.trim())) {
                return true;
            }
        }

        return false;
    }

    public static boolean containsIgnore(String source, String checkString) {
        if (StringUtils.isEmpty(source) || StringUtils.isEmpty(checkString)) {
            return false;
        }

        checkString = checkString.trim();

        // Performs a substring test rather than an equality test, lowercasing with Locale.ROOT so
        // the result does not depend on the default locale; only checkString is trimmed, not
        // source.
        if (source.toLowerCase(Locale.ROOT).contains(checkString.toLowerCase(Locale.ROOT))) {
            return true;
        }


        return false;
    }

    /**
     * 判断一个值是否是数字类型
     *
     * @param obj 值
     */
    public static boolean isNumber(Object obj) {
        // Any Number subclass qualifies, the atomic counters included, but numeric strings such as
        // "5" do not.
        return obj instanceof Byte ||
                obj instanceof Short ||
                obj instanceof Integer ||
                obj instanceof Long ||
                obj instanceof Float ||
                obj instanceof Double ||
                obj instanceof BigInteger ||
                obj instanceof BigDecimal ||
                obj instanceof Number ||
                obj instanceof AtomicInteger ||
                obj instanceof AtomicLong;
    }

    /**
     * Builds a new set holding the intersection, so {1,2,3} and {2,4} give {2}; if either side is
     * null or empty, the result is empty rather than a copy of the other set.
     */
    public static Set<Long> filterSet(Set<Long> sourceSet, Set<Long> filterSet) {
        Set<Long> result = new HashSet<>(1);
        if (sourceSet == null || sourceSet.size() == 0) {
            return result;
        }

        if (filterSet == null || filterSet.size() == 0) {
            return result;
        }

        for (Long val : sourceSet) {
            if (filterSet.contains(val)) {
                result.add(val);
            }
        }

        return result;
    }

    public static List<Long> setToList(Set<Long> set) {
        if (set == null || set.size() == 0) {
            return new ArrayList<>(1);
        }

        // The order of the list follows the set's iteration order.
        return set.stream().collect(Collectors.toList());
    }

    public static List<String> stringToList(Object value) {
        List<String> result = new ArrayList<>(1);
        // Only an ArrayList is expanded; other collections are treated as a single value via
        // toString. Null items and items with an empty string form are dropped, but a non-list
        // value is added even if its string is empty.
        if (value instanceof ArrayList) {
            ArrayList arrayList = (ArrayList) value;
            for (Object item : arrayList) {
                if (item != null && kd.epm.epbs.common.util.StringUtils.isNotEmpty(item.toString())) {
                    result.add(item.toString());
                }
            }
        } else if (value != null) {
            result.add(value.toString());
        }

        return result;
    }

    public static List<String> stringToList(Object value, String split) {
        List<String> result = new ArrayList<>(1);
        if (value instanceof ArrayList) {
            ArrayList arrayList = (ArrayList) value;
            for (Object item : arrayList) {
                if (item != null && kd.epm.epbs.common.util.StringUtils.isNotEmpty(item.toString())) {
                    result.add(item.toString());
                }
            }
        } else if (value != null) {
            String valueStr = value.toString();
            // String.split treats split as a regular expression, so characters such as . or |
            // carry regex meaning; with "," the input "a,,b" gives [a, b] once empty pieces are
            // dropped.
            String[] splits = valueStr.split(split);
            for (String splitStr : splits) {
                if (kd.epm.epbs.common.util.StringUtils.isNotEmpty(splitStr)) {
                    result.add(splitStr);
                }
            }

        }

        return result;
    }
    /**
     * Null becomes "", BigDecimal drops trailing zeros without an exponent (1.500 gives "1.5",
     * 1E+3 gives "1000"), and dates use FORMATE_DATE.
     */
    public static String convert2String(Object value) {
        if (value == null)
            return "";
        if (value instanceof java.math.BigDecimal)
            return ((java.math.BigDecimal) value).stripTrailingZeros().toPlainString();
        if (value instanceof java.util.Date) {
            return DateTimeUtils.format((Date)value, FORMATE_DATE);
        }
        return String.valueOf(value);
    }
}
