/*
 * The top-level serializable input of a report query. It identifies the model system and the
 * template by id, and carries a list of per-business-model query parameters so one request can
 * query several data models.
 */
package kd.epm.emr.common.report.query;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * 报表查询请求，入参顶层对象
 *
 */
@ApiModel
public class ReportQueryRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiParam("体系 id")
    private String modelId;

    @ApiParam("模板 id")
    private String templateId;

    /**
     * The setter and getter pass the same list reference through without copying, so changes made
     * through either side are visible to the other.
     */
    @ApiParam("数据模型查询配置列表，支持同时查询多个数据模型")
    private List<BizModelQueryParam> bizModels;

    public String getModelId() {
        return modelId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public List<BizModelQueryParam> getBizModels() {
        return bizModels;
    }

    public void setBizModels(List<BizModelQueryParam> bizModels) {
        this.bizModels = bizModels;
    }
}
