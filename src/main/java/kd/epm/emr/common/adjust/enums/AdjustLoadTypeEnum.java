/*
 * Names six ways adjustment data is loaded, such as from cache or query.
 */
package kd.epm.emr.common.adjust.enums;

public enum AdjustLoadTypeEnum {
    DataSetRow, LoadNoFields, LoadWithFields,LoadFromCache, Query, SpreadRow;
}
