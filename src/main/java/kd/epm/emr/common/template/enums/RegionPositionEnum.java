/*
 * Maps each spread region position to its code, and offers a row-or-column chooser and a code
 * lookup that falls back to the middle spread.
 */
package kd.epm.emr.common.template.enums;

public enum RegionPositionEnum {

    ROW_SPREAD("rowspreadap"),
    COL_SPREAD("colspreadap"),
    MIDDLE_SPREAD("spreadap");

    private String code;


    RegionPositionEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static RegionPositionEnum getRowOrColEnum(boolean  isRow) {
        return isRow ? ROW_SPREAD : COL_SPREAD;
    }

    /**
     * Any code that matches nothing, including null, gives MIDDLE_SPREAD rather than an error:
     * "rowspreadap" gives ROW_SPREAD, while "foo" gives MIDDLE_SPREAD.
     */
    public static RegionPositionEnum getRegionPositionEnum(String code) {
        for (RegionPositionEnum regionPositionEnum : RegionPositionEnum.values()) {
            if (regionPositionEnum.getCode().equals(code)) {
                return regionPositionEnum;
            }
        }
        return RegionPositionEnum.MIDDLE_SPREAD;
    }

}
