/*
 * Output of a data model query: the model code and ID, the selected field codes, the page and
 * hidden dimension lists, the field definitions, the data rows and a total hit count. Rows in
 * datas are positional, so index i of each row is read using index i of fields, and reordering
 * fields without reordering every row would mislabel values. The bean does no checking of its own,
 * so keeping select, fields and datas consistent falls to whoever fills it.
 */
package kd.epm.emr.common.report.query;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * 数据模型查询返回结果
 *
 */
@ApiModel
public class BizModelResult implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiParam("数据模型编码，与入参对应")
    private String bizModel;

    @ApiParam("数据模型ID")
    private String bizModelId;

    @ApiParam("返回的模型字段编码集合，包含维度、度量、拓展维字段，与入参对应")
    private List<String> select;

    @ApiParam("页面维列表，展示在页面上供用户感知当前数据范围（如筛选的年份/期间/组织），isSum 目前只支持 false")
    private List<PageDimItem> page;

    @ApiParam("隐藏维列表，不在页面展示，仅作为查询上下文或系统内部使用；条目可附带 fieldScope 描述汇总方式与过滤条件")
    private List<PageDimItem> view;

    @ApiParam("字段定义列表（维度字段 + 度量字段），定义 datas 中每行数组每列的含义；不包含 page/view 中的通用维字段")
    private List<FieldDef> fields;

    @ApiParam("数据行列表，每行为扁平 Object 数组，与 fields 顺序一一对应；维度字段值为 String，度量字段值为 Number")
    private List<DataRow> datas;

    /**
     * A primitive int that reads 0 until set; it can be larger than the number of rows in datas
     * when top cut the result short.
     */
    @ApiParam("本次查询命中的总记录数（不受 top 限制）")
    private int total;

    public String getBizModel() {
        return bizModel;
    }

    public void setBizModel(String bizModel) {
        this.bizModel = bizModel;
    }

    public String getBizModelId() {
        return bizModelId;
    }

    public void setBizModelId(String bizModelId) {
        this.bizModelId = bizModelId;
    }

    public List<String> getSelect() {
        return select;
    }

    public void setSelect(List<String> select) {
        this.select = select;
    }

    public List<PageDimItem> getPage() {
        return page;
    }

    public void setPage(List<PageDimItem> page) {
        this.page = page;
    }

    public List<PageDimItem> getView() {
        return view;
    }

    public void setView(List<PageDimItem> view) {
        this.view = view;
    }

    public List<FieldDef> getFields() {
        return fields;
    }

    public void setFields(List<FieldDef> fields) {
        this.fields = fields;
    }

    public List<DataRow> getDatas() {
        return datas;
    }

    public void setDatas(List<DataRow> datas) {
        this.datas = datas;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
