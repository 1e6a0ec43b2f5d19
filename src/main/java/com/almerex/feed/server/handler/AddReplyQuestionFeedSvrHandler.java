/*
 * Reads uid, qid, answerid and time from the task, logs them, and passes them to
 * FeedOperator.addQuestionReplyFeed before clearing the task and setting a success status.
 */
package com.almerex.feed.server.handler;

import com.almerex.dtbsvr.core.DTask;
import com.almerex.dtbsvr.svr.DTaskSvrProc;
import com.almerex.feed.server.FeedOperator;

import org.apache.log4j.Logger;

public class AddReplyQuestionFeedSvrHandler implements DTaskSvrProc {
	Logger log = Logger.getLogger(AddReplyQuestionFeedSvrHandler.class);

	@Override
	public DTask proc(DTask incomingTask) {
		try {
			Integer uid = (Integer) incomingTask.getVal("uid");
			Integer qid = (Integer) incomingTask.getVal("qid");
			Integer answerid = (Integer) incomingTask.getVal("answerid");
			// time must arrive as a Long; an Integer here throws ClassCastException, and the reply
			// then carries no "_status".
			Long time = (Long) incomingTask.getVal("time");

			log.info("uid:" + uid + ";qid:" + qid + ";answerid:" + answerid + ";time:" + time);
			FeedOperator.getInstance().addQuestionReplyFeed(uid, qid, answerid, time);

			incomingTask.clear();
			incomingTask.addParam("_status", "success");
		} catch (Exception e) {
			log.error(e);
		}
		return incomingTask;
	}
}
