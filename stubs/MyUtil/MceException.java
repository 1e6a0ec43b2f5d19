// Stand-in for MyUtil.MceException of the Renren (Xiaonei) ICE platform: the error its feed services throw.
package MyUtil;

public class MceException extends Exception {
	private static final long serialVersionUID = 1L;

	public MceException() {
	}

	public MceException(String message) {
		super(message);
	}
}
