/*
 * Builds a two-level tree of business domains and their business models. Domains are queried with
 * the context's filters and ordering. The enabled models of all domains are fetched in one query
 * and grouped by domain id, so building the nodes needs no query per domain. Node text joins
 * number and name with a space. Model nodes also append the type's localized name and carry
 * bizModelId and type in their data map.
 */
package kd.epm.emr.common.tree;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.entity.tree.TreeNode;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.epm.epbs.common.enums.model.BizModelTypeEnum;
import kd.epm.epbs.common.enums.status.StatusEnum;
import kd.epm.epbs.common.tree.AbstractTreeBuilder;
import kd.epm.epbs.common.tree.DynamicTreeContext;
import kd.epm.epbs.common.util.CollectionUtils;
import kd.epm.epbs.common.util.MapInitHelper;

public class EmrBizModelTreeBuilder<T extends DynamicTreeContext> extends AbstractTreeBuilder<T> {
    public static final String ROOT_NODE = "root";
    /**
     * Domain nodes store this exact literal under "type", so consumers must compare against the
     * constant rather than retyping it.
     */
    public static final String TYPE_DOMAIN = "domian";
    public static final String TYPE_BIZMODEL = "bizmodel";

    public EmrBizModelTreeBuilder(T context) {
        _cxt = context;
    }

    @Override
    protected TreeNode createTreeNode() {
        // The root has an empty parent id and the id "root". It stays childless when no domain
        // matches the filters.
        TreeNode root =new TreeNode("",ROOT_NODE,"model");
        DynamicObjectCollection domainDoc = QueryServiceHelper.query("emr_businessdomain","id,number,name",_cxt.getqFilters(),_cxt.getOrderby());
        if (CollectionUtils.isNotEmpty(domainDoc)){//不为空
            List<TreeNode> domainList=new ArrayList<>(16);

            // The filter uses "in" over the list of domain ids. Models come back newest first
            // (createtime desc, id desc), and groupingBy keeps that order inside each domain's
            // list.
            Map<Long, List<DynamicObject>> bizmodelMap = QueryServiceHelper.query("emr_bizmodel", "id,businessdomainid.id,number,name,type", new QFilter[]{new QFilter("businessdomainid.id", "in", domainDoc.stream().map(domain -> domain.getLong("id")).collect(Collectors.toList())),
                    new QFilter("enable", "=", StatusEnum.ENABLE.getCode())}, "createtime desc, id desc").stream().collect(Collectors.groupingBy(bizModel -> bizModel.getLong("businessdomainid.id")));

            for(DynamicObject domainDyn:domainDoc){ //遍历业务领域构建业务领域节点
                TreeNode domainNode = new TreeNode(root.getId(),domainDyn.getString("id"),domainDyn.getString("number") + " " + domainDyn.getString("name"), MapInitHelper.ofMap("type", TYPE_DOMAIN));
                // A domain with no enabled models gets null here. It is still added below, just
                // without children.
                List<DynamicObject> bizModelList = bizmodelMap.get(domainDyn.getLong("id"));
                if(CollectionUtils.isNotEmpty(bizModelList)){
                    // When getBizModelType returns null, the type part is empty and the text ends
                    // with a space; for example, number "M01" and name "Sales" give "M01 Sales ".
                    List<TreeNode> bizModelNodeList= bizModelList.stream().map(bizModel ->
                            new TreeNode(domainNode.getId(),bizModel.getString("id"),
                                    bizModel.getString("number") + " " + bizModel.getString("name") + " " +
                                            (BizModelTypeEnum.getBizModelType(bizModel.getString("type"))!=null?
                                                    Objects.requireNonNull(BizModelTypeEnum.getBizModelType(bizModel.getString("type"))).getName().loadKDString():""),
                                    MapInitHelper.ofMap("bizModelId",bizModel.getLong("id"),"type", TYPE_BIZMODEL)))
                            .collect(Collectors.toList());
                    domainNode.setChildren(bizModelNodeList);
                }
                domainList.add(domainNode);
            }
            root.setChildren(domainList);
        }
        return root;
    }

}
