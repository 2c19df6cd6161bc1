/*
 * Reports a main adjust record's progress by copying it onto the DynamicObject given to
 * loadRecord; before that call, update does nothing and getLogId returns 0. All changes go through
 * the same throttled update as the child log. A terminal status stamps endtime, saves the object
 * and releases the cache entries of the record and of each registered child. Any other status
 * pushes a snapshot of the object to the cache at most once a second. Each flush first syncs the
 * object, taking counts from the children when addChildRecord has created any.
 */
package kd.epm.emr.common.adjust.model.recordLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.db.DB;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.TimeServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.epm.emr.common.adjust.enums.AdjustOperationStatusEnum;
import kd.epm.emr.common.adjust.util.AdjustLogOperationUtil;
import kd.epm.epbs.common.enums.AppDBRouteEnum;
import kd.epm.epbs.common.util.CollectionUtils;
import kd.epm.epbs.common.util.GlobalIdUtil;

/**
 * Progress log for a main record. Once children are registered, its counts are summed from the
 * children's cache entries instead of its own counters; an ended child leaves its final counts
 * there until this log saves its own final row.
 */
public class AdjustOperationRecordLog implements IAdjustOperationRecordLog {

    private static final Log log = LogFactory.getLog(AdjustOperationRecordLog.class);

    private final AtomicLong lastPushCacheTime = new AtomicLong(System.currentTimeMillis());

    /**
     * Null until loadRecord is called; update, saveAdjLog and getLogId test for that.
     */
    private DynamicObject mainRecordDyn;

    /**
     * Maps each child log id to a completed flag. addChildRecord stores FALSE, and only FALSE
     * entries are summed, while all keys are released on the final save.
     */
    private final Map<Long, Boolean> childRecordLogIdMap = new ConcurrentHashMap<>(16);

    /**
     * Prepended to failedlog, which is written only when no child is registered.
     */
    private String specicalLogSign = "";

    private final AtomicInteger processIndex = new AtomicInteger(0);

    private final AtomicInteger count = new AtomicInteger(0);

    private final AtomicInteger successConut = new AtomicInteger(0);

    private final AtomicInteger status = new AtomicInteger(0);

    private final List<String> errorMsgs = new CopyOnWriteArrayList<>();

    private final List<String> warningMsgs = new CopyOnWriteArrayList<>();


    /**
     * Seeds count and status from the record's fields but leaves the success count as it was; a
     * null sign keeps the earlier one. Returns this so calls can be chained.
     */
    public AdjustOperationRecordLog loadRecord(DynamicObject mainRecordDyn, String specicalLogSign) {
        this.mainRecordDyn = mainRecordDyn;
        this.count.set(mainRecordDyn.getInt("count"));
        this.status.set(mainRecordDyn.getInt("status"));
        if (specicalLogSign != null) {
            this.specicalLogSign = specicalLogSign;
        }
        return this;
    }

    /**
     * Inserts a row linking the new child id to this record's id. Any failure is logged and returns
     * null, so callers must check for it. The child is registered only after the insert succeeds.
     */
    public AdjustOperationChildRecordLog addChildRecord() {
        AdjustOperationChildRecordLog childRecordLog;
        try {
            childRecordLog = new AdjustOperationChildRecordLog(GlobalIdUtil.genGlobalLongId());
            DB.execute(AppDBRouteEnum.EMR.getDbRoute(), "insert into t_emr_childadjustprogress (FEntryID,FID) values (?,?)",
                    new Object[]{childRecordLog.getLogId(), mainRecordDyn.getLong("id")});
        } catch (Throwable t) {
            log.error("addChildRecord failed", t);
            return null;
        }
        childRecordLogIdMap.put(childRecordLog.getLogId(), Boolean.FALSE);
        return childRecordLog;
    }

    @Override
    public long getLogId() {
        // Gives 0 before loadRecord instead of failing.
        return mainRecordDyn == null ? 0 : mainRecordDyn.getLong("id");
    }


    @Override
    public AtomicInteger getAtomicSuccessConut() {
        return successConut;
    }

    @Override
    public int getSuccessConut() {
        return successConut.get();
    }

    @Override
    public void addSuccessCount() {
        successConut.incrementAndGet();
        update(false);
    }

    @Override
    public void setCount(int count) {
        this.count.set(count);
        update(true);
    }

    @Override
    public void addCount() {
        count.incrementAndGet();
        update(false);
    }

    @Override
    public int getCount() {
        return count.get();
    }

    @Override
    public void setSuccessConut(int successConut) {
        this.successConut.set(successConut);
        update(false);
    }


    @Override
    public void addErrorMsg(String errorMsg) {
        errorMsgs.add("/**ERROR**/" + errorMsg);
        update(false);
    }

    @Override
    public void addWarningMsg(String errorMsg) {
        warningMsgs.add(errorMsg);
        update(false);
    }


    @Override
    public void setStatus(int status) {
        this.status.set(status);
        update(true);
    }

    @Override
    public int getStatus() {
        return this.status.get();
    }

    @Override
    public void startLog() {
        setStatus(AdjustOperationStatusEnum.STARTSTATUS.getStatus());
        update(true);
    }

