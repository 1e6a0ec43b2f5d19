// Stand-in for xce.feed.FeedReply of the Renren (Xiaonei) feed platform: the oldest and newest reply shown under a feed.
package xce.feed;

public class FeedReply {
	public final long oldReplyId;
	public final String oldReply;
	public final long newReplyId;
	public final String newReply;
	public final int count;

	public FeedReply(long oldReplyId, String oldReply, long newReplyId, String newReply, int count) {
		this.oldReplyId = oldReplyId;
		this.oldReply = oldReply;
		this.newReplyId = newReplyId;
		this.newReply = newReply;
		this.count = count;
	}

	public String toString() {
		return "FeedReply[" + oldReplyId + "," + newReplyId + "," + count + "]";
	}
}
