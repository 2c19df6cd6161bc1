/*
 * Stores business domains, business models and rule categories under a nanoTime prefix and builds
 * trees from them with three builders, each over a DynamicTreeContext filtered by that prefix.
 * Each test then walks the returned root and checks node text, data, type, and the leaf and
 * checkable flags. The prefix filter is what keeps rows from other runs out of each tree.
 */
package kd.epm.emr.common.tree;

import static org.junit.jupiter.api.Assertions.*;
import static kd.epm.emr.common.TestStore.save;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.bos.entity.tree.TreeNode;
import kd.bos.orm.query.QFilter;
import kd.epm.epbs.common.enums.ShowTypeEnum;
import kd.epm.epbs.common.tree.DynamicTreeContext;

class TreeBuildersTest {

	/**
	 * Matches every number that starts with the prefix, so with a nanoTime prefix only the calling
	 * test's rows pass.
	 */
	static QFilter[] like(String prefix) {
		return new QFilter[] { new QFilter("number", "like", prefix + "%") };
	}

	@Test
	void bizModelTreeHangsEnabledModelsUnderDomains() {
		String p = "BM" + System.nanoTime();
		long d1 = save("emr_businessdomain", "number", p + "1", "name", "Sales");
		long d2 = save("emr_businessdomain", "number", p + "2", "name", "Empty");
		// m1 and m2 both hang under d1, and m2 has the later createtime and is expected first. m3
		// is disabled with enable "0", which leaves d2 with no children.
		long old = save("emr_bizmodel", "number", "m1", "name", "Old", "businessdomainid", d1, "type", "1",
				"enable", "1", "createtime", new Date(1000));
		save("emr_bizmodel", "number", "m2", "name", "New", "businessdomainid", d1, "type", "x", "enable", "1",
				"createtime", new Date(2000));
		save("emr_bizmodel", "number", "m3", "name", "Off", "businessdomainid", d2, "type", "1", "enable", "0");
		TreeNode root = new EmrBizModelTreeBuilder<>(new DynamicTreeContext(like(p), "number", null)).buildTree();
		assertEquals("model", root.getText());
		List<TreeNode> domains = root.getChildren();
		assertEquals(2, domains.size());
		assertEquals(p + "1 Sales", domains.get(0).getText());
		assertEquals(Map.of("type", "domian"), domains.get(0).getData());
		assertTrue(domains.get(1).getChildren().isEmpty());
		List<TreeNode> models = domains.get(0).getChildren();
		// A model whose type is not 1 ("x") gets an empty type label, which leaves a trailing
		// space after the name; type 1 adds the label seen on m1.
		assertEquals("m2 New ", models.get(0).getText());
		assertEquals("m1 Old 多维模型", models.get(1).getText());
		// Model nodes carry the model id and type "bizmodel" as data, and the domain id, as text,
		// as their parent id.
		assertEquals(Map.of("bizModelId", old, "type", "bizmodel"), models.get(1).getData());
		assertEquals(String.valueOf(d1), models.get(1).getParentid());
	}

	@Test
	void configRuleTreeTypesNodesByModelKind() {
		String p = "CR" + System.nanoTime();
		// Types 1, 2 and 7 reach the three branches: 1 gives a datastruct node, 2 a datatable
		// node, and any other type is kept as the node type with the cube number as the long
		// number.
		save("emr_bizmodel", "number", p + "1", "name", "Multi", "type", "1", "cubenumber", "C1");
		save("emr_bizmodel", "number", p + "2", "name", "Rel", "type", "2", "cubenumber", "C2");
		save("emr_bizmodel", "number", p + "3", "name", "Other", "type", "7", "cubenumber", "C3");
		DynamicTreeContext cxt = new DynamicTreeContext("emr_bizmodel", "type,cubenumber", like(p), "number",
				ShowTypeEnum.NUMNAME);
		List<TreeNode> nodes = new EmrConfigRuleBizModelTreeBuilder<>(cxt).buildTree().getChildren();
		// With ShowTypeEnum.NUMNAME the node text is expected as the name followed by the number
		// in parentheses.
		assertEquals("Multi(" + p + "1)", nodes.get(0).getText());
		assertEquals("datastruct", nodes.get(0).getType());
		assertEquals("datatable", nodes.get(1).getType());
		assertEquals("7", nodes.get(2).getType());
		assertEquals("C3", nodes.get(2).getLongNumber());
	}

	/** Slip 2: rows G1<-X, X<-A, A<-0, H<-G1 (a deeper group first) used to flag X and G1 as leaves. */
	@Test
	void ruleCategoryLeavesAreNodesWithoutChildrenWhateverTheRowOrder() {
		String p = "RC" + System.nanoTime();
		// Sorted by sequence (G1 1, X 2, A 3, H 4), the deeper groups come ahead of their parents;
		// the leaf flags must not depend on that order.
		long a = save("emr_rule_category", "number", p + "A", "name", "A", "sequence", 3);
		long x = save("emr_rule_category", "number", p + "X", "name", "X", "parent", a, "sequence", 2);
		long g1 = save("emr_rule_category", "number", p + "G1", "name", "G1", "parent", x, "sequence", 1);
		save("emr_rule_category", "number", p + "H", "name", "H", "parent", g1, "sequence", 4);
		DynamicTreeContext cxt = new DynamicTreeContext(like(p), null, ShowTypeEnum.NUMBER);
		// With onlyLeafCheck set, only leaves are expected to be checkable, so each node's
		// checkable flag follows its leaf flag.
		cxt.setOnlyLeafCheck(true);
		TreeNode root = new RuleCategoryTreeBuilder<>(cxt).buildTree();
		assertEquals("规则列表", root.getText());
		TreeNode nA = root.getChildren().get(0);
		TreeNode nX = nA.getChildren().get(0);
		TreeNode nG = nX.getChildren().get(0);
		TreeNode nH = nG.getChildren().get(0);
		assertEquals(p + "G1", nG.getText());
		// A, X and G1 each have a child, so none of them may be a leaf or checkable; only H, which
		// has no child, may be.
		for (TreeNode n : List.of(nA, nX, nG)) {
			assertFalse(n.isLeaf(), n.getText());
			assertFalse(n.isCheckable(), n.getText());
		}
		assertTrue(nH.isLeaf());
		assertTrue(nH.isCheckable());
		// A prefix that matches no row still builds a root, and that root counts as a leaf.
		assertTrue(new RuleCategoryTreeBuilder<>(new DynamicTreeContext(like(p + "none"), null, null)).buildTree().isLeaf());
	}
}
