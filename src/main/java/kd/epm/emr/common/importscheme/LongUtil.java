/*
 * Converts objects, strings and collections of strings to Long, treating null or blank text as 0,
 * and checks whether a value parses to a nonzero long.
 */
package kd.epm.emr.common.importscheme;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kd.bos.util.StringUtils;

public class LongUtil {

	private LongUtil() {
	}

	public static Long toLong(Object obj) {
		if (obj == null) {
			return 0L;
		}
		return toLong(obj.toString());
	}

	private static Long toLong(String str) {
		if (StringUtils.isBlank(str)) {
			return 0L;
		}
		// Non-numeric text such as "1.5" makes Long.valueOf throw NumberFormatException, which is
		// not caught.
		return Long.valueOf(str);
	}

	public static List<Long> toLongList(Collection<String> list) {
		List<Long> result = new ArrayList<>();
		if (list != null && list.size() > 0) {
			// Each string maps to one Long, with blank strings becoming 0L, so the result is as
			// long as the input.
			list.forEach(id -> result.add(toLong(id)));
		}
		return result;
	}

	// 判断字段是否合法
	public static boolean isvalidLong(Object obj) {
		if (Objects.isNull(obj)) {
			return false;
		}
		long temp;
		if (obj instanceof Long) {
			temp = (Long) obj;
		} else {
			try {
				temp = Long.parseLong(obj.toString());
			} catch (Throwable t) {
				return false;
			}
		}
		// Zero counts as invalid, as does unparsable text: "12" gives true, while "0" and "x" give
		// false.
		if (temp == 0) {
			return false;
		}
		return true;
	}

}
