/*
 * Has no members besides serialVersionUID, so it acts as a plain Cell apart from its type.
 */
package kd.epm.emr.common.spread.sheet;

/**
 * A cell that also carries style attributes (font, colours, alignment ...) for the sheet's JSON.
 * Sheet creates it instead of a plain Cell when its style-cell flag is set.
 */
public class StyleCell extends Cell {

	private static final long serialVersionUID = 1L;

}
