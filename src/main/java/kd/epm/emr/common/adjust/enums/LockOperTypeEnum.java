/*
 * Maps each locking scenario to an int operation type, an entity key, a strict flag and a lock
 * kind from the nested LOCKTYPE enum. The list and card locker uses database pessimistic locking.
 * The recompute and merge-scope lockers use the distributed lock.
 */
package kd.epm.emr.common.adjust.enums;

public enum LockOperTypeEnum {
    //调整单列表&调整单卡片
    CommonLocker(0, "emr_rptadjust", true, LOCKTYPE.LOCK_DATAMUTEX),
    //调整关联关系重算
    RecomputeLocker(1, "emr_adjustdata", true, LOCKTYPE.LOCK_ADJUSTREDIS),
    //合并报表调整数据
    MERGESCOPELOCKER(1,"emr_mergeprogressentity",true,LOCKTYPE.LOCK_ADJUSTREDIS);


    /**
     * Not unique: RecomputeLocker and MERGESCOPELOCKER both use 1, so this value alone cannot tell
     * them apart.
     */
    private final int opType;

    private final String entityKey;

    /**
     * All three constants set this to true.
     */
    private final boolean isStrict;

    private final LOCKTYPE locktype;

    LockOperTypeEnum(int opType, String entityKey, boolean isStrict, LOCKTYPE locktype) {
        this.opType = opType;
        this.entityKey = entityKey;
        this.isStrict = isStrict;
        this.locktype = locktype;
    }

    public int opType() {
        return opType;
    }

    public String entityKey() {
        return entityKey;
    }

    public boolean isStrict() {
        return isStrict;
    }

    public LOCKTYPE getLocktype() {
        return locktype;
    }

    /**
     * 锁类型实现
     */
    public static enum LOCKTYPE {
        /**
         * 数据库悲观锁
         */
        LOCK_DATAMUTEX,
        /**
         * 分布式锁
         */
        LOCK_ADJUSTREDIS;
    }
}
