/*
 * Blocking feed query. getFeeds sends the topic, user and question ID arrays together with
 * totalnum, type and lastqid in a GET_FEED task. It then returns the List<QItemInfo> that proc
 * takes from the reply's feedset value. The one-slot dataq carries that list from proc to the
 * waiting caller.
 */
package com.almerex.feed.client;

import com.almerex.dtbsvr.client.DTaskClientManager;
import com.almerex.dtbsvr.client.DTaskClientProc;
import com.almerex.dtbsvr.core.DTask;
import com.almerex.feed.FeedConstants;
import com.almerex.feed.QItemInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import org.apache.log4j.Logger;

public class GetFeedsHandler extends DTaskClientProc {

	Logger log = Logger.getLogger(GetFeedsHandler.class);
	ArrayBlockingQueue<List<QItemInfo>> dataq = null;

	public GetFeedsHandler() {
		super();
		dataq = new ArrayBlockingQueue<List<QItemInfo>>(1);
	}

	public List<QItemInfo> getFeeds(int[] topicids, int[] userids, int[] quesids, int totalnum, int type, int lastqid) {
		DTask intask = new DTask(FeedConstants.GET_FEED);
		intask.addParam("totalnum", totalnum);
		intask.addParam("topicids", topicids);
		intask.addParam("userids", userids);
		intask.addParam("quesids", quesids);
		intask.addParam("type", type);
		intask.addParam("lastqid", lastqid);
		DTaskClientManager.sendTask(intask, this);

		try {
			// Returns null only when the wait throws; a reply with no feedset yields an empty list
			// instead.
			return this.dataq.take();
		} catch (Exception exp) {
			log.error("getFeeds" + exp);
			return null;
		}

	}

	public void proc() {
		log.info(this.task.getTaskid() + " getFeeds "
				+ this.task.getVal("_status"));

		@SuppressWarnings("unchecked")
		List<QItemInfo> data = (List<QItemInfo>) this.task.getVal("feedset");
		// An empty list in place of null keeps put from throwing and gives the caller a non-null
		// result for any reply.
		if (data == null)
			data = new ArrayList<QItemInfo>();

		try {
			this.dataq.put(data);
		} catch (Exception exp) {
			log.error("proc" + exp);
		}
	}

}
