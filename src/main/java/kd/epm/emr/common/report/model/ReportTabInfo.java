/*
 * Holds the per-tab state of a report page. This includes the tab's identity and model type, a
 * dimension filter cache for paging, a copy of the report list record with a modified flag, the
 * selected cell, and a lazily created multi-area paging cache with its key set. Equality and
 * hashing use tabKey alone. The filter cache can be turned into a string and restored from one.
 */
package kd.epm.emr.common.report.model;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kd.epm.emr.common.template.ReportRecordDimMember;
import kd.epm.epbs.common.util.ObjectSerialUtil;
import kd.epm.epbs.common.util.StringUtils;
import kd.epm.epbs.common.util.ToStringHelper;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * 报表Tab页面信息
 */
public class ReportTabInfo implements Serializable{
	private static final long serialVersionUID = -8065859910169822267L;

	/**
	 * tabKey is the only field read by equals and hashCode. Calling setTabKey on an instance
	 * already held in a hash set or map breaks later lookups of it.
	 */
	private String tabKey;

	private String tabName;

	// 报表录入主键Id
	private Object reportId;
	private Object templateId;

	private String sourcetype = "";

	//模型类型
	private ReportModelTypeEnum modelType = ReportModelTypeEnum.TEMPLATE;

	private boolean isSelected = false;

	// 记录页面翻页，根据按钮调整页数的缓存信息
	// KEY维度按|间隔排序 value 用户选择的维度值
	private Map<String, ReportRecordDimMember> pageViewFilterCache = new HashMap<>();

	/**
	 * Stays null until getListRecordInfo or setReportListId creates it. setReportListInfo writes
	 * only once an "id" entry is present.
	 */
	private Map<String, Object> reportListRecordInfo = null;

	/**
	 * Set by setReportListInfo and never cleared anywhere in this class.
	 */
	private boolean isReportListRecordModified = false;

	/**
	 * selRow and selCol use -1 to mean no cell has been selected until setSelectCell is called.
	 */
	private int selRow = -1;

	private int selCol = -1;
	
	/** 是否保存了维度 */
	private boolean isSaveDim = false;
	
	/** 是否只读 */
	private boolean isOnlyRead = false;

	/**多浮动区域结果集*/
	protected MultiAreaPageResult multiAreaPageResult;

	protected Set<String> cacheKeySet;

	private String activeArea;

	//只用于多浮动翻页
	private Map<String, ReportRecordDimMember> areaDimMemberMap = new HashMap<>(16);

	/**
	 * modelType keeps its TEMPLATE default here, and only the five-argument constructor changes
	 * it.
	 */
	public ReportTabInfo(String tabKey, String tabName, Object reportId, Object templateId) {
		this.tabKey = tabKey;
		this.tabName = tabName;
		this.reportId = reportId;
		this.templateId = templateId;
	}
	
	public ReportTabInfo(String tabKey, String tabName, Object reportId, Object templateId, ReportModelTypeEnum modelType) {
		this(tabKey, tabName, reportId, templateId);
		this.modelType = modelType;
	}

	public void setSourcetype(String sourcetype) {
		this.sourcetype = sourcetype;
	}

	public void putFilter(String key, ReportRecordDimMember value) {
		pageViewFilterCache.put(key, value);
	}

	public void removeFilter(String key) {
		pageViewFilterCache.remove(key);
	}

	public Iterator<Map.Entry<String, ReportRecordDimMember>> filterIterator() {
		return pageViewFilterCache.entrySet().iterator();
	}
	
	public boolean containsFilterKey(String key) {
		return pageViewFilterCache.containsKey(key);
	}
	
	public ReportRecordDimMember getFilterVal(String key) {
		return pageViewFilterCache.get(key);
	}

	public String getTabName() {
		return tabName;
	}

	public void setTabName(String tabName) {
		this.tabName = tabName;
	}

	public String getTabKey() {
		return tabKey;
	}

	public void setTabKey(String tabKey) {
		this.tabKey = tabKey;
	}

	public Object getReportId() {
		return reportId;
	}

	public void setReportId(Object reportId) {
		this.reportId = reportId;
	}

	public ReportModelTypeEnum getModelType() {
		return modelType;
	}

	public Object getTemplateId() {
		return templateId;
	}

