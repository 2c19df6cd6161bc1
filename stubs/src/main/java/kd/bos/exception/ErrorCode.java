// Stand-in for the host platform class kd.bos.exception.ErrorCode.
package kd.bos.exception;

/** An error code, such as "400001", with its message. */
public class ErrorCode {

	private final String code;
	private final String message;

	public ErrorCode(String code, String message) {
		this.code = code;
		this.message = message;
	}

	@Override
	public String toString() {
		return code + ": " + message;
	}
}
