/*
 * Open API model of one result column. Number, name and type are set through plain setters and
 * read back unchanged, and the @ApiParam values give each field's description and, for type, an
 * example. Nothing here restricts type to the two values its description names.
 */
package kd.epm.emr.common.report.query;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * 字段定义: describes one column of every DataRow of a BizModelResult.
 *
 */
@ApiModel
public class FieldDef implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiParam("字段编码")
    private String number;

    @ApiParam("字段名称")
    private String name;

    /**
     * Dimension columns hold String values, measure columns Number values.
     */
    @ApiParam(value = "字段类型：dimension=维度字段，measure=度量字段", example = "dimension")
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
