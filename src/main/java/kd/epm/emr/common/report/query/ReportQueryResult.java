/*
 * The top-level serializable response of a report query, holding template information and one
 * result entry per requested business model. The three constructors set neither field, only the
 * results, or both; any field not given stays null until its setter is called.
 */
package kd.epm.emr.common.report.query;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * 报表查询结果，响应结果顶层对象
 *
 */
@ApiModel
public class ReportQueryResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiParam("模板基本信息")
    private TemplateItem template;

    /**
     * Documented to follow the order of the request's bizModels list. Code that builds this list
     * must append results in request order so that index i answers request entry i.
     */
    @ApiParam("各数据模型查询结果列表，与入参 bizModels 数组顺序对应")
    private List<BizModelResult> bizModelResults;

    public ReportQueryResult() {
    }

    /**
     * Leaves template null, so getTemplate returns null unless setTemplate is called later.
     */
    public ReportQueryResult(List<BizModelResult> bizModelResults) {
        this.bizModelResults = bizModelResults;
    }

    public ReportQueryResult(TemplateItem template, List<BizModelResult> bizModelResults) {
        this.template = template;
        this.bizModelResults = bizModelResults;
    }

    public TemplateItem getTemplate() {
        return template;
    }

    public void setTemplate(TemplateItem template) {
        this.template = template;
    }

    public List<BizModelResult> getBizModelResults() {
        return bizModelResults;
    }

    public void setBizModelResults(List<BizModelResult> bizModelResults) {
        this.bizModelResults = bizModelResults;
    }
}
