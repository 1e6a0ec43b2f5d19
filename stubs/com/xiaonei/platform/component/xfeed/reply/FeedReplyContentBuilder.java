// Stand-in for com.xiaonei.platform.component.xfeed.reply.FeedReplyContentBuilder of the Renren (Xiaonei) platform:
// builds the XML of one feed reply.
package com.xiaonei.platform.component.xfeed.reply;

public class FeedReplyContentBuilder {
	private String tinyImg = "";
	private String body = "";
	private String imBody = "";
	private long replyId;
	private String time = "";
	private String actorName = "";
	private long actor;

	public FeedReplyContentBuilder tinyImg(String tinyImg) { this.tinyImg = tinyImg; return this; }
	public FeedReplyContentBuilder body(String body) { this.body = body; return this; }
	public FeedReplyContentBuilder imBody(String imBody) { this.imBody = imBody; return this; }
	public FeedReplyContentBuilder replyId(long replyId) { this.replyId = replyId; return this; }
	public FeedReplyContentBuilder time(String time) { this.time = time; return this; }
	public FeedReplyContentBuilder actorName(String actorName) { this.actorName = actorName; return this; }
	public FeedReplyContentBuilder actor(long actor) { this.actor = actor; return this; }

	public String getXml() {
		return "<f><reply><id>" + replyId + "</id><time>" + time + "</time><actor>" + actor + "</actor><actorName>"
				+ actorName + "</actorName><tinyImg>" + tinyImg + "</tinyImg><body>" + body + "</body><imBody>"
				+ imBody + "</imBody></reply></f>";
	}
}
