/*
 * Requests FEED_SVR_STAT with a mode and returns the reply's stat value as text. getStats blocks
 * on the one-slot dataq until proc converts stat with String.valueOf and puts it there.
 */
package com.almerex.feed.client;

import com.almerex.dtbsvr.client.DTaskClientManager;
import com.almerex.dtbsvr.client.DTaskClientProc;
import com.almerex.dtbsvr.core.DTask;
import com.almerex.feed.FeedConstants;

import java.util.concurrent.ArrayBlockingQueue;

import org.apache.log4j.Logger;

public class GetStatsHandler extends DTaskClientProc {

	Logger log = Logger.getLogger(GetStatsHandler.class);
	ArrayBlockingQueue<String> dataq = null;

	public GetStatsHandler() {
		super();
		dataq = new ArrayBlockingQueue<String>(1);
	}

	public String getStats(int mode) {
		DTask intask = new DTask(FeedConstants.FEED_SVR_STAT);
		intask.addParam("mode", mode);
		DTaskClientManager.sendTask(intask, this);

		try {
			return this.dataq.take();
		} catch (Exception exp) {
			log.error("getStats" + exp);
			return null;
		}

	}

	public void proc() {
		log.info(this.task.getTaskid() + " getStats "
				+ this.task.getVal("_status"));

		// Reads stat rather than _status; a missing stat comes back as the string "null", and
		// getStats returns null only when the wait fails.
		String data = String.valueOf(this.task.getVal("stat"));

		try {
			this.dataq.put(data);
		} catch (Exception exp) {
			log.error("proc" + exp);
		}
	}

}
