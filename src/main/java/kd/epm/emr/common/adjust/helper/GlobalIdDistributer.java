/*
 * Hands out global ids one at a time from local queues, refilling a queue with a batch from
 * GlobalIdUtil only when it is empty, so one request covers many ids. Long ids and string ids use
 * separate pools, but both take their batch size from one static field that any sizing constructor
 * overwrites. getThreadInstance keeps one distributer per thread through ThreadCache, so that
 * thread's pools are reused across calls.
 */
package kd.epm.emr.common.adjust.helper;

import com.google.common.collect.Lists;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.Queue;
import java.util.stream.Collectors;

import kd.bos.cache.ThreadCache;
import kd.epm.epbs.common.util.GlobalIdUtil;

public class GlobalIdDistributer {
    /**
     * 申请的全局ID池
     */
    private Queue<Long> idPool = new LinkedList<>();
    /**
     * Filled and drained apart from idPool, so taking a string id never uses up a long id.
     */
    private Queue<String> idStringPool = new LinkedList<>();
    /**
     * 申请全局ID的默认因子
     */
    private static float DEFAULT_LOAD_FACTOR = 0.75F;
    /**
     * 默认批次数量
     */
    private static int defaultBatchCount = 500;

    public static GlobalIdDistributer getThreadInstance() {
        return (GlobalIdDistributer) ThreadCache.get("GlobalIdDistributerCache", GlobalIdDistributer::new);
    }

    public GlobalIdDistributer() {

    }
    public GlobalIdDistributer(int rowCount, int colCount, float loadFactor) {
        // The batch size is static, so this changes it for every instance and thread. The cast
        // truncates, to at least one id: 20 rows x 30 cols x 0.75 = 450 ids per batch.
        defaultBatchCount = Math.max(1, (int) (rowCount * colCount * loadFactor));
    }
    public GlobalIdDistributer(int rowCount, int colCount) {
        this(rowCount, colCount, DEFAULT_LOAD_FACTOR);
    }
    public long getLongId() {
        if (idPool.size() == 0) {
            // Asks for a whole batch at once; with the default of 500, one request serves the next
            // 500 getLongId calls.
            long[] longIds = GlobalIdUtil.genGlobalLongIds(defaultBatchCount);
            idPool.addAll(Arrays.stream(longIds).boxed().collect(Collectors.toList()));
        }
        // Ids leave from the head of the queue, in the order the batch returned them.
        return idPool.poll();
    }

    public String getStringId() {
        if (idStringPool.size() == 0) {
            String[] StringIds = GlobalIdUtil.genStringIds(defaultBatchCount);
            idStringPool.addAll(Lists.newArrayList(StringIds));
        }
        return idStringPool.poll();
    }
}
