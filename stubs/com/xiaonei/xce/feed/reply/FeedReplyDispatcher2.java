// Stand-in for com.xiaonei.xce.feed.reply.FeedReplyDispatcher2 of the Renren (Xiaonei) feed platform.
// Keeps each reply added or removed (getLog()) instead of sending it to Renren.
package com.xiaonei.xce.feed.reply;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeedReplyDispatcher2 {
	private static final FeedReplyDispatcher2 instance = new FeedReplyDispatcher2();
	private final List<String> log = Collections.synchronizedList(new ArrayList<String>());

	public static FeedReplyDispatcher2 getInstance() {
		return instance;
	}

	public void addFeedReply(FeedReplyObj newReply, FeedReplyObj oldReply, int count, long source, int stype, int actor) {
		log.add("add " + source + "," + stype + "," + actor + "," + count + "," + oldReply + "," + newReply);
	}

	public void removeFeedReply(FeedReplyObj newReply, FeedReplyObj oldReply, int count, long replyId, long source,
			int stype, int actor) {
		log.add("remove " + source + "," + stype + "," + actor + "," + count + "," + replyId + "," + oldReply + "," + newReply);
	}

	public List<String> getLog() {
		return log;
	}
}
