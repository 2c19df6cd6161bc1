// Stand-in for the host platform interface kd.bos.form.IPageCache.
package kd.bos.form;

/**
 * A string store of one page that lasts between the requests of that page.
 */
public interface IPageCache {

	/**
	 * The value, or null when absent.
	 */
	String get(String key);

	void put(String key, String value);

	void remove(String key);
}
