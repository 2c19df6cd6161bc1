/*
 * Pins the default pool sizes of three EmrThreadPoolDefEnum entries: five core and max threads for
 * the check pool, and 32 core threads for the query pool. The share-rule pool uses one more than
 * the available processors for both sizes, so on four cores it expects five.
 */
package kd.epm.emr.common.thread.define;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import kd.epm.epbs.common.thread.define.IThreadPoolDef;

class EmrThreadPoolDefEnumTest {

	@Test
	void poolSizes() {
		IThreadPoolDef chk = EmrThreadPoolDefEnum.EMR_REPORT_CHK_POOLS;
		assertEquals(5, chk.getDefaultMaxPoolSize());
		assertEquals(5, chk.getDefaultCorePoolSize());
		assertEquals(32, EmrThreadPoolDefEnum.EMR_QUERY_REPORT_POOLS.getDefaultCorePoolSize());
		int share = Runtime.getRuntime().availableProcessors() + 1;
		assertEquals(share, EmrThreadPoolDefEnum.EMR_SHARE_RULE_POOLS.getDefaultMaxPoolSize());
		assertEquals(share, EmrThreadPoolDefEnum.EMR_SHARE_RULE_POOLS.getDefaultCorePoolSize());
	}
}
