/*
 * Shows that ReportThreadCache memoises report records and report schemes by key for the calling
 * thread, calling the loader only on a miss. Each of the two caches is emptied separately by its
 * own remove method.
 */
package kd.epm.emr.common.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class ReportThreadCacheTest {

	@Test
	void memoPerThreadUntilRemoved() throws Exception {
		AtomicInteger loads = new AtomicInteger();
		assertEquals("r1", ReportThreadCache.getReportRecord("rp4", () -> "r" + loads.incrementAndGet()));
		assertEquals("r1", ReportThreadCache.getReportRecord("rp4", () -> "r" + loads.incrementAndGet()));
		assertEquals(1, loads.get());
		// A null from the loader is not kept, so the next call loads again.
		assertNull(ReportThreadCache.getRptScheme("rp4-null", () -> null));
		assertEquals("s", ReportThreadCache.getRptScheme("rp4-null", () -> "s"));

		// Another thread starts with an empty cache and runs its own loader.
		String other = CompletableFuture.supplyAsync(() -> ReportThreadCache.getReportRecord("rp4", () -> "t")).get();
		assertEquals("t", other);

		ReportThreadCache.removeReportRecordCache();
		assertEquals("r2", ReportThreadCache.getReportRecord("rp4", () -> "r" + loads.incrementAndGet()));
		// Removing the record cache leaves the scheme cache untouched.
		assertEquals("s", ReportThreadCache.getRptScheme("rp4-null", () -> "x"));
		ReportThreadCache.removeRptSchemeCache();
		assertEquals("x", ReportThreadCache.getRptScheme("rp4-null", () -> "x"));
		// Both caches are cleared at the end so this thread leaves no entries for later tests.
		ReportThreadCache.removeReportRecordCache();
		ReportThreadCache.removeRptSchemeCache();
	}
}
