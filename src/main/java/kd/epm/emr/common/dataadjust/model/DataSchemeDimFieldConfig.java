package kd.epm.emr.common.dataadjust.model;

import java.io.Serializable;

/**
 * 方案维度字段配置: the configuration of one dimension field of a data input/adjust scheme.
 */
public class DataSchemeDimFieldConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 字段标识
     */
    private String fieldKey;

    /**
     * 维度编码
     */
    private String dimNumber;

    /**
     * 默认成员编码
     */
    private String defaultValue;

    /**
     * 可选成员范围; null means no limit.
     */
    private DataAdjRangeDetail range;

    public String getFieldKey() {
        return fieldKey;
    }

    public void setFieldKey(String fieldKey) {
        this.fieldKey = fieldKey;
    }

    public String getDimNumber() {
        return dimNumber;
    }

    public void setDimNumber(String dimNumber) {
        this.dimNumber = dimNumber;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public DataAdjRangeDetail getRange() {
        return range;
    }

    public void setRange(DataAdjRangeDetail range) {
        this.range = range;
    }
}
