// Stand-in for the base library class kd.epm.epbs.common.tree.NoParentDynamicTreeBuilder.
package kd.epm.epbs.common.tree;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.tree.TreeNode;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * Builds a flat tree: one leaf per row of the context's query, all under a root (id "0") labelled
 * with the entity's display name. The query selects id, number and name plus the context's fields; a
 * selected "type" column gives each node its type.
 */
public class NoParentDynamicTreeBuilder<T extends DynamicTreeContext> extends AbstractTreeBuilder<T> {

	private static final String ROOT_ID = "0";

	public NoParentDynamicTreeBuilder(T cxt) {
		this._cxt = cxt;
	}

	@Override
	protected TreeNode createTreeNode() {
		TreeNode root = new TreeNode("", ROOT_ID, rootText());
		List<TreeNode> nodes = new ArrayList<>();
		try (DataSet ds = QueryServiceHelper.queryDataSet(getClass().getName(), _cxt.getEntityNumber(),
				String.join(",", selectFields()), _cxt.getqFilters(), _cxt.getOrderby())) {
			ds.forEach(row -> nodes.add(this.newTreeNode(row)));
		}
		root.setChildren(nodes);
		root.setLeaf(nodes.isEmpty());
		root.setCheckable(nodes.isEmpty() ? isOnlyLeafCheck : isOnlyNoLeafCheck);
		return root;
	}

	/**
	 * The node of one row: id, text by the context's show type, and the row's type when selected.
	 */
	protected TreeNode newTreeNode(Row row) {
		TreeNode node = new TreeNode(ROOT_ID, row.getString("id"),
				TreeBuilderUtils.getShowText(_cxt.getShowTypeEnum(), row));
		if (selectFields().contains("type")) {
			node.setType(row.getString("type"));
		}
		node.setLeaf(true);
		node.setCheckable(isOnlyLeafCheck);
		return node;
	}

	private Set<String> selectFields() {
		Set<String> fields = new LinkedHashSet<>(List.of("id", "number", "name"));
		String extra = _cxt.getSelectFields();
		if (extra != null) {
			for (String f : extra.split(",")) {
				if (!f.trim().isEmpty()) {
					fields.add(f.trim());
				}
			}
		}
		return fields;
	}

	private String rootText() {
		return EntityMetadataCache.getDataEntityType(_cxt.getEntityNumber()).getDisplayName().getLocaleValue();
	}
}
