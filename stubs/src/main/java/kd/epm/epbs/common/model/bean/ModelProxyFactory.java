// Stand-in for the base library class kd.epm.epbs.common.model.bean.ModelProxyFactory.
package kd.epm.epbs.common.model.bean;

import java.util.function.LongFunction;

import kd.bos.dataentity.entity.DynamicObject;
import kd.epm.epbs.common.enums.model.DimTypeEnum;

/**
 * Creates the beans a model cache hands out from the rows of the model's entities (see EpbsModelCache).
 * An application's model cache supplies its factory through EpbsModelCache.getModelProxyFactory().
 */
public class ModelProxyFactory {

	/** From an epbs_dimension row: id, number, name, dimtype, membertreemodel. */
	public DimensionBean createDimensionBean(DynamicObject row) {
		DimTypeEnum type = null;
		for (DimTypeEnum t : DimTypeEnum.values()) {
			if (t.name().equals(row.getString("dimtype"))) {
				type = t;
				break;
			}
		}
		return new DimensionBean(row.getLong("id"), row.getString("number"), row.getLocaleString("name"),
				new DimTypeBean(row.getString("membertreemodel"), type));
	}

	/** From an epbs_view row: id, number. */
	public ViewBean createViewBean(DynamicObject row) {
		return new ViewBean(row.getLong("id"), row.getString("number"));
	}

	/**
	 * From an epbs_member row (id, number, name, shortname, refmember, defcurrency read as ids) under its parent node;
	 * the finder gives the model's member of an id, for shared sources and default currencies.
	 */
	public MemberBean createMemberBean(DynamicObject row, long dimensionId, long viewId, MemberBean parent,
			LongFunction<MemberBean> finder) {
		long id = row.getLong("id");
		String number = row.getString("number");
		String name = row.getString("name");
		long defCurrencyId = row.getLong("defcurrency");
		BaseMemberBean base = new BaseMemberBean(id, number, name, row.getString("shortname"), defCurrencyId, finder);
		return new MemberBean(id, number, name, dimensionId, viewId, parent, row.getLong("refmember"), defCurrencyId,
				base, finder);
	}
}
