// Stand-in for the base library class kd.epm.epbs.common.constant.SystemSeparator.
package kd.epm.epbs.common.constant;

/**
 * Separators shared by the applications.
 */
public final class SystemSeparator {

	/** Put between a member's name and its number, e.g. "Cash|1001". */
	public static final String NAME_AND_NUMBER = "|";

	private SystemSeparator() {
	}
}
