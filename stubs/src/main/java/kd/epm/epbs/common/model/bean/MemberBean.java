// Stand-in for the base library class kd.epm.epbs.common.model.bean.MemberBean.
package kd.epm.epbs.common.model.bean;

import java.util.function.LongFunction;

/**
 * A member as a node of one view's tree. The parent is the node of the same view; the long number is the
 * "!"-separated path of numbers from the root. A shared member refers to its source member, whose data it shows.
 */
public class MemberBean {

	private final long id;
	private final String number;
	private final String nameString;
	private final long dimensionId;
	private final long viewId;
	private final MemberBean parent;
	private final String longNumber;
	private final long refMemberId;
	private final long defCurrencyId;
	private final BaseMemberBean ownBase;
	private final LongFunction<MemberBean> finder;

	MemberBean(long id, String number, String nameString, long dimensionId, long viewId, MemberBean parent,
			long refMemberId, long defCurrencyId, BaseMemberBean ownBase, LongFunction<MemberBean> finder) {
		this.id = id;
		this.number = number;
		this.nameString = nameString;
		this.dimensionId = dimensionId;
		this.viewId = viewId;
		this.parent = parent;
		this.longNumber = parent == null ? number : parent.getLongNumber() + "!" + number;
		this.refMemberId = refMemberId;
		this.defCurrencyId = defCurrencyId;
		this.ownBase = ownBase;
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

	public long getDimensionId() {
		return dimensionId;
	}

	public long getViewId() {
		return viewId;
	}

	public MemberBean getParent() {
		return parent;
	}

	public String getLongNumber() {
		return longNumber;
	}

	public boolean isShare() {
		return refMemberId != 0L;
	}

	public long getRefMemberId() {
		return refMemberId;
	}

	/**
	 * The default currency member, or null when none is set or it is not in the model.
	 */
	public MemberBean getDefCurrencyBean() {
		return defCurrencyId == 0L ? null : finder.apply(defCurrencyId);
	}

	/**
	 * The source member's data for a shared member, otherwise this member's own.
	 */
	public BaseMemberBean getBaseMemberBean() {
		MemberBean source = isShare() ? finder.apply(refMemberId) : null;
		return source == null ? ownBase : source.getBaseMemberBean();
	}
}
