/*
 * Records the progress of one child unit of an adjust operation, held in atomic counters and
 * copy-on-write message lists so several threads can report at once. Every change passes through
 * update, which throttles flushes. Once a terminal status is set, a flush writes this log's row of
 * t_emr_childadjustprogress and a final cache entry; before that, a flush only refreshes the
 * cache. endLog picks that terminal status from the collected errors and successes.
 */
package kd.epm.emr.common.adjust.model.recordLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kd.bos.db.DB;
import kd.epm.emr.common.adjust.enums.AdjustOperationStatusEnum;
import kd.epm.emr.common.adjust.util.AdjustLogOperationUtil;
import kd.epm.epbs.common.enums.AppDBRouteEnum;
import kd.epm.epbs.common.util.LongUtil;

public class AdjustOperationChildRecordLog implements IAdjustOperationRecordLog {

    /**
     * Binds, in order, the status, count, success count, joined messages and this log's id as the
     * row key.
     */
    private static final String updateSql = "update t_emr_childadjustprogress set fchildstatus = ?,fchildcount = ?,fchildsuccess = ?," +
            "fchildfailedlog = ? where FEntryID = ?";

    /**
     * Set at construction, so a non-terminal flush in the first second after creation pushes
     * nothing.
     */
    private final AtomicLong lastPushCacheTime = new AtomicLong(System.currentTimeMillis());

    private final long childRecordLogId;


    private final AtomicInteger processIndex = new AtomicInteger(0);

    private final AtomicInteger count = new AtomicInteger(0);

    private final AtomicInteger successConut = new AtomicInteger(0);

    private final AtomicInteger status = new AtomicInteger(0);

    private final List<String> errorMsgs = new CopyOnWriteArrayList<>();

    private final List<String> warningMsgs = new CopyOnWriteArrayList<>();

    public AdjustOperationChildRecordLog(long childRecordLogId) {
        this.childRecordLogId = childRecordLogId;
    }

    @Override
    public long getLogId() {
        return childRecordLogId;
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
        // The marker lets errors be told apart from warnings once both are joined into one string
        // on save.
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
        // setStatus already runs update(true). With the non-terminal start status, both calls only
        // try a cache refresh, which is throttled to one per second.
        setStatus(AdjustOperationStatusEnum.STARTSTATUS.getStatus());
        update(true);
    }

    @Override
    public void endLog() {
        // No errors gives success, errors with at least one success give completed, and errors
        // with no successes give error. The forced update inside setStatus then writes the row.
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
        if (LongUtil.isvalidLong(childRecordLogId)) {
            // A non-forced call flushes when processIndex reaches min(50, successes × 0.1), and
            // the counter then resets. For example, 200 successes make every 20th call flush, 1000
            // successes cap it at every 50th, and 0 successes make every call flush.
            if (autoUpdate || processIndex.incrementAndGet()
                    >= Math.min(50.0, successConut.get() * 0.1)) {
                // Only a terminal status writes the row (and the final cache entry). Any other status
                // refreshes the cache only.
                if (AdjustOperationStatusEnum.SUCCESSSTATUS.getStatus() == status.get()
                        || AdjustOperationStatusEnum.ERRORSTATUS.getStatus() == status.get()
                        || AdjustOperationStatusEnum.COMPLETEDSTATUS.getStatus() == status.get()
                ) {
                    saveAdjLog();
                } else {
                    updateAdjLogCache();
                }
                processIndex.set(0);
            }
        }
    }


    private void saveAdjLog() {
        synchronized (this) {
            // Warnings come first, then errors, joined with ";".
            List<String> msgList = new ArrayList<>(warningMsgs);
            msgList.addAll(errorMsgs);
            DB.execute(AppDBRouteEnum.EMR.getDbRoute(), updateSql, new Object[]{status.get(), count.get(), successConut.get(),
                    String.join(";", msgList), childRecordLogId});
            // The final values also go to the cache, for the main log to sum; the main log releases
            // the entry when it saves its own final row.
            AdjustLogOperationUtil.updateAdjLogCache(childRecordLogId, status.get(), count.get(), successConut.get(), errorMsgs.size());
        }
    }


    private void updateAdjLogCache() {
        // The time check runs before the lock is taken, so a call within a second of the last push
        // returns at once.
        if (System.currentTimeMillis() - lastPushCacheTime.get() >= 1000L) {
            synchronized (this) {
                lastPushCacheTime.set(System.currentTimeMillis());
                AdjustLogOperationUtil.updateAdjLogCache(childRecordLogId, status.get(), count.get(), successConut.get(), errorMsgs.size());
            }
        }
    }
}
