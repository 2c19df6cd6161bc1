/*
 * Represents one spreadsheet cell: its value is wrapped in a CellData/Variant, and it also holds
 * an optional formula, span information, a lazily created UserObject of custom attributes
 * including dimension members, and a floating cell flag. setValue and updateValue both write the
 * value and raise isChangeVal, which stays set until setChangeVal clears it. Row and column are
 * transient coordinates kept by whoever places the cell. formatDimMsg, valueToString and toJSon
 * render the cell's contents for display and JSON output.
 */
package kd.epm.emr.common.spread.sheet;

import com.fasterxml.jackson.core.JsonGenerator;
import com.google.common.base.MoreObjects;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import kd.epm.emr.common.spread.UserObjectConstant;
import kd.epm.emr.common.spread.common.variant.Util;
import kd.epm.emr.common.spread.common.variant.Variant;
import kd.epm.emr.common.spread.model.CellData;
import kd.epm.emr.common.spread.model.IDimMember;
import kd.epm.emr.common.spread.model.UserObject;
import kd.epm.emr.common.spread.sheet.hander.SpanInfo;
import kd.epm.emr.common.spread.util.CellUserObjectHelper;
import kd.epm.epbs.common.constant.SystemSeparator;
import kd.epm.epbs.common.util.ExcelUtils;
import kd.epm.epbs.common.util.ICell;
import kd.epm.epbs.common.util.StringUtils;
import kd.epm.epbs.common.util.TypeConversionUtils;

public class Cell implements Serializable, ICell,UserObjectConstant {

	private static final long serialVersionUID = 1L;

	/**
	 * 单元格值
	 */
	private volatile CellData cellData;
	/**
	 * 公式
	 */
	private String formula;
	/**
	 * 单元格是否被融合
	 */
	private SpanInfo spanInfo;
	/**
	 * 
	 * 自定义单元格属性
	 */
	private UserObject userObject;

	/**
	 * 对某个单元格的值是否有设置过
	 */
	private boolean isChangeVal = false;
	/**
	 * 绝对行坐标(0开始)
	 */
	private transient int row = -1;
	/**
	 * 绝对列坐标(0开始)
	 */
	private transient int col = -1;
	/**
	 * Transient and separate from cellData, so it does not change what getValue returns.
	 */
	private transient volatile Object newValue;
	/**
	 * 是否浮动单元格
	 */
	private boolean isFloatCell;

	public Cell() {}

	public Cell(int row, int col) {
		this.row = row;
		this.col = col;
	}
	
	public void setRowAndCol(int row, int col) {
		this.row = row;
		this.col = col;
	}

	public Cell(int row, int col, Object value) {
		this.row = row;
		this.col = col;
		setValue(value);
	}

	public void setRow(int row) {
		this.row = row;
	}

	public void setCol(int col) {
		this.col = col;
	}

	/**
	 * A null value also removes the "e_c_v" user attribute. The flag is only raised when
	 * Util.notEquals reports a difference, and it is never lowered here, so the result can be true
	 * because of an earlier change.
	 */
	public final boolean setValue(Object val) {
		if (val == null)
			removeUserObject("e_c_v");
		Variant variant = Util.convert2Variant(val);
		if(Util.notEquals(val, this.getCellData().getData())) {
			isChangeVal = true;
			this.getCellData().setData(variant);
		}
		return isChangeVal;
	}

	/**
	 * 更新时与setValue 不同，不去计算value ，将前端的值直接更新
	 * 
	 * @return true 更新了 ，false 未更新
	 */
	public final boolean updateValue(Object val) {
		// Unlike setValue, a non-null value is written and marked as changed without comparing it
		// to the current data. A null value leaves the data as it is and only goes through
		// CellUserObjectHelper.setUserObjectForEnumCell.
		if(val != null) {
			isChangeVal = true;
			this.getCellData().setData(Util.convert2Variant(val));
		}else {
			CellUserObjectHelper.setUserObjectForEnumCell(this, null);
		}
		return isChangeVal;
	}

	@Override
	public Object getValue() {
		return this.getCellData().getData().getValue();
	}
	
	public Variant getVariant() {
		return this.getCellData().getData();
	}
	
	
	
	public boolean isChangeVal() {
		return isChangeVal;
	}

	public void setChangeVal(boolean isChange) {
		this.isChangeVal = isChange;
	}

	public void setCellData(CellData cellData) {
		this.cellData = cellData;
	}
	
	/**
	 * Created lazily, so getValue and getVariant never see a null CellData.
	 */
	public CellData getCellData() {
		if (this.cellData == null) {
			this.cellData = new CellData();
		}
		return this.cellData;
	}

	public Object getUserObject(String key) {
		return getUserObject().getUserObject(key);
	}

	public UserObject getUserObject() {
		if (userObject == null) {
			userObject = new UserObject(0);
		}
		return userObject;
	}

