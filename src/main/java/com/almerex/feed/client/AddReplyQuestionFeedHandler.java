/*
 * Sends uid, qid, answerid and time in a NEW_QUESTION_FEED_REPLY task, then blocks.
 * DTaskClientManager gets this object as the reply processor, and its proc forwards the reply's
 * _status through the one-slot dataq to the waiting addReplyQuestionFeed.
 */
package com.almerex.feed.client;

import com.almerex.dtbsvr.client.DTaskClientManager;
import com.almerex.dtbsvr.client.DTaskClientProc;
import com.almerex.dtbsvr.core.DTask;
import com.almerex.feed.FeedConstants;

import java.util.concurrent.ArrayBlockingQueue;

import org.apache.log4j.Logger;

public class AddReplyQuestionFeedHandler extends DTaskClientProc {

	Logger log = Logger.getLogger(AddReplyQuestionFeedHandler.class);
	ArrayBlockingQueue<String> dataq = null;

	public AddReplyQuestionFeedHandler() {
		super();
		dataq = new ArrayBlockingQueue<String>(1);
	}

	public void addReplyQuestionFeed(int uid, int qid, int answerid, long time) {
		DTask intask = new DTask(FeedConstants.NEW_QUESTION_FEED_REPLY);
		intask.addParam("uid", uid);
		intask.addParam("qid", qid);
		intask.addParam("answerid", answerid);
		intask.addParam("time", time);
		DTaskClientManager.sendTask(intask, this);

		try {
			// Waits without a timeout; an exception here is logged and the method returns as if
			// answered.
			this.dataq.take();
		} catch (Exception exp) {
			log.error("addReplyQuestionFeed" + exp);
		}

	}

	public void proc() {
		log.info(this.task.getTaskid() + " addReplyQuestionFeed "
				+ this.task.getVal("_status"));

		String data = String.valueOf(this.task.getVal("_status"));

		try {
			this.dataq.put(data);
		} catch (Exception exp) {
			log.error("proc" + exp);
		}
	}

}
