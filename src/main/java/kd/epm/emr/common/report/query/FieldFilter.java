/*
 * Filters one data model field, either by member codes and member scopes for dimension fields or
 * by a list of FieldCondition entries for other fields, and carries a summary flag. It holds these
 * lists exactly as given, without merging or validating them.
 */
package kd.epm.emr.common.report.query;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * 单个字段过滤条件，包含维度字段、非维度字段、度量字段三种过滤场景
 *
 */
@ApiModel
public class FieldFilter implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiParam("数据模型字段编码")
    private String field;

    @ApiParam("维度字段过滤 - 指定成员编码列表（与 memberScope 取并集）")
    private List<String> values;

    @ApiParam("维度字段过滤 - 成员范围列表，每个元素指定一个成员及其范围类型，支持配置多个")
    private List<MemberScope> memberScope;

    @ApiParam("非维度字段过滤条件列表，多个条件之间默认为 AND 关系，可通过 FieldCondition.isOr 调整为 OR")
    private List<FieldCondition> conditions;

    /**
     * A primitive boolean, so a filter that never had it set is not summed; the accessors are
     * named isSum and setSum.
     */
    @ApiParam("是否汇总")
    private boolean isSum;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public List<MemberScope> getMemberScope() {
        return memberScope;
    }

    public void setMemberScope(List<MemberScope> memberScope) {
        this.memberScope = memberScope;
    }

    public List<FieldCondition> getConditions() {
        return conditions;
    }

    public void setConditions(List<FieldCondition> conditions) {
        this.conditions = conditions;
    }

    public boolean isSum() {
        return isSum;
    }

    public void setSum(boolean sum) {
        isSum = sum;
    }
}
