/*
 * Carries the export thresholds: maximum rows for row-floating export, maximum measures for
 * cross-floating and cross-fixed export, and a whole-table cell limit. Each field stores only an
 * explicitly set value and stays null otherwise, and each getter routes through
 * ReportParmProvider.getDefaultVal. An unset field therefore reads as its default, for example
 * 100000 rows or 5000000 cells, and setting a field back to null restores that default.
 */
package kd.epm.emr.common.report.param;

import java.io.Serializable;

/**
 * 导出临界值参数实体，未设置的属性取默认值
 *
 */

public class EMR002VO implements Serializable {
    private static final long serialVersionUID = 6720813954117332878L;
    private Integer rowFloatMaxExportRows;
    private Integer crossFloatMaxExportMeasures;
    private Integer crossFixedMaxExportMeasures;
    private Integer wholeTableMaxExportCellSize;

    public Integer getRowFloatMaxExportRows() {
        return getDefaultVal(this.rowFloatMaxExportRows, ReportParmProvider.ROW_FLOAT_MAX_EXPORT_ROWS);
    }

    public void setRowFloatMaxExportRows(Integer rowFloatMaxExportRows) {
        this.rowFloatMaxExportRows = rowFloatMaxExportRows;
    }

    public Integer getCrossFloatMaxExportMeasures() {
        return getDefaultVal(this.crossFloatMaxExportMeasures, ReportParmProvider.CROSS_FLOAT_MAX_EXPORT_MEASURES);
    }

    public void setCrossFloatMaxExportMeasures(Integer crossFloatMaxExportMeasures) {
        this.crossFloatMaxExportMeasures = crossFloatMaxExportMeasures;
    }

    public Integer getCrossFixedMaxExportMeasures() {
        return getDefaultVal(this.crossFixedMaxExportMeasures, ReportParmProvider.CROSS_FIXED_MAX_EXPORT_MEASURES);
    }

    public void setCrossFixedMaxExportMeasures(Integer crossFixedMaxExportMeasures) {
        this.crossFixedMaxExportMeasures = crossFixedMaxExportMeasures;
    }

    public Integer getWholeTableMaxExportCellSize() {
        return getDefaultVal(this.wholeTableMaxExportCellSize, ReportParmProvider.WHOLE_TABLE_MAX_EXPORT_CELL_SIZE);
    }

    public void setWholeTableMaxExportCellSize(Integer wholeTableMaxExportCellSize) {
        this.wholeTableMaxExportCellSize = wholeTableMaxExportCellSize;
    }

    /**
     * Built from the getters, so the string shows the limits in effect, with defaults filled in.
     */
    @Override
    public String toString() {
        return "EMR002{" +
                "rowFloatMaxExportRows=" + getRowFloatMaxExportRows() +
                ", crossFloatMaxExportMeasures=" + getCrossFloatMaxExportMeasures() +
                ", crossFixedMaxExportMeasures=" + getCrossFixedMaxExportMeasures() +
                ", wholeTableMaxExportCellSize=" + getWholeTableMaxExportCellSize() +
                '}';
    }

    /**
     * A set value, including zero or a negative number, is returned as is; only null falls back to
     * the per-key default.
     */
    public Integer getDefaultVal(Integer size, String fieldNum){
        return ReportParmProvider.getDefaultVal(size,fieldNum);
    }
}