    @Override
    public void endLog() {
        // Uses the same outcome rule as the child log, but it reads this object's own success
        // counter, not the children's summed success count.
        if (errorMsgs.isEmpty()) {
            setStatus(AdjustOperationStatusEnum.SUCCESSSTATUS.getStatus());
        } else {
            if (successConut.get() != 0) {
                setStatus(AdjustOperationStatusEnum.COMPLETEDSTATUS.getStatus());
            } else {
                setStatus(AdjustOperationStatusEnum.ERRORSTATUS.getStatus());
            }
        }
    }

    @Override
    public void update(boolean autoUpdate) {
        // Uses the same threshold as the child log; with 30 successes, every third non-forced call
        // flushes.
        if (mainRecordDyn != null && (autoUpdate || processIndex.incrementAndGet()
                >= Math.min(50.0, successConut.get() * 0.1))) {
            if (AdjustOperationStatusEnum.SUCCESSSTATUS.getStatus() == status.get()
                    || AdjustOperationStatusEnum.ERRORSTATUS.getStatus() == status.get()
                    || AdjustOperationStatusEnum.COMPLETEDSTATUS.getStatus() == status.get()) {
                saveAdjLog();
            } else {
                updateAdjLogCache();
            }
            processIndex.set(0);
        }
    }


    private void saveAdjLog() {
        if (mainRecordDyn != null) {
            synchronized (this) {
                // Syncing must come before the release, because the sync reads the children's
                // cache entries and the release at the end drops them.
                syncCurThreadAdjustOperationLog();
                mainRecordDyn.set("endtime", TimeServiceHelper.now());
                // Recomputed from the synced fields, so it equals count minus successcount whether
                // those came from the children or from this object.
                mainRecordDyn.set("errorcount", mainRecordDyn.getInt("count") - mainRecordDyn.getInt("successcount"));
                SaveServiceHelper.update(mainRecordDyn);
                AdjustLogOperationUtil.releaseAdjLogCache(mainRecordDyn.getLong("id"));
                // Each registered child's entry is released whatever its flag, so its final counts
                // leave the cache here.
                childRecordLogIdMap.keySet().forEach(AdjustLogOperationUtil::releaseAdjLogCache);
            }
        }
    }

    private void updateAdjLogCache() {
        // As in the child log, the time check happens before the lock, so frequent callers skip
        // the push without blocking.
        if (System.currentTimeMillis() - lastPushCacheTime.get() >= 1000L) {
            synchronized (this) {
                lastPushCacheTime.set(System.currentTimeMillis());
                syncCurThreadAdjustOperationLog();
                // Pushes the synced object fields, so with children registered the cached counts
                // are their sums.
                AdjustLogOperationUtil.updateAdjLogCache(mainRecordDyn.getLong("id"), mainRecordDyn.getInt("status"),
                        mainRecordDyn.getInt("count"), mainRecordDyn.getInt("successcount"), mainRecordDyn.getInt("errorcount"));
            }
        }
    }

    private void syncCurThreadAdjustOperationLog() {
        // Status is always copied. With any child registered, count, successcount and errorcount
        // come from the children, and failedlog is not copied from this object; without one, the
        // error count is count less successcount.
        mainRecordDyn.set("status", status.get());
        if (CollectionUtils.isNotEmpty(childRecordLogIdMap.entrySet())) {
            syncChildThreadAdjustOperationLog();
        } else {
            mainRecordDyn.set("count", count.get());
            mainRecordDyn.set("successcount", successConut.get());
            mainRecordDyn.set("errorcount", count.get() - successConut.get());
            List<String> msgList = new ArrayList<>(warningMsgs);
            msgList.addAll(errorMsgs);
            // The sign goes directly before the joined warnings and errors, with no separator.
            mainRecordDyn.set("failedlog", (specicalLogSign == null ? "" : specicalLogSign).concat(String.join(";", msgList)));
        }
    }

    private void syncChildThreadAdjustOperationLog() {
        AtomicInteger count = new AtomicInteger();
        AtomicInteger successcount = new AtomicInteger();
        // A child without a cache entry adds nothing. For example, entries of 10/8 and 5/5 give
        // count 15, successcount 13 and errorcount 2.
        childRecordLogIdMap.forEach((childLogId, isCompleted) -> {
            if (!isCompleted) {
                Map<String, Object> redis_Sign = AdjustLogOperationUtil.getChildAdjLogCache(childLogId);
                if (redis_Sign != null) {
                    // The casts unbox, so the cached values must be Integers, and a missing key
                    // fails on the null.
                    count.addAndGet((int) redis_Sign.get("count"));
                    successcount.addAndGet((int) redis_Sign.get("successcount"));
                }
            }
        });
        // Only the object is changed; this log's own counters keep their values.
        mainRecordDyn.set("count", count.get());
        mainRecordDyn.set("successcount", successcount.get());
        mainRecordDyn.set("errorcount", count.get() - successcount.get());
    }

    public List<String> getErrorMsgs() {
        // Returns the live list, so a caller's additions are not followed by an update.
        return errorMsgs;
    }

    public List<String> getWarningMsgs() {
        return warningMsgs;
    }
}
