// Stand-in for the host platform class kd.bos.entity.tree.TreeNode.
package kd.bos.entity.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a tree control: its id, its parent's id, its text and data, its children, and
 * whether it is a leaf or checkable.
 */
public class TreeNode {

	private final String parentid;
	private final String id;
	private final String text;
	private final Object data;
	private final List<TreeNode> children = new ArrayList<>();
	private boolean leaf;
	private boolean checkable;
	private String type;
	private String longNumber;

	public TreeNode(String parentId, String id, String text) {
		this(parentId, id, text, null);
	}

	public TreeNode(String parentId, String id, String text, Object data) {
		this.parentid = parentId;
		this.id = id;
		this.text = text;
		this.data = data;
	}

	public String getId() {
		return id;
	}

	public String getParentid() {
		return parentid;
	}

	public String getText() {
		return text;
	}

	public Object getData() {
		return data;
	}

	/**
	 * The children, in order; empty when the node has none.
	 */
	public List<TreeNode> getChildren() {
		return children;
	}

	/**
	 * Replaces the children.
	 */
	public void setChildren(List<TreeNode> children) {
		List<TreeNode> copy = children == null ? null : new ArrayList<>(children);
		this.children.clear();
		addChildren(copy);
	}

	/**
	 * Appends the children after the existing ones.
	 */
	public void addChildren(List<TreeNode> children) {
		if (children != null) {
			this.children.addAll(children);
		}
	}

	public boolean isLeaf() {
		return leaf;
	}

	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}

	public boolean isCheckable() {
		return checkable;
	}

	public void setCheckable(boolean checkable) {
		this.checkable = checkable;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLongNumber() {
		return longNumber;
	}

	public void setLongNumber(String longNumber) {
		this.longNumber = longNumber;
	}
}
