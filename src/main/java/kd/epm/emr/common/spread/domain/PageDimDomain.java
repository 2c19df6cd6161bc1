/*
 * Adds nothing; it uses DimDomain's ordered dimension list and lookups as they are.
 */
package kd.epm.emr.common.spread.domain;

/**
 * The page (paging) dimensions of a view, each with its chosen member(s).
 */
public class PageDimDomain extends DimDomain {

	private static final long serialVersionUID = 1L;

}
