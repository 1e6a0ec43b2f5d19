/*
 * Sends qid and tid in an ADD_QUESTION_TOPIC task and waits until the reply is handed back. proc
 * logs the reply's _status and puts it into the one-slot dataq, which is what lets
 * addQuestionTopic's take return.
 */
package com.almerex.feed.client;

import com.almerex.dtbsvr.client.DTaskClientManager;
import com.almerex.dtbsvr.client.DTaskClientProc;
import com.almerex.dtbsvr.core.DTask;
import com.almerex.feed.FeedConstants;

import java.util.concurrent.ArrayBlockingQueue;

import org.apache.log4j.Logger;

public class AddQuestionTopicHandler extends DTaskClientProc {

	Logger log = Logger.getLogger(AddQuestionTopicHandler.class);
	ArrayBlockingQueue<String> dataq = null;

	public AddQuestionTopicHandler() {
		super();
		dataq = new ArrayBlockingQueue<String>(1);
	}

	public void addQuestionTopic(int qid, int tid) {
		DTask intask = new DTask(FeedConstants.ADD_QUESTION_TOPIC);
		intask.addParam("qid", qid);
		intask.addParam("tid", tid);
		DTaskClientManager.sendTask(intask, this);

		try {
			this.dataq.take();
		} catch (Exception exp) {
			log.error("addQuestionTopic" + exp);
		}

	}

	public void proc() {
		log.info(this.task.getTaskid() + " addQuestionTopic "
				+ this.task.getVal("_status"));

		// String.valueOf turns a missing _status into the text "null", because
		// ArrayBlockingQueue.put throws on a null element.
		String data = String.valueOf(this.task.getVal("_status"));

		try {
			this.dataq.put(data);
		} catch (Exception exp) {
			log.error("proc" + exp);
		}
	}

}
