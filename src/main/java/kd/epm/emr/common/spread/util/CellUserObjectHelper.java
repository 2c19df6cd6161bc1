/*
 * Reads and writes marker entries in a cell's user-object map: the lock flag, the linked-field
 * relation id, the enum-cell flag with its stored true value, and the no-permission flag. Flags
 * are stored only when true and removed when false. A missing key therefore reads as false through
 * the default passed to getUserObject. The enum helpers keep the stored true value apart from the
 * value the cell displays.
 */
package kd.epm.emr.common.spread.util;

import java.util.function.Consumer;

import kd.epm.emr.common.spread.UserObjectConstant;
import kd.epm.emr.common.spread.sheet.Cell;
import kd.epm.epbs.common.model.bean.EnumValueBean;
import kd.epm.epbs.common.util.IDUtils;

/**
 * @description 单元格userobject的辅助，用于获取和设置单元格特定的userobject属性
 */
public class CellUserObjectHelper implements UserObjectConstant{

	/**
	 * 是否锁定的单元格
	 */
	public static boolean isLock(Cell cell) {
		// Unlike the enum and permission checks there is no null check here, so cell must not be
		// null.
		return cell.getUserObject("locked",false);
	}
	
	/**
	 * 设置单元格锁定
	 */
	public static void setLock(Cell cell,boolean isLock) {
		if(isLock){
			cell.getUserObject().put("locked",isLock);
		}else{
			cell.getUserObject().remove("locked");
		}
	}
	
	/**
	 * 联动字段的关联主键
	 */
	public static long getAutoFloatRelationDataId(Cell cell){
		// A missing key falls back to 0L before IDUtils.toLong converts it.
		return IDUtils.toLong(cell.getUserObject("afrRelationId",0L));
	}
	
	/**
	 * 设置联动字段关联数据主键
	 */
	public static void setAutoFloatRelationDataId(Cell cell,Long id){
		// Null and 0 both remove the key, so getAutoFloatRelationDataId reads either case as 0.
		if(id == null || id.longValue() == 0L){
			cell.removeUserObject("afrRelationId");
		}else{
			cell.getUserObject().put("afrRelationId",id);
		}
	}
	
	/**
	 * 是否为枚举单元
	 */
	public static boolean isEnumCell(Cell cell) {
		// A null cell counts as non-enum. The stored "e_c" value must be a Boolean.
		return cell != null && cell.getUserObject("e_c", false);
	}

	/**
	 * 设置单元格为枚举单元或非枚举单元
	 * @param cell 单元格对象
	 * @param isEnumCell 是否为枚举单元
	 */
	public static void setEnumCell(Cell cell,boolean isEnumCell) {
		if(cell == null){
			return;
		}
		if(isEnumCell){
			cell.getUserObject().put("e_c", true);
		}else{
			cell.removeUserObject("e_c");
		}
	}

	/**
	 * 获取枚举单元格设置的真值 若没有对应真值 则返回显示值
	 */
	public static Object getEnumCellVal(Cell cell){
		// Without a stored true value the cell's own value is returned, so a plain cell yields
		// what it shows.
		return cell == null ? null : cell.getUserObject("e_c_v",cell.getValue());
	}
	
	/**
	 * 改变枚举值单元格的真值和显示值 并返回展示值
	 */
	public static Object updateEnumCellVal(Cell cell,Object val,Consumer<Object> consumer){
		if(cell == null){
			return val;
		}
		Object displayVal;
		// For example, a bean with number "1" and name "Yes" stores "1" as the true value and
		// returns "Yes" for display.
		if(val instanceof EnumValueBean){  
			setUserObjectForEnumCell(cell, ((EnumValueBean) val).getNumber());
			displayVal = ((EnumValueBean)val).getNameString();
		}else{
			// A non-null plain value leaves any earlier stored true value in place; only null
			// removes it.
			displayVal = val;
			if(val == null){
			    cell.removeUserObject("e_c_v");
			}
		}
		// The consumer, when given, receives the same display value that is returned.
		if(consumer != null){
			consumer.accept(displayVal);
		}
		return displayVal;
	}
	
	/**
	 * 为枚举单元设置真值
	 */
	public static void setUserObjectForEnumCell(Cell cell,Object val){
		if(cell == null){
			return;
		}
		if(val == null){
			cell.removeUserObject("e_c_v");
		}else{
			cell.setUserObject("e_c_v",val);
		}
	}
	
	/**
	 * 是否为无权限的单元格
	 */
	public static boolean isNoPermCell(Cell cell){
		return cell != null && cell.getUserObject("p",false);
	}
}
