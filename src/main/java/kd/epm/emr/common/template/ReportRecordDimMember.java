/*
 * Builds a flattened record of a dimension member: one static factory fills it from a MemberBean
 * with view, dimension, source-member, parent and default-currency details, the other from a
 * DynamicObject with only the common fields and the view. getParentNum derives a parent code from
 * a !-separated long number, and replaceNum swaps the member's number while keeping the previous
 * one in oriNum. The remaining members are plain accessors, and any field a factory does not fill
 * stays null.
 */
package kd.epm.emr.common.template;

import kd.bos.dataentity.entity.DynamicObject;
import kd.epm.epbs.common.cache.EpbsThreadCache;
import kd.epm.epbs.common.model.IViewInfo;
import kd.epm.epbs.common.model.bean.BaseMemberBean;
import kd.epm.epbs.common.model.bean.MemberBean;
import kd.epm.epbs.common.model.bean.ViewBean;
import kd.epm.epbs.common.model.bean.relation.RelationBaseEntityObject;
import kd.epm.epbs.common.util.StringUtils;

/**
 * @Description 报表方案实体维度信息
 */
public class ReportRecordDimMember extends RelationBaseEntityObject implements IViewInfo {

    private static final long serialVersionUID = 7820771088061281032L;

    private Long viewId;
    private String viewNumber;
    private String parentNum;
    /**
     * Holds the number that replaceNum replaced; stays null until a replacement with a different
     * number happens.
     */
    private String oriNum;
    /**
     * Dimension id, set only by loadReportRecordDimMember; its setter takes a primitive long.
     */
    private Long dimId;
    private Long baseMemberId;
    private Long defaultCurrencyId;
    private String defaultCurrencyNumber;
    private String defaultCurrencyName;
    private String shortName;


    /**
     * modelId is used only to look up the view bean for the member's view id; when no view is
     * found, viewId and viewNumber stay null.
     */
    public static ReportRecordDimMember loadReportRecordDimMember(MemberBean d, long modelId) {
        ReportRecordDimMember member = new ReportRecordDimMember();
        // 加载公共信息，编码+名称
        member.loadSimpleDynamicObject(d);
        // 维度
        member.setDimId(d.getDimensionId());
        // 视图
        ViewBean viewBean = EpbsThreadCache.findViewBeanById(modelId, d.getViewId());
        if (viewBean != null) {
            member.setViewNumber(viewBean.getNumber());
            member.setViewId(viewBean.getId());
        }
        // 如果是引用成员，使用源成员的ID
        member.setBaseMemberId(d.isShare() ? d.getRefMemberId() : d.getId());
        // 父节点通过长编码截取获得
        member.setParentNum(getParentNum(d.getLongNumber()));

        BaseMemberBean bmb;
        // The base member bean is optional: without it the currency fields and shortName stay
        // null, and with it the three currency fields are filled only when a default-currency bean
        // exists.
        if ((bmb = d.getBaseMemberBean()) != null) {
            if (bmb.getDefCurrencyBean() != null) {
                member.setDefaultCurrencyId(bmb.getDefCurrencyBean().getId());
                member.setDefaultCurrencyNumber(bmb.getDefCurrencyBean().getNumber());
                member.setDefaultCurrencyName(bmb.getDefCurrencyBean().getNameString());
            }
            member.setShortName(d.getBaseMemberBean().getShortName());
        }
        return member;
    }

    /**
     * Besides the common fields, fills only the view id and number read from the view.id and
     * view.number properties; dimId, baseMemberId, parentNum, oriNum, currency fields and
     * shortName remain null.
     */
    public static ReportRecordDimMember loadDynamicObject(DynamicObject d) {
        ReportRecordDimMember member = new ReportRecordDimMember();
        // 加载公共信息，编码+名称
        member.loadSimpleDynamicObject(d);
        // 视图
        member.setViewId(d.getLong("view.id"));
        member.setViewNumber(d.getString("view.number"));
        return member;
    }

    /**
     * Returns the second-to-last segment of a !-separated long number: A!B!C splits into three
     * parts and yields B. With a single segment such as A, or an input that StringUtils.isNotEmpty
     * rejects, the input itself comes back, so a top-level code is its own parent. String.split
     * drops trailing empty strings, so A!B! yields A.
     */
    public static String getParentNum(String longNumber) {
        if (StringUtils.isNotEmpty(longNumber)) {
            String[] split = longNumber.split("!");
            if (split.length > 1) {
                return split[split.length - 2];
            }
        }
        return longNumber;
    }

    public Long getViewId() {
        return viewId;
    }

    public void setViewId(Long viewId) {
        this.viewId = viewId;
    }

    public String getViewNumber() {
        return viewNumber;
    }

    public void setViewNumber(String viewNumber) {
        this.viewNumber = viewNumber;
    }

    public String getParentNum() {
        return parentNum;
    }

    public void setParentNum(String parentNum) {
        this.parentNum = parentNum;
    }

    public String getOriNum() {
        return oriNum;
    }

    public void setOriNum(String oriNum) {
        this.oriNum = oriNum;
    }
    /**
     * Does nothing when nNum already equals the current number, so oriNum is not overwritten;
     * otherwise the current number moves to oriNum first. Two calls, X to Y and then Y to Z, leave
     * oriNum as Y rather than the first number X.
     */
    public void replaceNum(String nNum) {
        if (StringUtils.equals(this.getNumber(), nNum))
            return;
        this.setOriNum(this.getNumber());
        this.setNumber(nNum);
    }

    public Long getDimId() {
        return dimId;
    }

    /**
     * The primitive parameter means a null Long argument throws NullPointerException on unboxing;
     * the Long getter returns null only while this setter has never been called.
     */
    public void setDimId(long dimId) {
        this.dimId = dimId;
    }

    public Long getBaseMemberId() {
        return baseMemberId;
    }

    /**
     * The same unboxing rule as setDimId applies here and to setDefaultCurrencyId.
     */
    public void setBaseMemberId(long baseMemberId) {
        this.baseMemberId = baseMemberId;
    }

    public Long getDefaultCurrencyId() {
        return defaultCurrencyId;
    }

    public void setDefaultCurrencyId(long defaultCurrencyId) {
        this.defaultCurrencyId = defaultCurrencyId;
    }

    public String getDefaultCurrencyNumber() {
        return defaultCurrencyNumber;
    }

    public void setDefaultCurrencyNumber(String defaultCurrencyNumber) {
        this.defaultCurrencyNumber = defaultCurrencyNumber;
    }

    public String getDefaultCurrencyName() {
        return defaultCurrencyName;
    }

    public void setDefaultCurrencyName(String defaultCurrencyName) {
        this.defaultCurrencyName = defaultCurrencyName;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}
