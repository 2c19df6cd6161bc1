package kd.epm.emr.common.spread.listener;

import kd.epm.emr.common.spread.control.ISpreadContainer;
import kd.epm.emr.common.spread.domain.view.SpreadSelector;
import kd.epm.emr.common.spread.domain.view.SpreadSheet;

/**
 * Setting and caching are separate calls in this contract, so after changing the selector or sheet
 * a caller also calls the matching cache method when the change must be kept.
 */
public interface ISpreadBaseSupport {


    /**
     * 标识符
     * key 为了区分 表单
     * @return 标识符
     */
    String getSpreadKey();

    /**
     * 获取表格容器接口
     * @return spread容器接口
     */
    ISpreadContainer getSpreadContainer();

    /**
     * 获取表格选择器
     * @return spread选择器
     */
    SpreadSelector getSpreadSelector();

    /**
     * 设置表格选择器
     * @param spreadSelector 表格选择器
     */
    void setSpreadSelector(SpreadSelector spreadSelector);

    /**
     * 缓存表格选择器
     *
     */
    void cacheSpreadSelector();

    /**
     * 获取表格描述
     * @return 表格描述
     */
    SpreadSheet getSpreadSheet();

    /**
     * 设置表格描述
     * @param spreadSheet 表格描述
     */
    void setSpreadSheet(SpreadSheet spreadSheet);


    /**
     * 缓存表格描述
     */
    void cacheSpreadSheet();
}
