// Stand-in for the host platform class kd.bos.form.PageCache.
package kd.bos.form;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The page cache of one page id, held in memory. Two instances for the same page id share their
 * values, as successive requests of one page do.
 */
public class PageCache implements IPageCache {

	private static final Map<String, Map<String, String>> PAGES = new ConcurrentHashMap<>();

	private final Map<String, String> values;

	public PageCache(String pageId) {
		this.values = PAGES.computeIfAbsent(pageId, k -> new ConcurrentHashMap<>());
	}

	@Override
	public String get(String key) {
		return values.get(key);
	}

	@Override
	public void put(String key, String value) {
		if (value == null) {
			values.remove(key);
		} else {
			values.put(key, value);
		}
	}

	@Override
	public void remove(String key) {
		values.remove(key);
	}
}
