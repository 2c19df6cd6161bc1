/*
 * Serializable view part with no state; the fixed serialVersionUID keeps its stream form stable.
 */
package kd.epm.emr.common.spread.domain;

import java.io.Serializable;

/**
 * The condition-filter part of a view. A new one filters nothing.
 */
public class CondFilterDomain implements Serializable {

	private static final long serialVersionUID = 1L;

}
