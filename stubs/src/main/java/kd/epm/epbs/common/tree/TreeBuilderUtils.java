// Stand-in for the base library class kd.epm.epbs.common.tree.TreeBuilderUtils.
package kd.epm.epbs.common.tree;

import kd.bos.algo.Row;
import kd.epm.epbs.common.enums.ShowTypeEnum;

/**
 * Helpers shared by the tree builders.
 */
public class TreeBuilderUtils {

	private TreeBuilderUtils() {
	}

	/**
	 * The node text from the row's number and name: the number for NUMBER and SHOWNUMBER,
	 * "name(number)" for NUMNAME and SHOWNUMBERNAME, and the name otherwise (also when no show type
	 * is given).
	 */
	public static String getShowText(ShowTypeEnum showType, Row row) {
		String number = row.getString("number");
		String name = row.getString("name");
		if (showType == null) {
			return name;
		}
		switch (showType) {
			case NUMBER:
			case SHOWNUMBER:
				return number;
			case NUMNAME:
			case SHOWNUMBERNAME:
				return name + "(" + number + ")";
			default:
				return name;
		}
	}
}
