// Stand-in for xce.feed.NotAllowedToSendException of the Renren (Xiaonei) feed platform.
package xce.feed;

public class NotAllowedToSendException extends Exception {
	private static final long serialVersionUID = 1L;

	public NotAllowedToSendException(String message) {
		super(message);
	}
}
