// Stand-in for the base library interface kd.epm.epbs.common.util.ICell.
package kd.epm.epbs.common.util;

/**
 * A cell of a sheet: its value and its 0-based row and column.
 */
public interface ICell {

	Object getValue();

	int getRow();

	int getCol();
}
