/*
 * Serializable holder with no fields; its fixed serialVersionUID gives its stream form a set
 * version.
 */
package kd.epm.emr.common.dataadjust.model;

import java.io.Serializable;

/**
 * 方案维度字段配置: the configuration of one dimension field of a data input/adjust scheme.
 */
public class DataSchemeDimFieldConfig implements Serializable {

    private static final long serialVersionUID = 1L;

}
