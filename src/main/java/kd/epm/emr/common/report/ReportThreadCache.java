/*
 * Memoizes report records and report schemes for each thread through a ThreadLocal instance, so
 * repeated lookups in one request load each key once. getReportRecord and getRptScheme call the
 * loader only for missing keys. The remove methods clear one map, and close drops both.
 */
package kd.epm.emr.common.report;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.cache.CacheLoader;
import kd.bos.util.ThreadLocals;

/**
 * 线程缓存  单据加载时会有大量重复数据，因此使用此类 只在当前请求线程中有效
 */
public class ReportThreadCache implements AutoCloseable {

    private Map<Object, Object> reportRecordMap = new HashMap<>(16);

    private Map<Object, Object> rptSchemeMap = new ConcurrentHashMap<>(16);

    private static final ThreadLocal<ReportThreadCache> CACHE = ThreadLocals.create(ReportThreadCache::new);

    public static ReportThreadCache getInstance() {
        return CACHE.get();
    }


    /*----------------------------------item不会重复的数据可以使用这个------------------------------------*/

    public static <T> T getReportRecord(Object key, CacheLoader<T> loader) {
        Map<Object, Object> reportRecordMap = getInstance().reportRecordMap;
        // computeIfAbsent stores no null result, so a loader that returns null runs again on the
        // next lookup of that key.
        return (T) reportRecordMap.computeIfAbsent(key, k -> loader.load());
    }

    public static void removeReportRecordCache() {
        getInstance().reportRecordMap.clear();
    }

    public static <T> T getRptScheme(Object key, CacheLoader<T> loader) {
        Map<Object, Object> rptSchemeMap = getInstance().rptSchemeMap;
        return (T) rptSchemeMap.computeIfAbsent(key, k -> loader.load());
    }

    public static void removeRptSchemeCache() {
        getInstance().rptSchemeMap.clear();
    }


    @Override
    public void close() throws Exception {
        reportRecordMap = null;
        rptSchemeMap = null;
    }

}
