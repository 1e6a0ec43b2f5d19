// Stand-in for xce.feed.FeedTypeConfigNotFoundException of the Renren (Xiaonei) feed platform.
package xce.feed;

public class FeedTypeConfigNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public FeedTypeConfigNotFoundException(String message) {
		super(message);
	}
}
