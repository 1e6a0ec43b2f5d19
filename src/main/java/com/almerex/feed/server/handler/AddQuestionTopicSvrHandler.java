/*
 * Reads qid and tid from the task, hands them to FeedOperator.addQuestionTopic, and replies with a
 * success status; a value of the wrong type throws ClassCastException, which is logged, and the
 * task returns without "_status".
 */
package com.almerex.feed.server.handler;

import com.almerex.dtbsvr.core.DTask;
import com.almerex.dtbsvr.svr.DTaskSvrProc;
import com.almerex.feed.server.FeedOperator;

import org.apache.log4j.Logger;

public class AddQuestionTopicSvrHandler implements DTaskSvrProc {
	Logger log = Logger.getLogger(AddQuestionTopicSvrHandler.class);

	@Override
	public DTask proc(DTask incomingTask) {
		try {
			Integer qid = (Integer) incomingTask.getVal("qid");
			Integer tid = (Integer) incomingTask.getVal("tid");

			log.info("add topic,qid:" + qid + ";topicid:" + tid);
			FeedOperator.getInstance().addQuestionTopic(qid, tid);

			incomingTask.clear();
			incomingTask.addParam("_status", "success");
		} catch (Exception e) {
			log.error(e);
		}
		return incomingTask;
	}
}
