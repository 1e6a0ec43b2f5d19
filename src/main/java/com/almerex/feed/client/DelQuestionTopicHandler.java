/*
 * Sends qid and tid in a DELETE_QUESTION_TOPIC task, then blocks on a one-slot queue until proc
 * supplies the reply's _status.
 */
package com.almerex.feed.client;

import com.almerex.dtbsvr.client.DTaskClientManager;
import com.almerex.dtbsvr.client.DTaskClientProc;
import com.almerex.dtbsvr.core.DTask;
import com.almerex.feed.FeedConstants;

import java.util.concurrent.ArrayBlockingQueue;

import org.apache.log4j.Logger;

public class DelQuestionTopicHandler extends DTaskClientProc {

	Logger log = Logger.getLogger(DelQuestionTopicHandler.class);
	ArrayBlockingQueue<String> dataq = null;

	public DelQuestionTopicHandler() {
		super();
		dataq = new ArrayBlockingQueue<String>(1);
	}

	public void delQuestionTopic(int qid, int tid) {
		DTask intask = new DTask(FeedConstants.DELETE_QUESTION_TOPIC);
		intask.addParam("qid", qid);
		intask.addParam("tid", tid);
		DTaskClientManager.sendTask(intask, this);

		// The taken status is not checked, so delQuestionTopic returns the same way whatever the
		// server reported.
		try {
			this.dataq.take();
		} catch (Exception exp) {
			log.error("delQuestionTopic" + exp);
		}

	}

	public void proc() {
		log.info(this.task.getTaskid() + " delQuestionTopic "
				+ this.task.getVal("_status"));

		String data = String.valueOf(this.task.getVal("_status"));

		try {
			this.dataq.put(data);
		} catch (Exception exp) {
			log.error("proc" + exp);
		}
	}

}
