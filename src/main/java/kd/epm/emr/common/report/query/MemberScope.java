/*
 * A serializable request value that pairs a dimension member number with an integer range code.
 * The code picks which related members a query covers: the member itself, its children, all
 * descendants, siblings, or only leaf or non-leaf descendants, with or without the member.
 */
package kd.epm.emr.common.report.query;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * 维度成员范围
 *
 */
@ApiModel
public class MemberScope implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiParam("成员编码")
    private String number;

    /**
     * The setter stores any int without checking it against the listed codes. If the field is
     * never set it stays 0, and 0 is not one of the documented values.
     */
    @ApiParam("成员范围类型（对应 RangeEnum.index）："
            + "10=仅自己, "
            + "20=直接下级_不含自己, "
            + "30=直接下级_含自己, "
            + "40=所有下级_不含自己, "
            + "50=所有下级_含自己, "
            + "60=所有平级_不含自己, "
            + "70=所有平级_含自己, "
            + "90=所有下级_仅明细成员, "
            + "100=所有下级_仅明细成员_含自己, "
            + "110=所有下级_仅非明细成员, "
            + "120=所有下级_仅明细成员_不含自己, "
            + "130=所有下级_仅非明细成员_含自己, "
            + "140=所有下级_仅非明细成员_不含自己, "
            + "170=指定下级_含自己, "
            + "180=指定下级_不含自己")
    private int scope;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getScope() {
        return scope;
    }

    public void setScope(int scope) {
        this.scope = scope;
    }
}
