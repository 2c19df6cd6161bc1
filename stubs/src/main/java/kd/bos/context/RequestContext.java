// Stand-in for the host platform class kd.bos.context.RequestContext.
package kd.bos.context;

/**
 * The request context of the current request. There is no login here: the user is the one named
 * by the system property {@code emr.user.id} (default "1"), read on every {@link #getOrCreate()},
 * so setting the property switches the user of later calls.
 */
public class RequestContext {

	private final String userId;

	private RequestContext(String userId) {
		this.userId = userId;
	}

	public static RequestContext getOrCreate() {
		return new RequestContext(System.getProperty("emr.user.id", "1"));
	}

	public String getUserId() {
		return userId;
	}

	public long getCurrUserId() {
		return Long.parseLong(userId);
	}
}
