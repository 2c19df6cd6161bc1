/*
 * Lists how an adjustment document was created, from manual entry through import, copy, reversal
 * and API, each tagged by a string code "0" to "7".
 */
package kd.epm.emr.common.adjust.enums;

/**
 * @desc: 单据来源
 */
public enum AdjustHeadSourceTypeEnum {
    MANUAL("0"),//手工创建
    CONTINUE("1"),//单据延续创建
    IMPORT("2"),//导入创建
    SHARE("3"),//数据共享
    COPY("4"),//同主体复制创建
    REVERSE("5"),//反写生成分录
    JOURNAL("6"),//记账集导入
    API("7"),//接口
    ;
    private String value;

    private AdjustHeadSourceTypeEnum(String v) {
        this.value = v;
    }

    public String getValue() {
        return value;
    }

    public static AdjustHeadSourceTypeEnum getEnum(String v) {
        for (AdjustHeadSourceTypeEnum e : AdjustHeadSourceTypeEnum.values()) {
            // A code outside "0" to "7", or null, matches nothing and getEnum returns null.
            if (e.getValue().equals(v)) {
                return e;
            }
        }
        return null;
    }
}
