/*
 * Shared helpers for report adjustment: they format member display text, build and split lookup
 * keys, find a member's ancestor under a given parent, and normalise amounts to BigDecimal or
 * double. requestMutex and releaseMutexLock share one network-mutex key, the data id as a decimal
 * string under "emr_rptadjust"/"adjustdata". Both return that key paired with a message that is
 * null when the current user holds or frees the lock. Otherwise the message names the user who
 * holds it.
 */
package kd.epm.emr.common.adjust.util;

import java.math.BigDecimal;
import java.util.Locale;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.epm.epbs.common.enums.ShowTypeEnum;
import kd.epm.epbs.common.model.bean.DimensionBean;
import kd.epm.epbs.common.model.bean.MemberBean;
import kd.epm.epbs.common.util.IDUtils;
import kd.epm.epbs.common.util.MutexServiceHelper;
import kd.epm.epbs.common.util.Pair;

public class AdjustCommonUtil {

    /**
     * NUMBER and SHOWNUMBER give the number alone, and NUMNAME and SHOWNUMBERNAME give name then
     * number in brackets (name "Cash", number "1001" gives "Cash(1001)"). Every other value falls
     * to the name alone.
     */
    public static String getShowText(ShowTypeEnum showType,String number,String name){
        switch (showType) {
            case NUMBER:
            case SHOWNUMBER:
                return number;
            case NUMNAME:
            case SHOWNUMBERNAME:
                return name +"(" +number +")";
            default:
                return name;
        }
    }
    /**
     * The lock is only requested when no one holds it yet. If the current user already holds it,
     * that also counts as success and nothing is requested again.
     */
    public static Pair<String, String> requestMutex(long dataId) {
        String mutexKey = dataId + "";
        Map<String, String> lockInfo = MutexServiceHelper.getLockInfo(mutexKey, "emr_rptadjust", "adjustdata");
        if (lockInfo == null) {
            boolean success = MutexServiceHelper.request(mutexKey, "emr_rptadjust", "adjustdata");
            if (success) {
                return Pair.onePair(mutexKey, null);
            } else {
                return Pair.onePair(mutexKey, ResManager.loadKDString("申请互斥锁失败", "AdjustCommonUtil_1", "epm-emr-common", new Object[0]));
            }
        } else {
            // 检查
            if (!RequestContext.getOrCreate().getUserId().equals(lockInfo.get("userid"))) {
                // Another user holds the lock, so that user's name is loaded from bos_user by the
                // stored id to build the message.
                QFilter filter = new QFilter("id", "=", IDUtils.toLong(lockInfo.get("userid")));
                DynamicObject userDy = BusinessDataServiceHelper.loadSingleFromCache("bos_user", "name", new QFilter[]{filter});
                return Pair.onePair(mutexKey, String.format(ResManager.loadKDString("已被%s锁定，如需修改请到系统管理-网络互斥中解锁。", "AdjustCommonUtil_2", "epm-emr-common", new Object[0]), userDy.getString("name")));
            }
            return Pair.onePair(mutexKey, null);
        }
    }

    /**
     * Releases the lock when the current user holds it. A null message means it was released or
     * nothing was held; when another user holds it, the message names that user, as in requestMutex.
     */
    public static Pair<String, String> releaseMutexLock(long dataId) {
        String mutexKey = dataId + "";
        Map<String, String> lockInfo =  MutexServiceHelper.getLockInfo(mutexKey, "emr_rptadjust", "adjustdata");
        if (lockInfo == null) {
            return Pair.onePair(mutexKey, null);
        } else {
            // 检查
            if (!RequestContext.getOrCreate().getUserId().equals(lockInfo.get("userid"))) {
                QFilter filter = new QFilter("id", "=", IDUtils.toLong(lockInfo.get("userid")));
                DynamicObject userDy = BusinessDataServiceHelper.loadSingleFromCache("bos_user", "name", new QFilter[]{filter});
                return Pair.onePair(mutexKey, String.format(ResManager.loadKDString("已被%s锁定，如需修改请到系统管理-网络互斥中解锁。", "AdjustCommonUtil_2", "epm-emr-common", new Object[0]), userDy.getString("name")));
            }
            // Reached only when the current user holds the lock.
            MutexServiceHelper.release(mutexKey, "emr_rptadjust", "adjustdata");
            return Pair.onePair(mutexKey, null);
        }
    }


    /**
     * The tree model and the number are joined by '_' and lowercased with the English locale, so
     * the key does not depend on the server's default locale.
     */
    public static String buildF7Key(DimensionBean dimensionBean) {
        return (dimensionBean.getDimType().getMemberTreemodel() + '_' + dimensionBean.getNumber()).toLowerCase(Locale.ENGLISH);
    }

    /**
     * Returns the text after the last '_', so the number comes back lowercased as buildF7Key
     * stored it. With no '_', lastIndexOf gives -1 and the whole key is returned.
     */
    public static String unpackDimNumber(String f7Key) {
        return f7Key.substring(f7Key.lastIndexOf('_') + 1);
    }


    /**
     * Walks up from fromMemberBean until it reaches a node whose parent is belongMemberBean
     * (compared by identity), or a root. With chain A←B←C, belong A and from C give B. If belong
     * is not an ancestor, the root is returned, and a null from gives null.
     */
    public static MemberBean getParentDirectChild(MemberBean belongMemberBean, MemberBean fromMemberBean) {
        if (belongMemberBean == null && fromMemberBean == null) {
            return null;
        }
        MemberBean node = fromMemberBean;
        while (node != null) {
            if (node.getParent() == null || node.getParent() == belongMemberBean) {
                break;
            }
            node = node.getParent();
        }
        return node;
    }

    /**
     * Null counts as zero, and compareTo makes 0.00 equal to zero regardless of scale.
     */
    public static boolean isZeroBigDecimal(BigDecimal value) {
        return value == null || value.compareTo(BigDecimal.ZERO) == 0;
    }

    public static BigDecimal stripTrailingZeros(BigDecimal value){
        return value==null?BigDecimal.ZERO:value.stripTrailingZeros();
    }

    /**
     * Returns debit minus credit, with nulls read as zero: 100 and 30 give 70.
     */
    public static BigDecimal handleSummoney(BigDecimal debit, BigDecimal credit) {
        debit = debit == null ? BigDecimal.ZERO : debit;
        credit = credit == null ? BigDecimal.ZERO : credit;
        return debit.add(credit.negate());
    }

    /**
     * Goes through toString and BigDecimal, so text that is not numeric throws
     * NumberFormatException.
     */
    public static double convertToDouble(Object investAmount) {
        return investAmount == null ? BigDecimal.ZERO.doubleValue() : new BigDecimal(investAmount.toString()).doubleValue();
    }

    /**
     * A BigDecimal is returned as is, without stripping. Null gives zero, text that cannot be
     * parsed gives null, and anything else is parsed and stripped, so "12.500" gives 12.5.
     */
    public static BigDecimal convertToBigDecimal(Object investAmount) {
        if(investAmount instanceof BigDecimal){
            return (BigDecimal)investAmount;
        }
        BigDecimal bic = BigDecimal.ZERO;
        try {
            bic = investAmount == null ? BigDecimal.ZERO : new BigDecimal(new BigDecimal(investAmount.toString()).toPlainString());
        } catch (Exception e) {
            bic=null;
        } finally {
            // The finally block runs on both paths, so the parsed value and zero are stripped,
            // while the null from a failed parse passes through.
            bic = bic ==null?null:bic.stripTrailingZeros();
        }
        return bic;
    }
}
