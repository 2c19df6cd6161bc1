/*
 * Holds the three filter areas of a spread view: viewpoint dimensions, page dimensions and
 * conditional filters. Apart from the constructors and accessors, changePageDim is where the logic
 * sits. It places a changed dimension in the page domain and then removes it from the viewpoint
 * domain, so that dimension does not sit in both areas afterwards.
 */
package kd.epm.emr.common.spread.domain.view;

import java.io.Serializable;

import kd.epm.emr.common.spread.domain.CondFilterDomain;
import kd.epm.emr.common.spread.domain.PageDimDomain;
import kd.epm.emr.common.spread.domain.ViewPointDimDomain;
import kd.epm.emr.common.spread.model.IDimension;

public class FilterView implements Serializable{

	private static final long serialVersionUID = 1L;

	private ViewPointDimDomain viewPointDomain;

	private PageDimDomain pageDomain;

        private CondFilterDomain condFilterDomain;
	public FilterView(ViewPointDimDomain viewPointDomain, PageDimDomain pageDomain) {
		this.viewPointDomain = viewPointDomain;
		this.pageDomain = pageDomain;
                // The two-argument constructor supplies an empty CondFilterDomain so that
                // getCondFilterDomain starts out non-null.
                this.condFilterDomain = new CondFilterDomain();
	}

	public FilterView(ViewPointDimDomain viewPointDomain, PageDimDomain pageDomain,
			CondFilterDomain filterDomain) {
		this.viewPointDomain = viewPointDomain;
		this.pageDomain = pageDomain;
                this.condFilterDomain = filterDomain;
	}

	/**
	 * Returns false and changes nothing when the page area already holds an equal dimension with
	 * equal members. Otherwise it replaces and returns true; old is null when getDimension finds
	 * no match, and it is still passed to replaceDimension.
	 */
	public boolean changePageDim(IDimension newVal) {
		IDimension old = pageDomain.getDimension(newVal);
		if (old != null && old.equals(newVal)) {
			if (old.getMembers().equals(newVal.getMembers()))
				return false;
		}
		pageDomain.replaceDimension(old, newVal);
		// Matching here again uses newVal itself, so the viewpoint entry is found by the same
		// comparison getDimension applies.
		if (viewPointDomain.getDimension(newVal) != null) {
			viewPointDomain.removeDimension(newVal);
		}
		return true;
	}

	public ViewPointDimDomain getViewPointDomain() {
		return this.viewPointDomain;
	}

	public void setViewPointDomain(ViewPointDimDomain viewPointDomain) {
		this.viewPointDomain = viewPointDomain;
	}

	public PageDimDomain getPageDomain() {
		return this.pageDomain;
	}

	public void setPageDomain(PageDimDomain pageDomain) {
		this.pageDomain = pageDomain;
	}

        public CondFilterDomain getCondFilterDomain() {
		return this.condFilterDomain;
	}

	public void setCondFilterDomain(CondFilterDomain filterDomain) {
		this.condFilterDomain = filterDomain;
	}

}
