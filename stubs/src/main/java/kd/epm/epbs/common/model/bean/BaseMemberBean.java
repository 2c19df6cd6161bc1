// Stand-in for the base library class kd.epm.epbs.common.model.bean.BaseMemberBean.
package kd.epm.epbs.common.model.bean;

import java.util.function.LongFunction;

/**
 * The data of a member itself, whatever view shows it: id, number, name, short name and default currency.
 */
public class BaseMemberBean {

	private final long id;
	private final String number;
	private final String nameString;
	private final String shortName;
	private final long defCurrencyId;
	private final LongFunction<MemberBean> finder;

	BaseMemberBean(long id, String number, String nameString, String shortName, long defCurrencyId,
			LongFunction<MemberBean> finder) {
		this.id = id;
		this.number = number;
		this.nameString = nameString;
		this.shortName = shortName;
		this.defCurrencyId = defCurrencyId;
		this.finder = finder;
	}

	public long getId() {
		return id;
	}

	public String getNumber() {
		return number;
	}

	public String getNameString() {
		return nameString;
	}

	public String getShortName() {
		return shortName;
	}

	/**
	 * The default currency member's own data, or null when none is set or it is not in the model.
	 */
	public BaseMemberBean getDefCurrencyBean() {
		MemberBean currency = defCurrencyId == 0L ? null : finder.apply(defCurrencyId);
		return currency == null ? null : currency.getBaseMemberBean();
	}
}
