/*
 * Sends a LOADFEED_FROM_DB task with interval and startime and blocks until the server replies;
 * proc passes the reply's _status through the one-slot dataq to release loadCache.
 */
package com.almerex.feed.client;

import com.almerex.dtbsvr.client.DTaskClientManager;
import com.almerex.dtbsvr.client.DTaskClientProc;
import com.almerex.dtbsvr.core.DTask;
import com.almerex.feed.FeedConstants;

import java.util.concurrent.ArrayBlockingQueue;

import org.apache.log4j.Logger;

public class LoadFeedsToCacheHandler extends DTaskClientProc {

	Logger log = Logger.getLogger(LoadFeedsToCacheHandler.class);
	ArrayBlockingQueue<String> dataq = null;

	public LoadFeedsToCacheHandler() {
		super();
		dataq = new ArrayBlockingQueue<String>(1);
	}

	public void loadCache(long interval, long startime) {
		DTask intask = new DTask(FeedConstants.LOADFEED_FROM_DB);
		intask.addParam("interval", interval);
		intask.addParam("startime", startime);
		DTaskClientManager.sendTask(intask, this);

		try {
			// loadCache returns only after a reply or an exception, so its return marks that the
			// request was answered; the status itself is dropped.
			this.dataq.take();
		} catch (Exception exp) {
			log.error("loadCache" + exp);
		}

	}

	public void proc() {
		log.info(this.task.getTaskid() + " loadCache "
				+ this.task.getVal("_status"));

		String data = String.valueOf(this.task.getVal("_status"));

		try {
			this.dataq.put(data);
		} catch (Exception exp) {
			log.error("proc" + exp);
		}
	}

}
