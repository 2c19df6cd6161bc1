// Stand-in for the base library class kd.epm.epbs.common.model.cache.BizModelBean.
package kd.epm.epbs.common.model.cache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.epm.epbs.common.model.bean.IBizModelDim;

/**
 * A business model of a model: the dimensions it uses, by number, each with the ids of its views there.
 */
public class BizModelBean {

	private final Map<String, BizModelDim> dims = new HashMap<>();

	void add(String dimNumber, long viewId) {
		List<Long> viewIds = dims.computeIfAbsent(dimNumber, k -> new BizModelDim()).viewIds;
		if (viewId != 0L && !viewIds.contains(viewId)) {
			viewIds.add(viewId);
		}
	}

	/** The dimension of that number, or null when the business model does not use it. */
	public IBizModelDim getBizModelDim(String dimNumber) {
		return dims.get(dimNumber);
	}

	private static final class BizModelDim implements IBizModelDim {

		private final List<Long> viewIds = new ArrayList<>();

		@Override
		public Iterable<Long> getViewIds() {
			return Collections.unmodifiableList(viewIds);
		}
	}
}
