// Stand-in for the host platform class kd.bos.context.RequestContext.
package kd.bos.context;

/**
 * The request context of the current thread. There is no login here: the user is the one named
 * by the system property {@code emr.user.id} (default "1"), read on every {@link #getOrCreate()},
 * so setting the property switches the user of later calls.
 */
public class RequestContext {

	static final String USER_PROPERTY = "emr.user.id";
	static final String DEFAULT_USER = "1";

	private static final ThreadLocal<RequestContext> CURRENT = new ThreadLocal<>();

	private final String userId;

	private RequestContext(String userId) {
		this.userId = userId;
	}

	public static RequestContext getOrCreate() {
		String property = System.getProperty(USER_PROPERTY);
		String userId = property == null || property.isBlank() ? DEFAULT_USER : property.trim();
		RequestContext context = CURRENT.get();
		if (context == null || !context.userId.equals(userId)) {
			context = new RequestContext(userId);
			CURRENT.set(context);
		}
		return context;
	}

	public String getUserId() {
		return userId;
	}

	public long getCurrUserId() {
		return Long.parseLong(userId);
	}
}
