// Stand-in for com.xiaonei.platform.component.xfeed.reply.XFeedReplyer of the Renren (Xiaonei) platform.
// Keeps each reply added or removed (getLog()) instead of sending it to Renren.
package com.xiaonei.platform.component.xfeed.reply;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import xce.feed.FeedReply;

public class XFeedReplyer {
	private static final XFeedReplyer instance = new XFeedReplyer();
	private final List<String> log = Collections.synchronizedList(new ArrayList<String>());

	public static XFeedReplyer getInstance() {
		return instance;
	}

	public void addFeedReply(long source, int stype, long actor, FeedReply reply) {
		log.add("add " + source + "," + stype + "," + actor + "," + reply);
	}

	public void removeFeedReply(long source, int stype, long actor, long replyId, FeedReply reply) {
		log.add("remove " + source + "," + stype + "," + actor + "," + replyId + "," + reply);
	}

	public List<String> getLog() {
		return log;
	}
}
