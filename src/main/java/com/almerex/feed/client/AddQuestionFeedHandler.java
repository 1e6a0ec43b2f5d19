/*
 * Sends a NEW_QUESTION_FEED task carrying uid, topicidList, qid and time, and blocks the caller
 * until the server answers. addCreateQuestionFeed registers this object as the reply processor
 * with DTaskClientManager and waits on the one-slot dataq. proc reads the inherited reply task and
 * puts its _status text there, which releases the waiting call. The status is only logged, not
 * returned.
 */
package com.almerex.feed.client;

import com.almerex.dtbsvr.client.DTaskClientManager;
import com.almerex.dtbsvr.client.DTaskClientProc;
import com.almerex.dtbsvr.core.DTask;
import com.almerex.feed.FeedConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;

import org.apache.log4j.Logger;

public class AddQuestionFeedHandler extends DTaskClientProc {

	Logger log = Logger.getLogger(AddQuestionFeedHandler.class);
	ArrayBlockingQueue<String> dataq = null;

	public AddQuestionFeedHandler() {
		super();
		dataq = new ArrayBlockingQueue<String>(1);
	}

	public void addCreateQuestionFeed(int uid, List<Integer> topicidList, int qid, long time) {
		DTask intask = new DTask(FeedConstants.NEW_QUESTION_FEED);
		intask.addParam("uid", uid);
		// A fresh ArrayList, so later edits to the caller's list can't reach the task.
		intask.addParam("topicidList", topicidList == null ? null : new ArrayList<Integer>(topicidList));
		intask.addParam("qid", qid);
		intask.addParam("time", time);
		DTaskClientManager.sendTask(intask, this);

		try {
			this.dataq.take();
		} catch (Exception exp) {
			log.error("addCreateQuestionFeed" + exp);
		}

	}

	public void proc() {
		log.info(this.task.getTaskid() + " addCreateQuestionFeed "
				+ this.task.getVal("_status"));

		String data = String.valueOf(this.task.getVal("_status"));

		try {
			this.dataq.put(data);
		} catch (Exception exp) {
			log.error("proc" + exp);
		}
	}

}
