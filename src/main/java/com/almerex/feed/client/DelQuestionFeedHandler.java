/*
 * Sends qid plus the topicids and userids arrays in a DELETE_QUESTION_FEED_REPLY task and waits
 * for the server's reply. proc logs the reply's _status and drops it into the one-slot dataq,
 * which releases delQuestionFeed's take.
 */
package com.almerex.feed.client;

import com.almerex.dtbsvr.client.DTaskClientManager;
import com.almerex.dtbsvr.client.DTaskClientProc;
import com.almerex.dtbsvr.core.DTask;
import com.almerex.feed.FeedConstants;

import java.util.concurrent.ArrayBlockingQueue;

import org.apache.log4j.Logger;

public class DelQuestionFeedHandler extends DTaskClientProc {

	Logger log = Logger.getLogger(DelQuestionFeedHandler.class);
	ArrayBlockingQueue<String> dataq = null;

	public DelQuestionFeedHandler() {
		super();
		dataq = new ArrayBlockingQueue<String>(1);
	}

	public void delQuestionFeed(int qid, int[] topicids, int[] userids) {
		DTask intask = new DTask(FeedConstants.DELETE_QUESTION_FEED_REPLY);
		intask.addParam("qid", qid);
		// The arrays go into the task by reference, and either one may be null.
		intask.addParam("topicids", topicids);
		intask.addParam("userids", userids);
		DTaskClientManager.sendTask(intask, this);

		try {
			this.dataq.take();
		} catch (Exception exp) {
			log.error("delQuestionFeed" + exp);
		}

	}

	public void proc() {
		log.info(this.task.getTaskid() + " delQuestionFeed "
				+ this.task.getVal("_status"));

		String data = String.valueOf(this.task.getVal("_status"));

		try {
			this.dataq.put(data);
		} catch (Exception exp) {
			log.error("proc" + exp);
		}
	}

}
