package kd.epm.emr.common.spread.model;

import kd.epm.epbs.common.model.IParSonInfo;
import kd.epm.epbs.common.model.IViewInfo;

/**
 * 维度成员接口
 */
public interface IDimMember extends IViewInfo, IParSonInfo {

    /**
     * 获取成员id
     * @return 成员id
     */
    long getId();

    /**
     * 设置成员id
     * @param id 成员id
     */
    void setId(long id);

    /**
     * 获取成员名称
     * @return 成员名称
     */
    String getName();

    /**
     * 设置成员名称
     * @param name 成员名称
     */
    void setName(String name);

    /**
     * 获取成员简称
     * @return 成员简称
     */
    String getSimpleName();

    /**
     * 设置成员简称
     * @param simpleName 成员简称
     */
    void setSimpleName(String simpleName);

	/**
	 * 是否临时成员
	 * @return boolean
	 */
	boolean isTemp();

	/**
	 * 设置是否临时成员
	 * @param temp 是否为临时成员
	 */
	void setTemp(boolean temp);

    /**
     * 获取所属的维度
     * @return 维度
     */
    IDimension getDimension();

    /**
     * hash code
     * @return hashCode
     */
    @Override
    int hashCode();

    /**
     * 相等判断
     * @param obj 相等判断对象
     * @return 是否相等
     */
    @Override
    boolean equals(Object obj);

}
