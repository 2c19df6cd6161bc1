package kd.epm.emr.common.spread.sheet;

/**
 * Head entry for one dimension, stored in HeadObject under its dimension number.
 */
public interface IHeadVo {

    /**
     * 获取cell 的状态
     * 单元格状态: 0-- 单元格正常，1--维度错误，2--成员错误，3--成员过期，4--成员将过期
     */
    int getStatus();

    /**
     * UniqueCode ，成员全局唯一值
     * 格式 : model__dim__member
     * model : 数据模型编码
     * dim : 维度编码
     * member ： 成员编码
     */
    String getMsv();
}
