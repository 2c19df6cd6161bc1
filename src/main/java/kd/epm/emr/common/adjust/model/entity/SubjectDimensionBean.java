/*
 * Wraps a main dimension and answers number, name and id from it, while also carrying the
 * dimension it came from. DimensionBean members that are not overridden here use this object's own
 * inherited state, not the main dimension.
 */
package kd.epm.emr.common.adjust.model.entity;

import kd.bos.dataentity.entity.ILocaleString;
import kd.epm.epbs.common.model.bean.DimensionBean;

public class SubjectDimensionBean extends DimensionBean {
    /**
     * 主维度，编码、名称和id取自它
     */
    private DimensionBean mainDimensionBean;
    /**
     * 来源维度
     */
    private DimensionBean fromDimensionBean;
    /**
     * The main dimension must not be null, because the three overridden getters call it directly.
     */
    public SubjectDimensionBean(DimensionBean mainDimensionBean) {
        this.mainDimensionBean = mainDimensionBean;
    }
    public void setFromDimensionBean(DimensionBean fromDimensionBean) {
        this.fromDimensionBean = fromDimensionBean;
    }
    public DimensionBean getMainDimensionBean() {
        return mainDimensionBean;
    }
    public DimensionBean getFromDimensionBean() {
        return fromDimensionBean;
    }

    @Override
    public String getNumber() {
        return mainDimensionBean.getNumber();
    }
    @Override
    public ILocaleString getName() {
        return mainDimensionBean.getName();
    }
    @Override
    public Long getId() {
        return mainDimensionBean.getId();
    }

}
