/*
 * A serializable entry for one field dimension in a report query. It names the field and the
 * dimension the field is bound to, holds the selected value code with its display name, carries a
 * summing flag, and for hidden dimensions holds an optional scope configuration. Only the isSum
 * accessors differ from the plain getter and setter pattern, because the boolean needs an explicit
 * JSON key.
 */
package kd.epm.emr.common.report.query;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * 字段维度成员
 *
 */
@ApiModel
public class PageDimItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiParam("字段关联维度，关系字段绑定的多维维度编码")
    private String refDimension;

    @ApiParam("字段编码")
    private String number;

    @ApiParam("字段名称")
    private String name;

    @ApiParam("字段值（编码）")
    private String value;

    @ApiParam("字段值名称，如 \"2024年\"、\"1月\"")
    private String valueName;

    /**
     * Primitive boolean, so it reads as false whenever the input leaves the key out. Per its
     * description, that is also the only value currently supported.
     */
    @ApiParam("是否汇总；目前只支持传 false")
    private boolean isSum;

    /**
     * Stays null unless set; the description limits its use to hidden-dimension entries, not page
     * entries.
     */
    @ApiParam("隐藏维专属：字段范围配置，描述汇总方式和过滤条件；page 条目不使用该字段")
    private FieldScopeConfig fieldScope;

    public String getRefDimension() {
        return refDimension;
    }

    public void setRefDimension(String refDimension) {
        this.refDimension = refDimension;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    /**
     * Both Jackson and fastjson drop the "is" prefix of a boolean getter when naming the property.
     * Without these two annotations, the key would be written as "sum" instead of "isSum".
     */
    @JsonProperty("isSum")
    @JSONField(name = "isSum")
    public boolean isSum() {
        return isSum;
    }

    /**
     * The setter is named setIsSum while the getter is isSum(); the getter is bound to the JSON
     * name "isSum" too, so both directions use the name of the API doc.
     */
    public void setIsSum(boolean isSum) {
        this.isSum = isSum;
    }

    public FieldScopeConfig getFieldScope() {
        return fieldScope;
    }

    public void setFieldScope(FieldScopeConfig fieldScope) {
        this.fieldScope = fieldScope;
    }
}
