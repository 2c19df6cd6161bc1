// Stand-in for the host platform class kd.bos.exception.KDBizException.
package kd.bos.exception;

/** An unchecked business error whose message is shown to the user. */
public class KDBizException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public KDBizException(String message) {
		super(message);
	}
}
