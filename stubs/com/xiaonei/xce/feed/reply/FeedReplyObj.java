// Stand-in for com.xiaonei.xce.feed.reply.FeedReplyObj of the Renren (Xiaonei) feed platform: one reply under a feed.
package com.xiaonei.xce.feed.reply;

import java.util.Date;

public class FeedReplyObj {
	private long replyId;
	private int replyType;
	private String content;
	private String imContent;
	private int fromId;
	private String fromName;
	private Date time;
	private String tinyImg;

	public void setReplyId(long replyId) { this.replyId = replyId; }
	public long getReplyId() { return replyId; }
	public void setReplyType(int replyType) { this.replyType = replyType; }
	public void setContent(String content) { this.content = content; }
	public String getContent() { return content; }
	public void setImContent(String imContent) { this.imContent = imContent; }
	public void setFromId(int fromId) { this.fromId = fromId; }
	public void setFromName(String fromName) { this.fromName = fromName; }
	public void setTime(Date time) { this.time = time; }
	public void setTinyImg(String tinyImg) { this.tinyImg = tinyImg; }

	public String toString() {
		return "FeedReplyObj[" + replyId + "," + replyType + "," + fromId + "," + fromName + "," + content + "]";
	}
}
