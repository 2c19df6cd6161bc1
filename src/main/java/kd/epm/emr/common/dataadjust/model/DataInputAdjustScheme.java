/*
 * Serializable scheme record holding an id, number, name, adjustment-type code and visibility
 * enum. It also holds two maps from string keys to DataSchemeDimFieldConfig, one tied to fields
 * and one not. Access is through plain getters and setters with no checks or defaults.
 */
package kd.epm.emr.common.dataadjust.model;

import java.io.Serializable;
import java.util.Map;

import kd.epm.emr.common.dataadjust.enums.DataAdjustVisibleControlEnum;

/**
 * 数据补录调整方案
 */
public class DataInputAdjustScheme implements Serializable {

    /**
     * Kept fixed at 1, so serialized forms stay readable after compatible field changes; fields
     * added later read as their defaults.
     */
    private static final long serialVersionUID = 1L;
    /**
     * id
     */
    private Long id;
    /**
     * 编码
     */
    private String number;

    /**
     * 名称
     */
    private String name;

    /**
     * 方案类型(补录调整方式)
     */
    private String adjType;

    /**
     * 补录调整可见性控制
     */
    private DataAdjustVisibleControlEnum visibleControl;


    /**
     * 方案配置--和字段联动, 编辑时使用
     */
    private Map<String, DataSchemeDimFieldConfig> schemeConfig;

    /**
     * 方案配置--不和字段联动, 编辑时使用
     */
    private Map<String, DataSchemeDimFieldConfig> defaultConfig;

    /**
     * Boxed Long, so the id reads as null until set, unlike the 0 default of primitive ids.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored map itself, not a copy, so a caller's changes show up in this scheme; the
     * same holds for getDefaultConfig.
     */
    public Map<String, DataSchemeDimFieldConfig> getSchemeConfig() {
        return schemeConfig;
    }

    public void setSchemeConfig(Map<String, DataSchemeDimFieldConfig> schemeConfig) {
        this.schemeConfig = schemeConfig;
    }

    /**
     * Null until set; unlike DataAdjustVisibleControlEnum.getByValue, this getter applies no
     * ONLY_SELF fallback, so callers must handle null.
     */
    public DataAdjustVisibleControlEnum getVisibleControl() {
        return visibleControl;
    }

    public void setVisibleControl(DataAdjustVisibleControlEnum visibleControl) {
        this.visibleControl = visibleControl;
    }

    public String getAdjType() {
        return adjType;
    }

    public void setAdjType(String adjType) {
        this.adjType = adjType;
    }

    public Map<String, DataSchemeDimFieldConfig> getDefaultConfig() {
        return defaultConfig;
    }

    public void setDefaultConfig(Map<String, DataSchemeDimFieldConfig> defaultConfig) {
        this.defaultConfig = defaultConfig;
    }

}
