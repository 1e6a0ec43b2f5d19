// Stand-in for com.xiaonei.xce.feed.FeedCreatorAdapter of the Renren (Xiaonei) feed platform.
// Keeps every feed it is given in memory (getCreated()) instead of sending it to Renren.
package com.xiaonei.xce.feed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xce.feed.FeedReply;
import xce.feed.FeedTypeConfigNotFoundException;
import xce.feed.NotAllowedToSendException;
import MyUtil.MceException;

public class FeedCreatorAdapter {
	private static final FeedCreatorAdapter instance = new FeedCreatorAdapter();
	private final List<Map<String, String>> created = Collections.synchronizedList(new ArrayList<Map<String, String>>());

	public static FeedCreatorAdapter getInstance() {
		return instance;
	}

	public void Create(int stype, int version, Map<String, String> data)
			throws FeedTypeConfigNotFoundException, NotAllowedToSendException, MceException {
		CreateWithReply(stype, version, data, null);
	}

	public void CreateWithReply(int stype, int version, Map<String, String> data, FeedReply reply)
			throws FeedTypeConfigNotFoundException, NotAllowedToSendException, MceException {
		Map<String, String> feed = new HashMap<String, String>(data);
		feed.put("stype", String.valueOf(stype));
		feed.put("version", String.valueOf(version));
		if (reply != null) {
			feed.put("reply", reply.toString());
		}
		created.add(feed);
	}

	/** The feeds created so far. */
	public List<Map<String, String>> getCreated() {
		return created;
	}
}
