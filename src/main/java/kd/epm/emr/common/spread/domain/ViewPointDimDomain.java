/*
 * Adds no state of its own; the dimension list and the lookups come from DimDomain.
 */
package kd.epm.emr.common.spread.domain;

/**
 * The viewpoint dimensions of a view. A dimension moved onto the page is removed from here.
 */
public class ViewPointDimDomain extends DimDomain {

	private static final long serialVersionUID = 1L;

}
