/*
 * Adjusts the nodes that NoParentDynamicTreeBuilder builds for business model rows. The row's type
 * column can switch the node to a resource type, and the long number is always replaced by the
 * row's cube number.
 */
package kd.epm.emr.common.tree;

import kd.bos.algo.Row;
import kd.bos.entity.tree.TreeNode;
import kd.epm.epbs.common.enums.epdm.ResourceTypeEnum;
import kd.epm.epbs.common.enums.model.BizModelTypeEnum;
import kd.epm.epbs.common.tree.DynamicTreeContext;
import kd.epm.epbs.common.tree.NoParentDynamicTreeBuilder;

/**
 * 按业务模型类型重设树节点的类型，并设置长编码为 cube 编码
 */
public class EmrConfigRuleBizModelTreeBuilder<T extends DynamicTreeContext> extends NoParentDynamicTreeBuilder<T> {

    public EmrConfigRuleBizModelTreeBuilder(T cxt) {
        super(cxt);
    }

    @Override
    protected TreeNode newTreeNode(Row row) {
        TreeNode treeNode = super.newTreeNode(row);

        String type = row.getString("type");

        // A MUITL type becomes DataStruct and a RELATION type becomes DataTable. Any other value,
        // including null, keeps the type the superclass set.
        if(BizModelTypeEnum.MUITL.getValue().equals(type)){
            treeNode.setType(ResourceTypeEnum.DataStruct.getNumber());
        }

        if(BizModelTypeEnum.RELATION.getValue().equals(type)){
            treeNode.setType(ResourceTypeEnum.DataTable.getNumber());
        }

        // The row must carry a "cubenumber" column, and its value overwrites whatever long number
        // the superclass assigned.
        treeNode.setLongNumber(row.getString("cubenumber"));
        return treeNode;
    }

}
