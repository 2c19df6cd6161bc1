// Stand-in for the base library class kd.epm.epbs.common.model.cache.EpbsMemberCache.
package kd.epm.epbs.common.model.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.epm.epbs.common.model.bean.DimensionBean;
import kd.epm.epbs.common.model.bean.MemberBean;
import kd.epm.epbs.common.model.bean.ModelProxyFactory;
import kd.epm.epbs.common.model.bean.ViewBean;

/**
 * The members of one dimension, per view, as trees of MemberBean. init loads one view from the store; an
 * incremental cache calls it when the view is first asked for, otherwise the model cache calls it at load.
 */
public class EpbsMemberCache {

	private EpbsModelCache model;
	private DimensionBean dimension;
	private ModelProxyFactory factory;
	private boolean increment;
	private final Map<Long, ViewBean> views = new LinkedHashMap<>();
	private final Map<Long, List<MemberBean>> members = new HashMap<>();

	void setUp(EpbsModelCache model, DimensionBean dimension, ModelProxyFactory factory, boolean increment) {
		this.model = model;
		this.dimension = dimension;
		this.factory = factory;
		this.increment = increment;
	}

	void addView(ViewBean view) {
		views.put(view.getId(), view);
	}

	Iterable<Long> viewIds() {
		return new ArrayList<>(views.keySet());
	}

	boolean isIncrement() {
		return increment;
	}

	/**
	 * Loads the members of a view of this dimension (modelId: the model it belongs to) as a tree; a member whose
	 * parent is not in the view is a root.
	 */
	protected synchronized void init(long modelId, long viewId) {
		Map<Long, DynamicObject> rows = new LinkedHashMap<>();
		for (DynamicObject row : QueryServiceHelper.query("epbs_member", "id,number,name,parent,shortname,refmember,defcurrency",
				new QFilter[] { new QFilter("view", "=", viewId) }, "id")) {
			rows.put(row.getLong("id"), row);
		}
		Map<Long, MemberBean> built = new HashMap<>();
		List<MemberBean> list = new ArrayList<>();
		for (Long id : rows.keySet()) {
			list.add(build(id, viewId, rows, built, new HashSet<>()));
		}
		members.put(viewId, Collections.unmodifiableList(list));
	}

	private MemberBean build(long id, long viewId, Map<Long, DynamicObject> rows, Map<Long, MemberBean> built, Set<Long> path) {
		MemberBean bean = built.get(id);
		if (bean == null) {
			path.add(id);
			long parentId = rows.get(id).getLong("parent");
			MemberBean parent = rows.containsKey(parentId) && !path.contains(parentId)
					? build(parentId, viewId, rows, built, path) : null;
			bean = factory.createMemberBean(rows.get(id), dimension.getId(), viewId, parent, model::findMember);
			built.put(id, bean);
		}
		return bean;
	}

	/** The members of a view of this dimension in id order, loading them first if needed; empty for another view. */
	private synchronized List<MemberBean> loaded(Long viewId, boolean load) {
		if (load && views.containsKey(viewId) && !members.containsKey(viewId)) {
			init(model.getModelId(), viewId);
		}
		return members.getOrDefault(viewId, Collections.emptyList());
	}

	/** The first root member of that view, or null. */
	public MemberBean getRootMember(Long viewId) {
		for (MemberBean member : loaded(viewId, true)) {
			if (member.getParent() == null) {
				return member;
			}
		}
		return null;
	}

	/** The member with that number in the named view, or in the first view that has it when viewNumber is null. */
	public MemberBean findMemberBean(String viewNumber, String memberNumber) {
		for (ViewBean view : views.values()) {
			if (viewNumber == null || viewNumber.equals(view.getNumber())) {
				for (MemberBean member : loaded(view.getId(), true)) {
					if (Objects.equals(member.getNumber(), memberNumber)) {
						return member;
					}
				}
			}
		}
		return null;
	}

	MemberBean findById(long memberId, boolean load) {
		for (Long viewId : views.keySet()) {
			for (MemberBean member : loaded(viewId, load)) {
				if (member.getId() == memberId) {
					return member;
				}
			}
		}
		return null;
	}
}
