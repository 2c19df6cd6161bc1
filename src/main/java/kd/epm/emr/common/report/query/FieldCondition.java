/*
 * Describes one filter condition: an operator, a value held either as one string or as a list of
 * strings, and whether it joins the next condition with OR. getValue and setValue give a single
 * untyped view over the two value fields.
 */
package kd.epm.emr.common.report.query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * 字段过滤条件（单个条件项）
 *
 */
@ApiModel
public class FieldCondition implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiParam("条件运算符，如 = > < >= <= != <> like not like in not in is null is not null")
    private String qcp;

    @ApiParam("单一条件值（字符串），适用于 = > < >= <= != <> like not like 等单值运算符")
    private String singleValue;

    @ApiParam("多条件值列表（字符串列表），适用于 in / not in 运算符")
    private List<String> multiValues;

    @ApiParam("与下一个条件的关系：false=and（默认），true=or")
    private boolean isOr;

    public String getQcp() {
        return qcp;
    }

    public void setQcp(String qcp) {
        this.qcp = qcp;
    }

    public String getSingleValue() {
        return singleValue;
    }

    public void setSingleValue(String singleValue) {
        this.singleValue = singleValue;
    }

    public List<String> getMultiValues() {
        return multiValues;
    }

    public void setMultiValues(List<String> multiValues) {
        this.multiValues = multiValues;
    }

    /**
     * 获取值：单值返回 singleValue，集合返回 multiValues 列表
     */
    public Object getValue() {
        // singleValue takes priority: when it is non-null, multiValues is not returned even if
        // set, and null comes back only when both are null.
        return getSingleValue() != null ? getSingleValue() : getMultiValues();
    }

    /**
     * 设置值：根据参数类型自动路由到 singleValue 或 multiValues
     */
    public void setValue(Object value) {
        // Only one field is written and the other is never cleared, so passing a list after a
        // single value was set leaves getValue still returning the single value.
        if (value instanceof Collection) {
            List<String> strList = new ArrayList<>(16);
            for (Object item : (Collection<?>) value) {
                // Each element is stored as its toString text and null elements stay null, so a
                // list of 1 and null is stored as "1" and null.
                strList.add(item != null ? item.toString() : null);
            }
            setMultiValues(strList);
        } else {
            setSingleValue(value != null ? value.toString() : null);
        }
    }

    public boolean isOr() {
        return isOr;
    }

    public void setOr(boolean or) {
        isOr = or;
    }
}
