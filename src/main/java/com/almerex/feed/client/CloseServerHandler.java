/*
 * Sends a CLOSE_FEED_SERVER task with no parameters and blocks until proc passes the reply's
 * _status through the one-slot dataq.
 */
package com.almerex.feed.client;

import com.almerex.dtbsvr.client.DTaskClientManager;
import com.almerex.dtbsvr.client.DTaskClientProc;
import com.almerex.dtbsvr.core.DTask;
import com.almerex.feed.FeedConstants;

import java.util.concurrent.ArrayBlockingQueue;

import org.apache.log4j.Logger;

public class CloseServerHandler extends DTaskClientProc {

	Logger log = Logger.getLogger(CloseServerHandler.class);
	ArrayBlockingQueue<String> dataq = null;

	public CloseServerHandler() {
		super();
		dataq = new ArrayBlockingQueue<String>(1);
	}

	public void closeFeedSvr() {
		DTask intask = new DTask(FeedConstants.CLOSE_FEED_SERVER);
		DTaskClientManager.sendTask(intask, this);

		try {
			// closeFeedSvr returns only after this take succeeds or throws, so the caller moves on
			// once the server has replied; the status is discarded.
			this.dataq.take();
		} catch (Exception exp) {
			log.error("closeFeedSvr" + exp);
		}

	}

	public void proc() {
		log.info(this.task.getTaskid() + " closeFeedSvr "
				+ this.task.getVal("_status"));

		String data = String.valueOf(this.task.getVal("_status"));

		try {
			this.dataq.put(data);
		} catch (Exception exp) {
			log.error("proc" + exp);
		}
	}

}
