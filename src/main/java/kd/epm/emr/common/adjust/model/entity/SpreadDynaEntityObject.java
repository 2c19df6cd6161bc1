/*
 * Carries a bill's spread data as key-value pairs in DynaEntityObject, with typed getters and
 * setters over fixed keys. loadDynaObj2Model copies a DynamicObject's fields into those keys. It
 * turns the referenced model, creator and modifier objects into their ids and stores 0 when a
 * reference is absent. The long getters unbox what is stored, so each key must be set before it is
 * read.
 */
package kd.epm.emr.common.adjust.model.entity;

import java.util.Date;
import java.util.Objects;
import java.util.function.Function;

import kd.bos.dataentity.entity.DynamicObject;
import kd.epm.epbs.common.model.DynaEntityObject;

/**
 * @description 只关注spread数据，其他单据承载
 */
public class SpreadDynaEntityObject extends DynaEntityObject {

    public void setModelId(long modelId) {
        put("model", modelId);
    }

    public long getModelId() {
        // Unboxing a missing value throws NullPointerException, so call setModelId or
        // loadDynaObj2Model first.
        return (long) get("model");
    }

    public long getCreatorId() {
        return (long) get("creator");
    }

    public void setCreatorId(long creatorId) {
        put("creator", creatorId);
    }

    public Date getCreateTime() {
        return (Date) get("createtime");
    }

    public void setCreateTime(Date createTime) {
        put("createtime", createTime);
    }

    public long getModifierId() {
        return (long) get("modifier");
    }

    public void setModifierId(long modifierId) {
        put("modifier", modifierId);
    }

    public Date getModifyTime() {
        return (Date) get("modifytime");
    }

    public void setModifyTime(Date modifyTime) {
        put("modifytime", modifyTime);
    }

    public String getData() {
        return (String) get("data");
    }

    public void setData(String data) {
        put("data", data);
    }

    public String getSpreadJson() {
        return (String) get("spreadjson");
    }

    public void setSpreadJson(String spreadJson) {
        put("spreadjson", spreadJson);
    }


    /**
     * Applies f only to a non-null value and otherwise returns the default without calling f.
     */
    protected <R> R defaultIfNull(Object v, R defaultValue, Function<Object, R> f) {
        return Objects.isNull(v) ? defaultValue : f.apply(v);
    }

    public void loadDynaObj2Model(DynamicObject dyna) {
        setId(dyna.getLong("id"));
        setName(dyna.getLocaleString("name"));
        setNumber(dyna.getString("number"));
        // A missing model reference stores 0L rather than null, so getModelId can still unbox it;
        // creator and modifier below work the same way.
        setModelId(defaultIfNull(dyna.getDynamicObject("model"), 0L, v -> ((DynamicObject) v).getLong("id")));
        setCreatorId(defaultIfNull(dyna.getDynamicObject("creator"), 0L, v -> ((DynamicObject) v).getLong("id")));
        // Dates are copied as they come and may be null, which their getters return unchanged.
        setCreateTime(dyna.getDate("createtime"));
        setModifierId(defaultIfNull(dyna.getDynamicObject("modifier"), 0L, v -> ((DynamicObject) v).getLong("id")));
        setModifyTime(dyna.getDate("modifytime"));
        setData(dyna.getString("data"));
        setSpreadJson(dyna.getString("spreadjson"));
    }

}