	public void setUserObject(String key, Object val) {
		getUserObject().setUserObject(key, val);
	}
	
	public void setUserObject(UserObject userObject) {
		this.userObject = userObject;
	}

	/**
	 * Returns early so that removing a key does not create an empty attribute map.
	 */
	public void removeUserObject(String key) {
		if (userObject == null) {
			return;
		}
		getUserObject().remove(key);
	}

	public void clearAllUserObject() {
		// Drops the reference instead of clearing the map, so a UserObject set from outside
		// through setUserObject(UserObject) keeps its entries.
		this.userObject = null;
	}
	
	/**
	 * The cast is unchecked, so a stored value of another type fails with ClassCastException where
	 * the caller uses it, not here.
	 */
	@SuppressWarnings("unchecked")
	public <T> T getUserObject(String key, T defaultValue){
	    Object v = getUserObject(key);
	    return v == null ? defaultValue : (T)v;
	}

	public void addDim2UserObject(IDimMember member) {
		getUserObject().addDim2UserObject(member);
	}

	public void addDims2UserObject(List<IDimMember> members) {
		for (IDimMember m : members) {
			addDim2UserObject(m);
		}
	}

	public List<IDimMember> getMemberFromUserObject() {
		return getUserObject().getMemberFromUserObject();
	}
	
	public SpanInfo getSpanInfo() {
		return spanInfo;
	}

	public void setSpanInfo(SpanInfo spanInfo) {
		this.spanInfo = spanInfo;
	}

	public String getFormula() {
		return formula;
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}
	public boolean hasFormula() {
		return StringUtils.isNotEmpty(this.formula);
	}

	@Override
	public int getRow() {
		return row;
	}

	@Override
	public int getCol() {
		return col;
	}
	
	public String getExcelAxis() {
		// Column comes first, then row, as ExcelUtils.xy2Pos expects.
		return ExcelUtils.xy2Pos(col, row);
	}

	public String displayDimMsg(){
		List<IDimMember> members = this.getMemberFromUserObject();
		return formatDimMsg(members);
	}

	/**
	 * Builds "[dimName!memberName<separator>memberNumber;...]" and then deletes the last ';'; a
	 * null or empty list returns "" without brackets.
	 */
	public static String formatDimMsg(List<IDimMember> members) {
		StringBuilder sb = new StringBuilder();
		if(members == null || members.isEmpty())
			return sb.toString();
		sb.append("[");
		for(IDimMember mem : members){
			sb.append(mem.getDimension().getName()).append("!").append(mem.getName()).append(SystemSeparator.NAME_AND_NUMBER).append(mem.getNumber()).append(";");
		}
		sb.deleteCharAt(sb.length()-1);
		sb.append("]");
		return sb.toString();
	}
	
	/**
	 * A null Variant gives ""; date values are converted through TypeConversionUtils.objToDate
	 * before their toString is used.
	 */
	public String valueToString(){
		Variant val = this.getCellData().getData();
		if(val == null)
			return "";
		if (val.isNumber()) {
            return val.toString();
        }
        else if (val.isDate()) {
            return TypeConversionUtils.objToDate(val.getValue()).toString();
        }
        else {
            return val.toString();
        }
	}
	

    /**
     * Writes the "value" field only when a value exists, always writes locked=false, and then
     * closes the object, so the caller must have opened it; the return value is always null.
     */
    public String toJSon(JsonGenerator jsonGenerator) throws IOException {

        if (getValue() != null) {
            jsonGenerator.writeObjectField("value", getValue());
        }

        jsonGenerator.writeBooleanField("locked", false);
        jsonGenerator.writeEndObject();
       
		return null;
    	
    }
	
	public Object getNewValue() {
		return newValue;
	}

	public void setNewValue(Object newValue) {
		this.newValue = newValue;
	}

	@Override
	public String toString() {
		// Reads the fields directly, so printing a cell never creates a CellData or UserObject.
		return MoreObjects.toStringHelper("")
			.add("value", this.cellData==null? "null":this.cellData.getData())
			.add("formula", this.formula)
			.add("isChangeVal", this.isChangeVal)
			.add("userObject", this.userObject==null? "null":this.userObject)
			.toString();
	}

	public boolean isFloatCell() {
		return isFloatCell;
	}

	public void setFloatCell(boolean isFloatCell) {
		this.isFloatCell = isFloatCell;
	}

	/**
	 * 拷贝普通Cell成浮动数据Cell(拷贝 行,列,值,自定义属性,是否浮动单元格)
	 */
	public static Cell cloneECell(Cell eCell) {
		if (eCell != null) {
			Cell cloned = new Cell(eCell.getRow(), eCell.getCol(), eCell.getValue());
			cloned.getUserObject().putAll(eCell.getUserObject());
			cloned.setFloatCell(eCell.isFloatCell());
			return cloned;
		}
		return null;
	}
	
	
}
