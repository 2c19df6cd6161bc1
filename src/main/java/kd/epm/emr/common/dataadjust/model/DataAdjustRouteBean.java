/*
 * Mutable bean carrying two long ids and three string names for the head form, the entry form and
 * the entry table, with a toString that prints all five.
 */
package kd.epm.emr.common.dataadjust.model;

public class DataAdjustRouteBean {

    /**
     * Shared instance with ids of 0 and null names. Its setters are public, so it stays empty only
     * while no code calls them on it.
     */
    public static final DataAdjustRouteBean EMPTY_ROUTE_BEAN = new DataAdjustRouteBean();

    /**
     * A primitive long defaults to 0, so 0 is what an unset id reads as; these ids have no null
     * state.
     */
    private long modelId;

    private long bizModelId;

    private String headFormNum;

    private String entryFormNum;

    private String entryTable;

    public DataAdjustRouteBean() {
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

    public String getHeadFormNum() {
        return headFormNum;
    }

    public void setHeadFormNum(String headFormNum) {
        this.headFormNum = headFormNum;
    }

    public String getEntryFormNum() {
        return entryFormNum;
    }

    public void setEntryFormNum(String entryFormNum) {
        this.entryFormNum = entryFormNum;
    }

    public String getEntryTable() {
        return entryTable;
    }

    public void setEntryTable(String entryTable) {
        this.entryTable = entryTable;
    }

    @Override
    public String toString() {
        return "DataAdjustRouteBean{" +
                "modelId=" + modelId +
                ", bizModelId=" + bizModelId +
                ", headFormNum='" + headFormNum + '\'' +
                ", entryFormNum='" + entryFormNum + '\'' +
                ", entryTable='" + entryTable + '\'' +
                '}';
    }
}
