// Stand-in for the base library class kd.epm.epbs.common.tree.AbstractTreeBuilder.
package kd.epm.epbs.common.tree;

import kd.bos.entity.tree.TreeNode;

/**
 * The base of tree builders. Subclasses set the context and build the whole tree in
 * createTreeNode; buildTree takes the check flags from the context and returns that root.
 */
public abstract class AbstractTreeBuilder<T extends DynamicTreeContext> {

	protected T _cxt;
	/** Only leaves are checkable. */
	protected boolean isOnlyLeafCheck;
	/** Only nodes with children are checkable. */
	protected boolean isOnlyNoLeafCheck;

	/**
	 * Builds the tree and returns its root.
	 */
	public TreeNode buildTree() {
		if (_cxt != null) {
			isOnlyLeafCheck = _cxt.isOnlyLeafCheck();
			isOnlyNoLeafCheck = _cxt.isOnlyNoLeafCheck();
		}
		return createTreeNode();
	}

	protected abstract TreeNode createTreeNode();
}
