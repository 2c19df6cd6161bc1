/*
 * Result bean of a template query, with three plain string fields that are set and read back
 * unchanged and described for the open API by @ApiParam. It is Serializable with a fixed
 * serialVersionUID, and a field never set stays null.
 */
package kd.epm.emr.common.report.query;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * 模板基本信息: the basic information of the queried template.
 *
 */
@ApiModel
public class TemplateItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiParam("模板 id，与入参 templateId 对应")
    private String id;

    @ApiParam("模板编码")
    private String number;

    @ApiParam("模板名称")
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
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
}
