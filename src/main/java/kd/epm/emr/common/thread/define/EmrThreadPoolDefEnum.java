/*
 * Supplies named thread pool settings through IThreadPoolDef. Each constant carries a default
 * maximum size and a default core size, and the two getters return them unchanged. In every
 * constant shown, both sizes are equal.
 */
package kd.epm.emr.common.thread.define;

import kd.epm.epbs.common.thread.define.IThreadPoolDef;

public enum EmrThreadPoolDefEnum implements IThreadPoolDef {

	
	EMR_COMMON(16,16),
    EMR_OPEN_REPORT_POOLS(16, 16),
    EMR_QUERY_REPORT_POOLS(32, 32),
    EMR_MERGE_AGG_POOLS(32,32),
    EMR_LINK_CREATE_POOLS(32, 32),
    EMR_RULE_EXECUTE_POOLS(32, 32),
    EMR_REPORT_CHK_POOLS(5,5),//手工报表审批最大并发数
    /**
     * The size comes from availableProcessors() plus one and is evaluated once, when the enum
     * class initializes. On an 8-core machine both sizes are 9.
     */
    EMR_SHARE_RULE_POOLS(Runtime.getRuntime().availableProcessors()+1,Runtime.getRuntime().availableProcessors()+1),//取机器的CPU核数且+1
    EMR_ALLINONE_DISPATCHER (10,10),      // 报表调用接口并发控制, 对应业务中:创建组件入口的并发 更新组件内数据并发 ，以及批量报表的 分发ALLIN ONE的线程池
    EMR_ALLINONE_SERVICE (30,30),// 批量报表执行并发控制, 对应业务中：批量报表的 ALLIN ONE执行的业务处理
    EMR_ALLINONE_CALCUTE (32,32),// 批量报表计算并发控制
    EMR_ADJUST_CHILD_TASKOPER(15,15),                // 连接任务下发的线程池 服务并发量
    EMR_ADJUST_COMMON(20,20),               // 创建数据子任务的线程 并发控制
    EMR_EXPORT_REPORT_SHEET(10, 10),
    EMR_TPL_IMPORT(10, 10);

    private final Integer defaultMaxPoolSize;
    private final Integer defaultCorePoolSize;

    /**
     * The argument order is maximum first, then core. New constants must keep this order even
     * though the shown ones pass equal values.
     */
    EmrThreadPoolDefEnum(Integer defaultMaxPoolSize, Integer defaultCorePoolSize) {
        this.defaultMaxPoolSize = defaultMaxPoolSize;
        this.defaultCorePoolSize = defaultCorePoolSize;
    }

    @Override
    public Integer getDefaultMaxPoolSize() {
        return defaultMaxPoolSize;
    }

    @Override
    public Integer getDefaultCorePoolSize() {
        return defaultCorePoolSize;
    }

}