	public void setTemplateId(Object templateId) {
		this.templateId = templateId;
	}

	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// Hashes tabKey alone so that it agrees with equals; a null tabKey still yields a fixed
		// hash.
		return new HashCodeBuilder().append(tabKey).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// Two tabs with the same key are equal even if their report or template ids differ.
		boolean isEquals = false;
		if (obj instanceof ReportTabInfo) {
			ReportTabInfo o = (ReportTabInfo) obj;
			isEquals = new EqualsBuilder().append(this.tabKey, o.getTabKey()).isEquals();
		}
		return isEquals;
	}

	public void setReportListStatus(String status) {
		setReportListInfo("reportstatus", status);
	}

	public void setReportListModifier(Long userId) {
		setReportListInfo("modifier", userId);
	}

	public void setReportListId(Long rptListId) {
		// Writes "id" directly, bypassing the guard, and leaves the modified flag unset. This call
		// is what enables later writes. For example, setReportListStatus called before it is
		// dropped, but after it the status is stored and the flag is set.
		getListRecordInfo().put("id", rptListId);
	}

	public void setReportListModifytime(Date modifytime) {
		setReportListInfo("modifytime", modifytime);
	}

	public void setReportListInfo(String key,Object v) {
		// The guard reads the raw field so that it does not create the map as a side effect;
		// without an id, the write is silently skipped.
		if(reportListRecordInfo!=null && reportListRecordInfo.containsKey("id")) {
			getListRecordInfo().put(key,v);
			isReportListRecordModified = true;

		}
		
	}

	public void setReportListRptId(Object v) {
		setReportListInfo("report", v);
	}

	public Map<String, Object> getListRecordInfo() {
		if (reportListRecordInfo == null) {
			reportListRecordInfo = new HashMap<String, Object>();
		}
		return reportListRecordInfo;
	}

	public boolean isModifiedReportListRecord() {
		return isReportListRecordModified;
	}
	
	public boolean hasPageFilterCache() {
		// True only when at least one page filter has been stored.
		if (pageViewFilterCache.isEmpty()) {
			return false;
		}
		return true;
	}
	
	public void setSelectCell(int selRow, int selCol) {
		this.selRow = selRow;
		this.selCol = selCol;
	}

	public int getSelRow() {
		return selRow;
	}

	public int getSelCol() {
		return selCol;
	}
	
	
	public String getPageViewFilterString() {
		// Serializes the whole filter map to a string through ObjectSerialUtil, which
		// revertPageViewFromString turns back into a map.
		return ObjectSerialUtil.toByteSerialized(pageViewFilterCache);
	}
	
	public void revertPageViewFromString(String cacheStr) {
		// An empty string leaves the current map in place. Otherwise the map is replaced
		// wholesale, not merged.
		if (StringUtils.isNotEmpty(cacheStr)) {
			pageViewFilterCache = (Map<String, ReportRecordDimMember>) ObjectSerialUtil.deSerializedBytes(cacheStr);
		}
	}
	
	public Map<String, ReportRecordDimMember> getPageViewFilterCache() {
		return pageViewFilterCache;
	}

	public boolean isSaveDim() {
		return isSaveDim;
	}

	public void setSaveDim(boolean saveDim) {
		isSaveDim = saveDim;
	}

	public boolean isOnlyRead() {
		return isOnlyRead;
	}

	public void setOnlyRead(boolean onlyRead) {
		isOnlyRead = onlyRead;
	}

	public String getActiveArea() {
		return activeArea;
	}

	public void setActiveArea(String activeArea) {
		this.activeArea = activeArea;
	}

	public Map<String, ReportRecordDimMember> getAreaDimMemberMap() {
		return areaDimMemberMap;
	}

	public void setAreaDimMemberMap(Map<String, ReportRecordDimMember> areaDimMemberMap) {
		this.areaDimMemberMap = areaDimMemberMap;
	}

	public void putAreaFilter(String key, ReportRecordDimMember value) {
		areaDimMemberMap.put(key, value);
	}

	public MultiAreaPageResult getMultiAreaPageResult() {
		// Created on first use. Its page size is read from ReportParmProvider when the new
		// MultiAreaPageResult is constructed.
		if(multiAreaPageResult == null){
			multiAreaPageResult = new MultiAreaPageResult();
		}
		return multiAreaPageResult;
	}

	public void setMultiAreaPageResult(MultiAreaPageResult multiAreaPageResult) {
		this.multiAreaPageResult = multiAreaPageResult;
	}

	public Set<String> getCacheKeySet() {
		if(cacheKeySet == null){
			cacheKeySet = new HashSet<>(16);
		}
		return cacheKeySet;
	}

	public void updatePageCacheKey(String key, boolean isAdd){
		// Adds the key when isAdd is true and removes it otherwise. Removing an absent key does
		// nothing, and the set is created lazily on either path.
		if(isAdd){
			getCacheKeySet().add(key);
		}else{
			getCacheKeySet().remove(key);
		}
	}
}
