/*
 * Holds summary settings for a non-dimension field: whether to summarize, the summary type, a
 * short title and the FieldCondition list that filters what is summarized.
 */
package kd.epm.emr.common.report.query;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * 字段范围配置（非维度字段的汇总设置）
 *
 */
@ApiModel
public class FieldScopeConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiParam("是否汇总")
    private boolean isSum;

    /**
     * A primitive int that defaults to 0, so an unset summary type reads as sum under the
     * documented codes.
     */
    @ApiParam("汇总方式：0=求和，1=平均数，2=计数")
    private int sumType;

    @ApiParam("条件缩略标题")
    private String sumTitle;

    @ApiParam("过滤条件列表，多个条件之间默认为 AND 关系，可通过 FieldCondition.isOr 调整为 OR")
    private List<FieldCondition> conditions;

    public boolean isSum() {
        return isSum;
    }

    public void setSum(boolean sum) {
        isSum = sum;
    }

    public int getSumType() {
        return sumType;
    }

    public void setSumType(int sumType) {
        this.sumType = sumType;
    }

    public String getSumTitle() {
        return sumTitle;
    }

    public void setSumTitle(String sumTitle) {
        this.sumTitle = sumTitle;
    }

    public List<FieldCondition> getConditions() {
        return conditions;
    }

    public void setConditions(List<FieldCondition> conditions) {
        this.conditions = conditions;
    }
}
