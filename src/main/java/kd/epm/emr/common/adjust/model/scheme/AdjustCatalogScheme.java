/*
 * Holds one adjust catalog scheme: its identity, parent, model references, number, name, and how
 * dimensions are split. Each dimension is either a common-view dimension with a member or a spread
 * dimension without one. It can be built from plain values or from a `"dimset"` entry collection,
 * and `toDynamicObject` writes it back to an `emr_adjustcatalog_new` object. Both collections keep
 * insertion order, so the sequence numbers written out follow the order in which dimensions were
 * added.
 */
package kd.epm.emr.common.adjust.model.scheme;

import java.io.Serializable;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.ILocaleString;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.epm.emr.common.importscheme.LongUtil;

public class AdjustCatalogScheme implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;
    /**
     * 方案id
     */
    private Long id;

    /**
     * 父节点id
     */
    private Long parentId;

    /**
     * 主模型id
     */
    private Long modelId;

    /**
     * 业务模型id
     */
    private Long bizModelId;

    /**
     * 编码
     */
    private String number;

    /**
     * 名称
     */
    private ILocaleString name;

    /**
     * 公共层维度与成员
     */
    private final Map<Long, String> commonDimMemMap = new LinkedHashMap<>(16);

    /**
     * 展开层维度
     */
    private final Set<Long> spreadDimMemSet = new LinkedHashSet<>(16);

    /**
     * The id and parent stay `null` here. The caller's map and set are copied into this object's
     * own collections, and a `null` argument throws a `NullPointerException`.
     */
    public AdjustCatalogScheme(Long modelId, Long bizModelId,
                               String number, ILocaleString name,
                               Map<Long, String> commonDimMemMap,
                               Set<Long> spreadDimMemSet) {
        this.modelId = modelId;
        this.number = number;
        this.name = name;
        this.bizModelId = bizModelId;
        this.commonDimMemMap.putAll(commonDimMemMap);
        this.spreadDimMemSet.addAll(spreadDimMemSet);
    }

    public AdjustCatalogScheme(Long id, Long parentId, Long modelId, Long bizModelId,
                               String number, ILocaleString name,
                               Map<Long, String> commonDimMemMap,
                               Set<Long> spreadDimMemSet) {
        this.id = id;
        this.parentId = parentId;
        this.modelId = modelId;
        this.number = number;
        this.name = name;
        this.bizModelId = bizModelId;
        this.commonDimMemMap.putAll(commonDimMemMap);
        this.spreadDimMemSet.addAll(spreadDimMemSet);
    }

    public AdjustCatalogScheme(Long id, Long parentId, Long modelId, Long bizModelId,
                               String number, ILocaleString name, DynamicObjectCollection dimset) {
        this.id = id;
        this.parentId = parentId;
        this.modelId = modelId;
        this.number = number;
        this.name = name;
        this.bizModelId = bizModelId;
        // Entries are added in ascending `"dseq"` order. For example, dseq 2 (spread, dim 7) and
        // dseq 1 (common, dim 5, member "m") yield the map {5="m"} and the set {7}. A repeated
        // common dimension keeps the member from its later dseq.
        dimset.stream().sorted(Comparator.comparingLong(p -> p.getInt("dseq"))).forEach(dim -> {
            Long dimId = dim.getLong("dimension");
            if (dim.getBoolean("iscommonview")) {
                commonDimMemMap.put(dimId, dim.getString("member"));
            } else {
                // For a spread entry, any stored member is ignored; only the dimension id is kept.
                spreadDimMemSet.add(dimId);
            }
        });
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getBizModelId() {
        return bizModelId;
    }

    public void setBizModelId(Long bizModelId) {
        this.bizModelId = bizModelId;
    }

    public Long getModelId() {
        return modelId;
    }

    public void setModelId(Long modelId) {
        this.modelId = modelId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public ILocaleString getName() {
        return name;
    }

    public void setName(ILocaleString name) {
        this.name = name;
    }

    public Map<Long, String> getCommonDimMemMap() {
        return commonDimMemMap;
    }

    public Set<Long> getSpreadDimMemSet() {
        return spreadDimMemSet;
    }

    @Override
    public AdjustCatalogScheme clone() {
        try {
            // This is a shallow copy: the clone shares the same final map and set, so changing
            // dimensions on either object changes both.
            return (AdjustCatalogScheme) super.clone();
        } catch (CloneNotSupportedException e) {
            // The class implements `Cloneable`, so this exception cannot be thrown here.
            throw new AssertionError();
        }
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public DynamicObject toDynamicObject() {
        DynamicObject dynamicObject = BusinessDataServiceHelper.newDynamicObject("emr_adjustcatalog_new");
        // The id and parent are set only when `LongUtil` yields a nonzero value; otherwise they
        // keep the new object's defaults.
        if (LongUtil.toLong(this.getId()) != 0) {
            dynamicObject.set("id", this.getId());
        }
        if (LongUtil.toLong(this.getParentId()) != 0) {
            dynamicObject.set("parent", this.getParentId());
        }
        dynamicObject.set("model", this.modelId);
        dynamicObject.set("bizmodel", this.bizModelId);
        dynamicObject.set("number", this.number);
        dynamicObject.set("name", this.name);
        DynamicObjectCollection dimset = dynamicObject.getDynamicObjectCollection("dimset");
        // Numbering starts at 1, with common dimensions first and then spread ones. For example,
        // two common dimensions and one spread dimension get 1, 2 and 3, so reading the object
        // back through the `"dimset"` constructor restores the same order.
        AtomicInteger seq = new AtomicInteger(1);
        this.commonDimMemMap.forEach((dimId, memberId) -> {
            DynamicObject com = dimset.addNew();
            com.set("dseq", seq.getAndIncrement());
            com.set("dimension", dimId);
            com.set("member", memberId);
            com.set("iscommonview", true);
        });
        this.spreadDimMemSet.forEach(dimId -> {
            DynamicObject sp = dimset.addNew();
            sp.set("dseq", seq.getAndIncrement());
            sp.set("dimension", dimId);
            // Spread dimensions carry no member, so 0 is stored and the flag is set to false.
            sp.set("member", 0);
            sp.set("iscommonview", false);
        });
        return dynamicObject;
    }


}
