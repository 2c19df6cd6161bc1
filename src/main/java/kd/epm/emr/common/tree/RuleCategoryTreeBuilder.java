/*
 * Builds the rule category tree. The root is labelled with the rule list entity's display name.
 * Categories are queried with the context's filters, ordered by sequence and creation time, and
 * first grouped into lists keyed by parent id. recursionTree then hangs each list under its parent
 * node and removes it from the map, so that the list keyed "0" holds the fully nested top level
 * for the root. Checkability of inner and leaf nodes follows isOnlyNoLeafCheck and
 * isOnlyLeafCheck.
 */
package kd.epm.emr.common.tree;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.tree.TreeNode;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.epm.epbs.common.tree.AbstractTreeBuilder;
import kd.epm.epbs.common.tree.DynamicTreeContext;
import kd.epm.epbs.common.tree.TreeBuilderUtils;
import kd.epm.epbs.common.util.CollectionUtils;

public class RuleCategoryTreeBuilder<T extends DynamicTreeContext> extends AbstractTreeBuilder<T>{

	public static final String SYSTEM_NODE = "2005049113283930112";//系统预置规则目录
	public static final String CALC_NODE = "2005063722162241536";//计算类型规则目录
	/**
	 * Category rows whose parent is "0" form the top level under the root.
	 */
	public static final String ROOT_NODE = "0";

	public RuleCategoryTreeBuilder(T context) {
        this._cxt =context;
    }


    public TreeNode getRoot() {
        return new TreeNode("", ROOT_NODE, EntityMetadataCache.getDataEntityType("emr_rule_list").getDisplayName().getLocaleValue());
    }

	@Override
	protected TreeNode createTreeNode() {
		TreeNode root =getRoot();
		List<TreeNode> categories = this.queryCustomCategories();
		
		// With no top-level categories, the root itself is marked as a leaf.
		if (categories != null)	
			root.addChildren(categories);
		else
			root.setLeaf(true);
		
		return root;
	}
	
	/* 查询规则分类并构造成树形节点 */
	private List<TreeNode> queryCustomCategories() {
		// The LinkedHashMap keeps groups in first-seen order, and each list keeps query order, so
		// siblings follow sequence and then createtime.
		Map<String, List<TreeNode>> map = new LinkedHashMap<String, List<TreeNode>>();		
		try (DataSet ds = QueryServiceHelper.queryDataSet("queryCustomCategories", "emr_rule_category", "id,number,name,parent", this._cxt.getqFilters(), "sequence,createtime")) {
		    ds.forEach(row -> {			    
		    	String parent = row.getString("parent");
		    	List<TreeNode> treeNodes = map.computeIfAbsent(parent, k -> new ArrayList<>());
		    	treeNodes.add(this.newTreeNode(row));
		    });
		}
		
		// The keys are copied because recursionTree removes entries from the map. Entries already
		// removed return null here, which recursionTree ignores. A group handled before its parent
		// is met again as that parent's child, with its children already attached.
		List<String> parents = new ArrayList<>(map.keySet());
		parents.forEach(pid -> this.recursionTree(map.get(pid), map));

		// Groups keyed by a parent id that no queried row has, other than "0", are never removed
		// and never reach the tree.
		List<TreeNode> rootCategory = map.get(ROOT_NODE);

		if (CollectionUtils.isNotEmpty(rootCategory))
			return rootCategory;
		else
			return null;
    }   
    
	protected TreeNode newTreeNode(Row row) {
    	// The node's parent is the row's parent id, and its text is chosen by the context's show
    	// type from the row's columns.
    	return new TreeNode(row.getString("parent"), row.getString("id"), TreeBuilderUtils.getShowText(_cxt.getShowTypeEnum(), row));
    }
	   
   protected void recursionTree(List<TreeNode> treeNodes, Map<String, List<TreeNode>> map) {        
	   if (CollectionUtils.isEmpty(treeNodes)) return;        
       treeNodes.forEach(node -> {
       	// A node that already holds children, because its own group was attached on an earlier
       	// pass, gets null here and falls through both branches unchanged.
       	List<TreeNode> child = map.remove(node.getId());
       	if (child != null) {	
       		node.addChildren(child);
       		node.setCheckable(isOnlyNoLeafCheck);
       		recursionTree(child, map);
       	} else if (node.getChildren().isEmpty()) {
       		node.setLeaf(true);	
       		node.setCheckable(isOnlyLeafCheck);
       	}	
       });
   }
}
