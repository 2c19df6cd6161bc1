/*
 * Identifies which page an adjustment was opened from, by int index: the list (0) or the report
 * (1).
 */
package kd.epm.emr.common.adjust.enums;

/**
 * @Description 调整单源页面标识
 */
public enum AdjustSrcPageControlEnum {
    MannualAdjustList(0), MannualAdjustReport(1);
    private int index;
    private AdjustSrcPageControlEnum(int index){
        this.index=index;
    }

    public int getIndex() {
        return index;
    }
}
