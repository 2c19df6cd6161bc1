/*
 * Holds one member of a spreadsheet header as a serializable bean. It carries the member's id,
 * number, names, cell flag and parent cell flag, level, view id, leaf flag, display value, status
 * and two counters. Except for the display-value getter, every accessor reads or writes its field
 * directly, so callers fill the bean through its setters. As an IHeadVo it supplies the display
 * value and the status that the interface exposes.
 */
package kd.epm.emr.common.spread.sheet;

import java.io.Serializable;

public class MutilHeadVo implements Serializable, IHeadVo {

	private static final long serialVersionUID = 1L;

	/**
	 * A new bean starts with 0 ids, empty strings for the text fields, level 0 and isleaf true,
	 * while parentNum, showType and msv start as null.
	 */
	private Long id = 0l; // 成员dimmember

	private String number = ""; // 成员

	private String name = ""; // 名称

	private String simpleName = ""; // 简单名称

	private String cellFlag = ""; // 单元标识

	private String parentCellFlag = "";// 父单元标识

	private int level; // 层级

	private Long viewId = 0l; // 维VIEW ID

	private String parentNum; // 父层级数字版本

	private boolean isleaf = true; // 是否叶子
	
	private String showType;

	private String msv;   //成员展示值,成员结果集使用

	private int status = 0;
	
	private int ti = 0;

	private int exprandCount = 0; //某成员展开的次数

	private int openCount = 0; //某成员打开的次数

	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public String getNumber() {
		return number;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getSimpleName() {
		return simpleName;
	}
	public void setSimpleName(String simpleName) {
		this.simpleName = simpleName;
	}
	public String getCellFlag() {
		return cellFlag;
	}
	public void setCellFlag(String cellFlag) {
		this.cellFlag = cellFlag;
	}
	public String getParentCellFlag() {
		return parentCellFlag;
	}
	public void setParentCellFlag(String parentCellFlag) {
		this.parentCellFlag = parentCellFlag;
	}
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public Long getViewId() {
		return viewId;
	}
	public void setViewId(Long viewId) {
		this.viewId = viewId;
	}
	public String getParentNum() {
		return parentNum;
	}
	public void setParentNum(String parentNum) {
		this.parentNum = parentNum;
	}
	public boolean isIsleaf() {
		return isleaf;
	}
	public void setIsleaf(boolean isleaf) {
		this.isleaf = isleaf;
	}
	public String getShowType() {
		return showType;
	}
	public void setShowType(String showType) {
		this.showType = showType;
	}
	@Override
	public String getMsv() {
		// A null display value, whether never set or set to null, is replaced by an empty string
		// and stored, so this getter never returns null.
		if (msv == null) {
			msv = "";
		}
		return msv;
	}
	public void setMsv(String msv) {
		this.msv = msv;
	}
	@Override
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public int getTi() {
		return ti;
	}
	public void setTi(int ti) {
		this.ti = ti;
	}
	/**
	 * The counters are plain values that nothing here increments, so callers must set each new
	 * count themselves.
	 */
	public int getExprandCount() {
		return exprandCount;
	}
	public void setExprandCount(int exprandCount) {
		this.exprandCount = exprandCount;
	}
	public int getOpenCount() {
		return openCount;
	}
	public void setOpenCount(int openCount) {
		this.openCount = openCount;
	}
	
}
