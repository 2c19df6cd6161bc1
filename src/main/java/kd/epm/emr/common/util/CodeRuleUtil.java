/*
 * Thin wrappers around the platform code-rule service, which is fetched by name from
 * ServiceFactory on every call. Most methods build a fresh, empty DynamicObject of the given
 * entity as the rule context, optionally stamp one property with the current time, and pass it to
 * the service to issue, read or recycle numbers. getDimensionNumber passes the caller's member
 * object instead.
 */
package kd.epm.emr.common.util;

import kd.bos.coderule.api.CodeRuleInfo;
import kd.bos.coderule.api.ICodeRuleService;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.service.ServiceFactory;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.TimeServiceHelper;

public class CodeRuleUtil {

    /**
     * Returns a single number for entityNumber; when property is null, the context object carries
     * no time value.
     */
    public static String getCodeRuleNumber(String entityNumber, String property) {
        ICodeRuleService service = (ICodeRuleService) ServiceFactory.getService("ICodeRuleService");
        DynamicObject dy = BusinessDataServiceHelper.newDynamicObject(entityNumber);
        // The named property receives the current system time before the service computes the
        // number.
        if (property != null) {
            dy.set(property, TimeServiceHelper.getCurrentSystemTime());
        }
        return service.getNumber(entityNumber, dy, null);
    }

    /**
     * 批量获取编码
     * @param entityNumber
     * @param property
     * @param num
     * @return
     */
    public static String[] getBatchCodeRuleNumber(String entityNumber, String property,int num) {
        ICodeRuleService service = (ICodeRuleService) ServiceFactory.getService("ICodeRuleService");
        DynamicObject dy = BusinessDataServiceHelper.newDynamicObject(entityNumber);
        if (property != null) {
            // Uses TimeServiceHelper.now() rather than the getCurrentSystemTime() used by the
            // single-number methods; num is passed through as the requested count.
            dy.set(property, TimeServiceHelper.now());
        }
        return service.getBatchNumber(entityNumber, dy, null, num);
    }

    /**
     * 根据维度成员批量获取编号
     *
     * @param entityNumber
     * @param member
     * @param num
     * @return
     */
    public static String[] getDimensionNumber(String entityNumber, DynamicObject member, int num) {
        // The member object itself is the rule context, so its field values, not a blank object,
        // feed the rule.
        ICodeRuleService service = (ICodeRuleService) ServiceFactory.getService("ICodeRuleService");
        return service.getBatchNumber(entityNumber, member, null, num);
    }

    /**
     * 获取实体对应的 单据规则信息
     * @param entityNumber
     * @return
     */
    public static CodeRuleInfo getCodeRuleInfo(String entityNumber){
        ICodeRuleService service = (ICodeRuleService) ServiceFactory.getService("ICodeRuleService");
        DynamicObject dy = BusinessDataServiceHelper.newDynamicObject(entityNumber);
        return service.getCodeRule(entityNumber, dy, null);
    }

    /**
     * 根据实体名称读取单据规则的编号
     *
     * @param entityNumber
     * @param property
     * @return
     */
    public static String readCodeRuleNumber(String entityNumber, String property) {
        ICodeRuleService service = (ICodeRuleService) ServiceFactory.getService("ICodeRuleService");
        DynamicObject dy = BusinessDataServiceHelper.newDynamicObject(entityNumber);
        if (property != null) {
            dy.set(property, TimeServiceHelper.getCurrentSystemTime());
        }
        return service.readNumber(entityNumber, dy, null);
    }

    /**
     * 回收单据规则的编号
     *
     * @param entityNumber
     * @param recycleNumber
     * @return
     */
    public static boolean recycleCodeRuleNumber(String entityNumber, String recycleNumber) {
        ICodeRuleService service = (ICodeRuleService) ServiceFactory.getService("ICodeRuleService");
        DynamicObject dy = BusinessDataServiceHelper.newDynamicObject(entityNumber);

        // The rule info is resolved from a second blank object; dy is only the context passed
        // along with the number being recycled.
        CodeRuleInfo codeRuleInfo = getCodeRuleInfo(entityNumber);
        return service.recycleNumber(codeRuleInfo, dy, recycleNumber);
    }

    /**
     * 批量回收单据规则的编号
     *
     * @param entityNumber
     * @param recycleNumber
     */
    public static void batchRecycleCodeRuleNumber(String entityNumber,String[] recycleNumber){
        ICodeRuleService service = (ICodeRuleService) ServiceFactory.getService("ICodeRuleService");
        // Builds one blank context object per number, index-aligned with recycleNumber; an empty
        // array makes an empty batch, and a null array throws NullPointerException.
        DynamicObject[] dys = new DynamicObject[recycleNumber.length];
        for (int i = 0;i<recycleNumber.length;i++){
            dys[i] = BusinessDataServiceHelper.newDynamicObject(entityNumber);
        }

        service.recycleBatchNumber(entityNumber,dys,null,recycleNumber);
    }
}
