/*
 * Loads the EMR001 and EMR002 parameter groups through ParamSettingServiceHelper.getJSON and turns
 * the returned JSON into EMR001VO and EMR002VO objects. Each loader passes a lambda that creates
 * an empty value object and copies each listed key that has an integer value into the matching
 * setter; keys that are absent or null leave the field unset. The value objects then resolve unset
 * fields through getDefaultVal, which holds the one table of default limits shared by both groups.
 * isLockSheet combines a sheet's dimensions with the EMR001 lock threshold.
 */
package kd.epm.emr.common.report.param;

import com.alibaba.fastjson.JSONObject;

import kd.epm.emr.common.enums.ParamEnum;
import kd.epm.emr.common.spread.sheet.ISheet;
import kd.epm.epbs.business.paramsetting.ParamSettingServiceHelper;

public class ReportParmProvider {

    /**
     * These key strings serve as the JSON property names the loaders read and as switch labels in
     * the setters and getDefaultVal, so changing one changes all three.
     */
    public static final String SINGLEQUERYSIZE = "singlequerysize";
    public static final String MAXCELLSIZE = "maxcellsize";
    public static final String SINGLEPAGESZIE = "singlepageszie";
    public static final String LOCKSHEETMAXCELLSIZE = "locksheetmaxcellsize";
    public static final String ROW_FLOAT_MAX_EXPORT_ROWS = "rowfloatmaxexportrows";
    public static final String CROSS_FLOAT_MAX_EXPORT_MEASURES = "crossfloatmaxexportms";
    public static final String CROSS_FIXED_MAX_EXPORT_MEASURES = "crossfixedmaxexportms";
    public static final String WHOLE_TABLE_MAX_EXPORT_CELL_SIZE = "maxexportcellsize";

    /**
     * 参数EMR002
     */
    public static EMR002VO getEMR002VO() {
        // The lambda returns a value object even when the JSON is null, so that path yields an
        // object whose getters report defaults rather than null.
        return  (EMR002VO) ParamSettingServiceHelper.getJSON(0L, ParamEnum.EMR002.getNumber(),(JSONObject jsonObject)->{
            EMR002VO emr002VO = new EMR002VO();
            if (jsonObject != null) {
                setSingleFieldValForEMR002(jsonObject,"rowfloatmaxexportrows",emr002VO);
                setSingleFieldValForEMR002(jsonObject,"crossfloatmaxexportms",emr002VO);
                setSingleFieldValForEMR002(jsonObject,"crossfixedmaxexportms",emr002VO);
                setSingleFieldValForEMR002(jsonObject,"maxexportcellsize",emr002VO);
            }
            return emr002VO;
        });
    }

    private static void setSingleFieldValForEMR002(JSONObject jsonObject, String fieldNumer, EMR002VO emr002VO) {
        if (jsonObject != null) {
            // fastjson's getInteger yields null for a missing key, so only keys present in the
            // JSON override the defaults.
            Integer size = jsonObject.getInteger(fieldNumer);
            if (size != null) {
                switch (fieldNumer) {
                    case ROW_FLOAT_MAX_EXPORT_ROWS:
                        emr002VO.setRowFloatMaxExportRows(size);
                        break;
                    case CROSS_FLOAT_MAX_EXPORT_MEASURES:
                        emr002VO.setCrossFloatMaxExportMeasures(size);
                        break;
                    case CROSS_FIXED_MAX_EXPORT_MEASURES:
                        emr002VO.setCrossFixedMaxExportMeasures(size);
                        break;
                    case WHOLE_TABLE_MAX_EXPORT_CELL_SIZE:
                        emr002VO.setWholeTableMaxExportCellSize(size);
                        break;
                    // Unknown keys are ignored rather than rejected.
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 参数EMR001
     */
    public static EMR001VO getEMR001VO() {

       // Same pattern as getEMR002VO: a null JSON gives an empty EMR001VO whose getters fall back
       // to defaults.
       return  (EMR001VO) ParamSettingServiceHelper.getJSON(0L, ParamEnum.EMR001.getNumber(),(JSONObject jsonObject)->{
            EMR001VO emr001VO = new EMR001VO();
            if (jsonObject != null) {
                setSingleFieldVal(jsonObject,"singlequerysize",emr001VO);
                setSingleFieldVal(jsonObject,"maxcellsize",emr001VO);
                setSingleFieldVal(jsonObject,"singlepageszie",emr001VO);
                setSingleFieldVal(jsonObject,"locksheetmaxcellsize",emr001VO);
            }
            return emr001VO;
        });

    }

    private static void setSingleFieldVal(JSONObject jsonObject, String fieldNumer, EMR001VO emr001VO) {
        if (jsonObject != null) {
            Integer size = jsonObject.getInteger(fieldNumer);
            if (size != null) {
                switch (fieldNumer) {
                    case SINGLEPAGESZIE:
                        emr001VO.setSinglePageSize(size);
                        break;
                    case SINGLEQUERYSIZE:
                        emr001VO.setSingleQuerySize(size);
                        break;
                    case MAXCELLSIZE:
                        emr001VO.setMaxCellSize(size);
                        break;
                    case LOCKSHEETMAXCELLSIZE:
                        emr001VO.setLockSheetMaxCellSize(size);
                        break;
                    default:
                        break;
                }
            }
        }
    }


    /**
     * 获取实体类属性的默认值，已有值时直接返回
     */
    public static Integer getDefaultVal(Integer size, String fieldNumer) {
        // An explicit value wins with no range check, so a configured 0 stays 0.
        if (size != null) {
            return size;
        }

        switch (fieldNumer) {
            case SINGLEPAGESZIE:
                size = 5000;
                break;
            case SINGLEQUERYSIZE:
                size = 30000;
                break;
            case MAXCELLSIZE:
                size = 3000000;
                break;
            case LOCKSHEETMAXCELLSIZE:
                size = 1000000;
                break;
            case ROW_FLOAT_MAX_EXPORT_ROWS:
                size = 100000;
                break;
            case CROSS_FLOAT_MAX_EXPORT_MEASURES:
                size = 1000000;
                break;
            case CROSS_FIXED_MAX_EXPORT_MEASURES:
                size = 1000000;
                break;
            case WHOLE_TABLE_MAX_EXPORT_CELL_SIZE:
                size = 5000000;
                break;
            // A key with no default leaves size null, so the caller gets null back.
            default:
                break;
        }
        return size;
    }

    /**
     * 表单单元格数超过锁定阈值时返回 true
     */
    public static boolean isLockSheet(ISheet sheet) {
        // Compares the product of the sheet's maximum row and column counts with the effective
        // lock threshold, fetching EMR001 on each call. With the default of 1000000, a 1000 by
        // 1000 sheet is not locked because the test is strictly greater, while a 1001 by 1000
        // sheet is.
        return sheet.getMaxRowCount() * sheet.getMaxColumnCount() > ReportParmProvider.getEMR001VO().getLockSheetMaxCellSize();
    }

}
