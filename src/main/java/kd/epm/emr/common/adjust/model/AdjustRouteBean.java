/*
 * Holds the main and business model ids together with the head form code, the entry form code and
 * the entry table name that route an adjustment. It is a plain mutable bean with a getter and
 * setter for each field.
 */
package kd.epm.emr.common.adjust.model;

public class AdjustRouteBean {
    /**
     * Shared instance with zero ids and null strings; its setters are public, so a change to it is
     * seen by every user.
     */
    public final static AdjustRouteBean EMPTY_ROUTEBEAN = new AdjustRouteBean();

    /**
     * 主模型id
     */
    private long modelId;
    /**
     * 业务模型id
     */
    private long bizModelId;
    /**
     * 表头表单编码
     */
    private String headFormNum;
    /**
     * 分录表单编码
     */
    private String entryFormNum;
    /**
     * 分录表名
     */
    private String entryTable;
    public void setHeadFormNum(String headFormNum) {
        this.headFormNum = headFormNum;
    }
    public String getHeadFormNum() {
        return headFormNum;
    }

    public long getModelId() {
        return modelId;
    }

    public void setModelId(long modelId) {
        this.modelId = modelId;
    }

    public long getBizModelId() {
        return bizModelId;
    }

    public void setBizModelId(long bizModelId) {
        this.bizModelId = bizModelId;
    }


    public String getEntryTable() {
        return entryTable;
    }

    public void setEntryTable(String entryTable) {
        this.entryTable = entryTable;
    }

    public String getEntryFormNum() {
        return entryFormNum;
    }

    public void setEntryFormNum(String entryFormNum) {
        this.entryFormNum = entryFormNum;
    }
}
