/*
 * Stores a cell's custom attributes in a HashMap keyed by strings. It also keeps the cell's
 * dimension members as a list under "KEY_DIM_FLAG" and formats them as "dimension number|member
 * number" pairs joined by ';'.
 */
package kd.epm.emr.common.spread.model;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kd.epm.emr.common.spread.UserObjectConstant;
import kd.epm.epbs.common.util.ToStringHelper;

/**
 * 自定义单元格属性的名字
 */
public class UserObject extends HashMap<String, Object> implements UserObjectConstant {

	private static final long serialVersionUID = 1L;

	public UserObject(int size) {
		super(size);
	}

	/**
	 * Starts with capacity 0, since most cells carry few or no custom attributes.
	 */
	public UserObject() {
		this(0);
	}

	/**
	 * 获取自定义单元格属性的值
	 */
	public Object getUserObject(String key) {
		return get(key);
	}

	/**
	 * 
	 * 设置自定义单元格属性的值
	 */
	public void setUserObject(String key, Object val) {
		put(key, val);
	}

	/**
	 * 
	 * 清除单元格所有自定义属性的值
	 */
	public void clearAllUserObject() {
		clear();
	}

	/**
	 * The member list is created on the first call, so later calls append to the same list.
	 */
	public void addDim2UserObject(IDimMember dim) {
		if(!this.containsKey("KEY_DIM_FLAG")) {
			this.put("KEY_DIM_FLAG", new ArrayList<IDimMember>());
		}
		((List<IDimMember>)this.get("KEY_DIM_FLAG")).add(dim);
	}

	/**
	 * Returns null when no member has been added, because the list is only created by
	 * addDim2UserObject.
	 */
	public List<IDimMember> getMemberFromUserObject() {
		return (List<IDimMember>)this.get("KEY_DIM_FLAG");
	}

	public static String formatDimMember(List<IDimMember> dims) {
		Objects.requireNonNull(dims);
		// A null list throws NullPointerException; for example, members D1/M1 and D2/M2 give
		// "D1|M1;D2|M2", and an empty list gives "".
		return Joiner.on(';').join(Lists.transform(dims, d -> formatDimMember(d)));
	}

	public static String formatDimMember(IDimMember d) {
		return d.getDimension().getNumber() + '|' + d.getNumber();
	}

	@Override
	public String toString() {
		return ToStringHelper.deepToString(this);
	}

}
