// Stand-in for the base library class kd.epm.epbs.common.model.cache.EpbsModelCache.
package kd.epm.epbs.common.model.cache;

/*
 * Base-library entities (stubs/src/main/resources/entity-metadata-epbs.json); every ref field holds the referenced object:
 *   epbs_model     shownumber, name, appnum (the app number; it picks the registered cache class, see EpbsModelCacheHelper)
 *   epbs_dimension model, number, name, dimtype (a DimTypeEnum name, e.g. "Entity"), membertreemodel (its member-tree entity)
 *   epbs_view      dimension, number, name, routeview (the Route-dimension view linked to an entity view)
 *   epbs_member    view, number, name, parent (same view; none at a root), shortname,
 *                  refmember (the source member of a shared member), defcurrency (a member of the currency dimension)
 *   epbs_bizmodel  model, number, name; entry "dims": dimension, view (one row per view of a dimension it uses)
 */

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.epm.epbs.common.enums.model.DimTypeEnum;
import kd.epm.epbs.common.model.bean.DimensionBean;
import kd.epm.epbs.common.model.bean.MemberBean;
import kd.epm.epbs.common.model.bean.ModelProxyFactory;
import kd.epm.epbs.common.model.bean.ViewBean;

/**
 * The cache of one model: its dimensions with their member caches, views and business models, loaded from the
 * entity store once. For each dimension it creates the member cache class the hook names; a dimension the hook
 * marks incremental loads a view's members when they are first asked for, any other loads them all now.
 */
public class EpbsModelCache {

	private static final ModelProxyFactory DEFAULT_FACTORY = new ModelProxyFactory();

	private long modelId;
	private DimensionBean routeDimension;
	private final Map<String, EpbsMemberCache> memberCaches = new LinkedHashMap<>();
	private final Map<Long, ViewBean> views = new HashMap<>();
	private final Map<Long, Long> routeViewIds = new HashMap<>();
	private final Map<Long, BizModelBean> bizModels = new HashMap<>();

	protected ModelProxyFactory getModelProxyFactory() {
		return DEFAULT_FACTORY;
	}

	protected Class<? extends EpbsMemberCache> getMemberBeanClass(DimensionBean dimension) {
		return EpbsMemberCache.class;
	}

	protected boolean isIncrementCache(DimensionBean dimension) {
		return false;
	}

	void load(long modelId) {
		this.modelId = modelId;
		ModelProxyFactory factory = getModelProxyFactory();
		Map<Long, String> dimNumbers = new HashMap<>();
		for (DynamicObject dimRow : query("epbs_dimension", "id,number,name,dimtype,membertreemodel", "model", modelId)) {
			DimensionBean dimension = factory.createDimensionBean(dimRow);
			dimNumbers.put(dimension.getId(), dimension.getNumber());
			if (routeDimension == null && dimension.getDimType().getDimTypeEnum() == DimTypeEnum.Route) {
				routeDimension = dimension;
			}
			EpbsMemberCache members;
			try {
				members = getMemberBeanClass(dimension).getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("cannot create the member cache of " + dimension.getNumber(), e);
			}
			members.setUp(this, dimension, factory, isIncrementCache(dimension));
			for (DynamicObject viewRow : query("epbs_view", "id,number,routeview", "dimension", dimension.getId())) {
				ViewBean view = factory.createViewBean(viewRow);
				views.put(view.getId(), view);
				routeViewIds.put(view.getId(), viewRow.getLong("routeview"));
				members.addView(view);
			}
			memberCaches.put(dimension.getNumber(), members);
			if (!members.isIncrement()) {
				for (Long viewId : members.viewIds()) {
					members.init(modelId, viewId);
				}
			}
		}
		for (DynamicObject row : query("epbs_bizmodel", "id", "model", modelId)) {
			bizModels.put(row.getLong("id"), new BizModelBean());
		}
		for (DynamicObject row : query("epbs_bizmodel", "id,dims.dimension,dims.view", "model", modelId)) {
			BizModelBean bizModel = bizModels.get(row.getLong("id"));
			String dimNumber = dimNumbers.get(row.getLong("dims.dimension"));
			if (bizModel != null && dimNumber != null) {
				bizModel.add(dimNumber, row.getLong("dims.view"));
			}
		}
	}

	private static DynamicObjectCollection query(String entity, String fields, String refField, long refId) {
		return QueryServiceHelper.query(entity, fields, new QFilter[] { new QFilter(refField, "=", refId) }, "id");
	}

	long getModelId() {
		return modelId;
	}

	/** The business model of this model with that id, or null. */
	public BizModelBean getBizModelById(long id) {
		return bizModels.get(id);
	}

	/** The model's dimension of type Route, or null. */
	public DimensionBean getEntityRouteDimension() {
		return routeDimension;
	}

	/** The route view linked to that (entity) view, or null. */
	public ViewBean getEntityRouteView(Long viewId) {
		Long routeViewId = routeViewIds.get(viewId);
		return routeViewId == null ? null : views.get(routeViewId);
	}

	/** The view of this model with that id, or null. */
	public ViewBean findViewBean(Long viewId) {
		return views.get(viewId);
	}

	EpbsMemberCache getMemberCache(String dimensionNumber) {
		return memberCaches.get(dimensionNumber);
	}

	/** The member with that id in any dimension: loaded views are searched before views not yet loaded. */
	MemberBean findMember(long memberId) {
		for (boolean loadAll : new boolean[] { false, true }) {
			for (EpbsMemberCache members : memberCaches.values()) {
				MemberBean member = members.findById(memberId, loadAll);
				if (member != null) {
					return member;
				}
			}
		}
		return null;
	}
}
