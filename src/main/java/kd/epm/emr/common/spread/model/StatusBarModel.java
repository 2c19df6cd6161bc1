/*
 * Holds the texts a spreadsheet status bar shows for the current cell: value status, data source,
 * cell name, conversion status and formula status, plus a flag for whether the cell's formula is
 * locked. Every member is a plain getter or setter except setSource, which stores a localized
 * label rather than the raw text.
 */
package kd.epm.emr.common.spread.model;

import kd.bos.dataentity.resource.ResManager;
import kd.epm.epbs.common.util.StringUtils;

public class StatusBarModel {

	/**取值状态**/
	private String status;
	/**数据来源**/
	private String source;
	/**单元格（名字）**/
	private String cellNameStr;

	/**幅值状态**/
	private String convertStatus;

	/**单元格公式状态**/
	private String cellFormulaStatus;
	/**单元格编辑状态**/
	private boolean cellFormulaLock;

	public boolean isCellFormulaLock() {
		return cellFormulaLock;
	}

	public void setCellFormulaLock(boolean cellFormulaLock) {
		this.cellFormulaLock = cellFormulaLock;
	}

	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getCellNameStr() {
		return cellNameStr;
	}
	public void setCellNameStr(String cellNameStr) {
		this.cellNameStr = cellNameStr;
	}
	public String getConvertStatus() {
		return convertStatus;
	}
	public void setConvertStatus(String convertStatus) {
		this.convertStatus = convertStatus;
	}
	public String getCellFormulaStatus() {
		return cellFormulaStatus;
	}
	public void setCellFormulaStatus(String cellFormulaStatus) {
		this.cellFormulaStatus = cellFormulaStatus;
	}

	/**
	 * 设置当前单元格的数据来源信息
	 */
	public void setSource(String source) {
		// A source that StringUtils reports as empty leaves the previous label in place, so an
		// empty source cannot clear it.
		if(!StringUtils.isEmpty(source)) {
			// The source is put into the localized template loaded under key StatusBarModel_0, so
			// getSource returns the finished label; with the default text, a source "ERP" is
			// stored as "数据来源：ERP".
			this.source =  String.format(ResManager.loadKDString("数据来源：%s","StatusBarModel_0" , "epm-emr-common",new Object[]{}), source);
		}

	}
	public String getSource() {
		return source;
	}
}
