/*
 * Serializable view model with no fields; the fixed serialVersionUID keeps cached copies readable.
 */
package kd.epm.emr.common.spread.domain.view;

import java.io.Serializable;

/**
 * 表格描述: the view model of a form's spreadsheet. Form plugins keep and cache it.
 */
public class SpreadSheet implements Serializable {

	private static final long serialVersionUID = 1L;

}
