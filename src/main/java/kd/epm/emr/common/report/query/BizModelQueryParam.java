/*
 * Input for a data model query: the model code, a result limit, the measure codes to return and a
 * list of FieldFilter entries, held as a plain serializable bean.
 */
package kd.epm.emr.common.report.query;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * 数据模型查询入参
 *
 */
@ApiModel
public class BizModelQueryParam implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiParam("数据模型编码")
    private String bizModel;

    /**
     * As a primitive int, top reads 0 whenever it is not set, so an omitted value and an explicit
     * 0 look the same.
     */
    @ApiParam("限制返回结果数量；0 或不传表示不限制，默认返回 1000 条")
    private int top;

    @ApiParam("度量字段编码集合，指定本次查询需要返回的度量字段")
    private List<String> measures;

    @ApiParam("字段过滤条件列表，分为维度字段过滤、非维度字段过滤、度量字段过滤三类")
    private List<FieldFilter> filters;

    public String getBizModel() {
        return bizModel;
    }

    public void setBizModel(String bizModel) {
        this.bizModel = bizModel;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }



    public List<String> getMeasures() {
        return measures;
    }

    public void setMeasures(List<String> measures) {
        this.measures = measures;
    }

    public List<FieldFilter> getFilters() {
        return filters;
    }

    public void setFilters(List<FieldFilter> filters) {
        this.filters = filters;
    }
}
