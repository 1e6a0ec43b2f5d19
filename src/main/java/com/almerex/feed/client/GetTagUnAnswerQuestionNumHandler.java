/*
 * Asks for a topic's unquestonnum with a GET_TAG_UNANSWER_NUM task and returns it as an int,
 * blocking until proc hands the Integer over through the one-slot dataq.
 */
package com.almerex.feed.client;

import com.almerex.dtbsvr.client.DTaskClientManager;
import com.almerex.dtbsvr.client.DTaskClientProc;
import com.almerex.dtbsvr.core.DTask;
import com.almerex.feed.FeedConstants;

import java.util.concurrent.ArrayBlockingQueue;

import org.apache.log4j.Logger;

public class GetTagUnAnswerQuestionNumHandler extends DTaskClientProc {

	Logger log = Logger.getLogger(GetTagUnAnswerQuestionNumHandler.class);
	ArrayBlockingQueue<Integer> dataq = null;

	public GetTagUnAnswerQuestionNumHandler() {
		super();
		dataq = new ArrayBlockingQueue<Integer>(1);
	}

	public int getTagUnAnswerQuestionNum(int topicid) {
		DTask intask = new DTask(FeedConstants.GET_TAG_UNANSWER_NUM);
		intask.addParam("topicid", topicid);
		DTaskClientManager.sendTask(intask, this);

		try {
			// A result of 0 can mean a true zero, a reply without unquestonnum, or a failed wait.
			return this.dataq.take();
		} catch (Exception exp) {
			log.error("getTagUnAnswerQuestionNum" + exp);
			return 0;
		}

	}

	public void proc() {
		log.info(this.task.getTaskid() + " getTagUnAnswerQuestionNum "
				+ this.task.getVal("_status"));

		Integer data = (Integer) this.task.getVal("unquestonnum");
		// Defaulting to 0 keeps null out of put, which ArrayBlockingQueue rejects.
		if (data == null)
			data = 0;

		try {
			this.dataq.put(data);
		} catch (Exception exp) {
			log.error("proc" + exp);
		}
	}

}
