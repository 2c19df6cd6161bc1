/*
 * Tracks the progress of adjustment operations. createOperationRecordLog saves an
 * emr_adjustprogressentity record for each run, and running counters are then written to the
 * application cache under a prefix plus the record id. Readers merge those cached counters over
 * the stored record. releaseAdjLogCache drops the entry when it is no longer needed.
 */
package kd.epm.emr.common.adjust.util;

import java.util.HashMap;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.form.FormShowParameter;
import kd.bos.form.IFormView;
import kd.bos.form.ShowType;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.TimeServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.bos.util.StringUtils;
import kd.epm.emr.common.adjust.enums.AdjustOperationTypeEnum;
import kd.epm.emr.common.adjust.model.recordLog.AdjustOperationRecordLog;
import kd.epm.epbs.common.cache.helper.AppCacheServiceHelper;
import kd.epm.epbs.common.util.GlobalIdUtil;
import kd.epm.epbs.common.util.ObjectSerialUtil;

public class AdjustLogOperationUtil {


    /**
     * Cache key prefix, with the record id appended for each operation.
     */
    private static final String ADJLOGCACHESIGN = "EMR-AdjRecordLog-";

    /**
     * Saves a new progress record with a fresh global id, the current user, status "1" and the
     * current time as begin time. It then wraps the record in an AdjustOperationRecordLog.
     */
    public static AdjustOperationRecordLog createOperationRecordLog(AdjustOperationTypeEnum oper, long modelId,long bizModelId, long sceneId, long year, long period, int count) {
        DynamicObject record = BusinessDataServiceHelper.newDynamicObject("emr_adjustprogressentity");
        record.set("id", GlobalIdUtil.genGlobalLongId());
        record.set("count", count);
        record.set("userid", RequestContext.getOrCreate().getCurrUserId());
        record.set("operationtype", oper.getValue());
        record.set("model", modelId);
        record.set("bizmodel", bizModelId);
        record.set("status", "1");
        record.set("begintime", TimeServiceHelper.now());
        record.set("scenario", sceneId);
        record.set("year", year);
        record.set("period", period);
        SaveServiceHelper.save(new DynamicObject[]{record});
        AdjustOperationRecordLog log =new AdjustOperationRecordLog();
        log.loadRecord(record,"");
        return log;
    }

    /**
     * Overwrites any earlier entry for the record with a serialized map of status and the three
     * counters.
     */
    public static void updateAdjLogCache(long recordId, int status,int count,int successcount,int errorcount) {
        Map<String, Object> redis_Sign = new HashMap<>();
        redis_Sign.put("successcount", successcount);
        redis_Sign.put("status", status);
        redis_Sign.put("errorcount", errorcount);
        redis_Sign.put("count", count);
        AppCacheServiceHelper.put(ADJLOGCACHESIGN + recordId, ObjectSerialUtil.toByteSerialized(redis_Sign));

    }

    /**
     * When a cache entry exists, its successcount, errorcount and count replace the stored ones.
     * Status keeps the value saved on the record.
     */
    public static DynamicObject getAdjLogFromCache(Long recordId) {
        String cache = (String) AppCacheServiceHelper.get(ADJLOGCACHESIGN + recordId);
        DynamicObject log = BusinessDataServiceHelper.loadSingleFromCache(recordId, "emr_adjustprogressentity");
        if (StringUtils.isNotEmpty(cache)) {
            Map<String, Object> result = (Map) ObjectSerialUtil.deSerializedBytes(cache);
            log.set("successcount", result.get("successcount"));
            log.set("errorcount", result.get("errorcount"));
            log.set("count", result.get("count"));
        }
        return log;
    }

    /**
     * Shows a modal emr_adjustprogress_tip form, passing it the operation type, status and
     * failedlog of the merged record.
     */
    public static void showDetailLogForm(IFormView view,long logId){
        DynamicObject record = getAdjLogFromCache(logId);
        FormShowParameter param = new FormShowParameter();
        param.setCaption(ResManager.loadKDString("执行信息","AdjustLogOperationUtil_1","epm-emr-common", new Object[0]));
        param.getOpenStyle().setShowType(ShowType.Modal);
        param.setCustomParam("operationtype", record.getString("operationtype"));
        param.setCustomParam("status", record.getString("status"));
        param.setCustomParam("log", record.getString("failedlog"));
        param.setFormId("emr_adjustprogress_tip");
        view.showForm(param);
    }

    public static boolean containsAdjLogCache(Long recordId){
        return StringUtils.isNotEmpty((String)AppCacheServiceHelper.get(ADJLOGCACHESIGN + recordId));
    }

    /**
     * Returns null when nothing is cached for the record.
     */
    public static Map<String, Object> getChildAdjLogCache(Long recordId){
        String cache = (String) AppCacheServiceHelper.get(ADJLOGCACHESIGN + recordId);
        return StringUtils.isNotEmpty(cache)?(Map)ObjectSerialUtil.deSerializedBytes(cache):null;
    }

    public static void releaseAdjLogCache(Long recordId){
        AppCacheServiceHelper.remove(ADJLOGCACHESIGN + recordId);
    }
}
