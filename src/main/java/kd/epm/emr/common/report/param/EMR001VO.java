/*
 * Carries the EMR001 report size limits: a single query size, a maximum cell count, a single page
 * size and a lock-sheet cell threshold. The fields hold only what was explicitly set and may be
 * null, while each getter passes its field and key through ReportParmProvider.getDefaultVal, so a
 * caller sees either the set value or that key's default.
 */
package kd.epm.emr.common.report.param;

import java.io.Serializable;

/**
 * EMR001 参数实体，未设置的属性取默认值
 *
 */

public class EMR001VO implements Serializable {

    private static final long serialVersionUID = -9180056164221524457L;
    private Integer singleQuerySize;
    private Integer maxCellSize;
    private Integer singlePageSize;
    private Integer lockSheetMaxCellSize;

    public Integer getSingleQuerySize() {
        return getDefaultVal(this.singleQuerySize, ReportParmProvider.SINGLEQUERYSIZE);
    }

    public void setSingleQuerySize(Integer singleQuerySize) {
        this.singleQuerySize = singleQuerySize;
    }

    public Integer getMaxCellSize() {
        return getDefaultVal(this.maxCellSize, ReportParmProvider.MAXCELLSIZE);
    }

    public void setMaxCellSize(Integer maxCellSize) {
        this.maxCellSize = maxCellSize;
    }

    public Integer getSinglePageSize() {
        return getDefaultVal(this.singlePageSize, ReportParmProvider.SINGLEPAGESZIE);
    }

    public void setSinglePageSize(Integer singlePageSize) {
        this.singlePageSize = singlePageSize;
    }

    public Integer getLockSheetMaxCellSize() {
        return getDefaultVal(this.lockSheetMaxCellSize, ReportParmProvider.LOCKSHEETMAXCELLSIZE);
    }

    public void setLockSheetMaxCellSize(Integer lockSheetMaxCellSize) {
        this.lockSheetMaxCellSize = lockSheetMaxCellSize;
    }

    @Override
    public String toString() {
        return "EMR001{" +
                "singleQuerySize=" + getSingleQuerySize() +
                ", maxCellSize=" + getMaxCellSize() +
                ", singlePageSzie=" + getSinglePageSize() +
                ", lockSheetMaxCellSize=" + getLockSheetMaxCellSize() +
                '}';
    }

    /**
     * Returns size unchanged when non-null; otherwise the provider's default for fieldNum, so null
     * with the max cell key gives 3000000.
     */
    public Integer getDefaultVal(Integer size, String fieldNum){
        return ReportParmProvider.getDefaultVal(size,fieldNum);
    }
}
