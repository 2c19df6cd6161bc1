// Stand-in for the host platform class kd.bos.dataentity.resource.ResManager.
package kd.bos.dataentity.resource;

/**
 * Multi-language text resources. No translations are installed, so the default text is the text
 * of every language. It needs no request context, so it works in static initialisers.
 */
public class ResManager {

	private ResManager() {
	}

	/**
	 * The text of the resource, formatted with String.format only when args are given.
	 */
	public static String loadKDString(String defaultText, String resourceId, String project, Object... args) {
		if (defaultText == null || args == null || args.length == 0) {
			return defaultText;
		}
		return String.format(defaultText, args);
	}
}
