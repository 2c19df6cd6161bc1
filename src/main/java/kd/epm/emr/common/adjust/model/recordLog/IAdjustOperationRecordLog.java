/*
 * A common contract for the main and child progress logs, so worker code can report counts,
 * messages and status the same way to either.
 */
package kd.epm.emr.common.adjust.model.recordLog;

import java.util.concurrent.atomic.AtomicInteger;

public interface IAdjustOperationRecordLog {

    long getLogId();

    void addSuccessCount();

    void setCount(int count);

    void addCount();

    int getCount();

    void setSuccessConut(int successConut);

    int getSuccessConut();

    AtomicInteger getAtomicSuccessConut();

    void addErrorMsg(String errorMsg);

    void addWarningMsg(String errorMsg);

    void setStatus(int status);

    int getStatus();

    void startLog();

    void endLog();

    default void update() {
        update(true);
    }

    void update(boolean autoUpdate);

    /**
     * Failed items are derived, not stored; for example, a count of 10 with 7 successes gives 3.
     */
    default int getFailedCount() {
        return getCount() - getSuccessConut();
    }
}
