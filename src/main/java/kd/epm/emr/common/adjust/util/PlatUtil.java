/*
 * Platform helpers: a batch size for IN queries, reflective static calls, running work in a new or
 * joined transaction, running it under a distributed lock, and running it with all errors ignored.
 */
package kd.epm.emr.common.adjust.util;

import java.util.function.Consumer;

import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;
import kd.bos.dlock.DLock;

import org.apache.commons.lang3.reflect.MethodUtils;

public class PlatUtil {

    private static final int DB_BATCH_SIZE = 1001;

    /**
     * Reads orm.opt.in.threshold, defaulting to 1001, and subtracts one, so the default batch size
     * is 1000.
     */
    public static int getBatchQuerySize() {
        return Integer.getInteger("orm.opt.in.threshold",DB_BATCH_SIZE)-1;
    }

    /**
     * Every reflective failure is rethrown wrapped in a RuntimeException.
     */
    public static <T> T invokeStaticMethod(String clazzName, String methodName,Object ...args) {
        try {
            return (T) MethodUtils.invokeStaticMethod(Class.forName(clazzName), methodName, args);
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }

    /**
     * Always opens a new transaction. A throwable marks it for rollback and is rethrown, and
     * closing the handle ends it.
     */
    public static void executeWithTXNew(Consumer<TXHandle> consumer) {
        try (TXHandle txHandle = TX.requiresNew()) {
            try {
                consumer.accept(txHandle);
            } catch (Throwable t) {
                txHandle.markRollback();
                throw t;
            }
        }
    }

    /**
     * Joins the current transaction or opens one, with the same rollback-on-throw rule.
     */
    public static void executeWithTX(Consumer<TXHandle> consumer) {
        try (TXHandle txHandle = TX.required()) {
            try {
                consumer.accept(txHandle);
            } catch (Throwable t) {
                txHandle.markRollback();
                throw t;
            }
        }
    }

    /**
     * The consumer runs only if tryLock succeeds within lockTime, and the lock is then always
     * unlocked. When the lock is not obtained, nothing runs and no error is raised.
     */
    public static void tryDLock(String key, String desc, boolean reentrant, int lockTime, Consumer<DLock> consumer)  {
        try (DLock dc = reentrant ? DLock.createReentrant(key, desc) : DLock.create(key, desc)) {
            if (dc.tryLock(lockTime)) {
                try {
                    consumer.accept(dc);
                } finally {
                    dc.unlock();
                }
            }
        }
    }

    /**
     * Calls the consumer with null and swallows every Throwable.
     */
    public static void executeIgoredExc(Consumer<Throwable> consumer) {
        try {
            consumer.accept(null);
        } catch (Throwable ignored) {
        }
    }
}
