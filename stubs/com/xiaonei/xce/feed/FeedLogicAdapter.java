// Stand-in for com.xiaonei.xce.feed.FeedLogicAdapter of the Renren (Xiaonei) feed platform.
// Keeps the removals it is asked for ("source,stype,actor") instead of calling Renren.
package com.xiaonei.xce.feed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FeedLogicAdapter {
	private static final FeedLogicAdapter instance = new FeedLogicAdapter();
	private final List<String> removed = Collections.synchronizedList(new ArrayList<String>());

	public static FeedLogicAdapter getInstance() {
		return instance;
	}

	public void removeFeed(long source, int stype, int actor) {
		removed.add(source + "," + stype + "," + actor);
	}

	public List<String> getRemoved() {
		return removed;
	}
}
