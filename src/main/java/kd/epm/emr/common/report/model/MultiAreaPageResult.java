package kd.epm.emr.common.report.model;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import kd.epm.emr.common.report.param.ReportParmProvider;
import kd.epm.epbs.common.util.ISupportGZip;
import kd.epm.epbs.common.util.StringUtils;

/**
 * 报表多区域翻页缓存对象
 */
public class MultiAreaPageResult implements Serializable, ISupportGZip {
	private static final long serialVersionUID = -5991501883380918607L;

	/**缓存页面集合*/
	private Map<String,AreaPageResult> areaPageResultMap;

	/*浮动区域*/
	private String floatAreaId;
	
	/**
	 * Taken from the EMR001 parameters when the object is built. A deserialised instance keeps its
	 * stored value instead.
	 */
	private int pageSize = ReportParmProvider.getEMR001VO().getSinglePageSize();
	
	private boolean isNotExit = true;

	public Map<String,AreaPageResult> getAreaPageResultMap() {
		// A LinkedHashMap is used so getCurAreaPageResult can fall back to the first area that was
		// added and still has pages.
		if(areaPageResultMap == null){
			areaPageResultMap = new LinkedHashMap<>(16);
		}
		return areaPageResultMap;
	}

	/**
	 * The put runs before the float check, so the check can find the new area if it is already the
	 * float area. The float area only moves when none is set, the current one was removed or it has
	 * no pages left.
	 */
	public void addAreaPageResultMap(String areaId, AreaPageResult areaPageResult) {
		getAreaPageResultMap().put(areaId,areaPageResult);

		//当前浮动区域仍有页时保留，否则改为新加入的区域
		if(StringUtils.isNotEmpty(getFloatAreaId())) {
			AreaPageResult lastPageResult = getAreaPageResult(getFloatAreaId());
			if (lastPageResult != null && lastPageResult.isExitPage()) return;
		}
		setFloatAreaId(areaId);
	}

	public AreaPageResult getAreaPageResult(String areaId){
		return getAreaPageResultMap().get(areaId);
	}

	public String getFloatAreaId() {
		return floatAreaId;
	}

	public void setFloatAreaId(String floatAreaId) {
		this.floatAreaId = floatAreaId;
	}

	/**
	 * Returns the float area if it still has pages. Otherwise it returns the earliest added area
	 * that has pages, or null if none has.
	 */
	public AreaPageResult getCurAreaPageResult(){
		//首先拿取浮动区域,浮动区域可能被退完
		AreaPageResult areaPageResult = getAreaPageResult(getFloatAreaId());
		if(areaPageResult != null && areaPageResult.isExitPage()) return areaPageResult;
		//再次拿第一个有页的区域
		for (Map.Entry<String, AreaPageResult> entry : this.getAreaPageResultMap().entrySet()) {
			if (entry.getValue().isExitPage()) {
				return entry.getValue();
			}
		}
		return  null;
	}

	public AreaPageResult removeAreaPageResult(String areaId){
		return getAreaPageResultMap().remove(areaId);
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public boolean isNotExit() {
		return isNotExit;
	}

	public void setNotExit(boolean notExit) {
		isNotExit = notExit;
	}

}
