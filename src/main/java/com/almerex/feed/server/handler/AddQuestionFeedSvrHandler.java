/*
 * Handles a create-question request: reads uid, topicidList, qid and time from the task, logs them
 * and passes them to FeedOperator.addCreateQuestionFeed. It then replaces the task's contents with
 * a success status.
 */
package com.almerex.feed.server.handler;

import com.almerex.dtbsvr.core.DTask;
import com.almerex.dtbsvr.svr.DTaskSvrProc;
import com.almerex.feed.server.FeedOperator;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class AddQuestionFeedSvrHandler implements DTaskSvrProc {
	Logger log = Logger.getLogger(AddQuestionFeedSvrHandler.class);

	@Override
	public DTask proc(DTask incomingTask) {
		try {
			Integer uid = (Integer) incomingTask.getVal("uid");
			@SuppressWarnings("unchecked")
			List<Integer> topicidList = (List<Integer>) incomingTask.getVal("topicidList");
			StringBuffer sb = new StringBuffer(120);
			// Joins the topic ids for the log, so [4,7] becomes "4,7"; a null list throws before
			// the feed call, and the caught exception leaves the task without "_status".
			for (Iterator<Integer> it = topicidList.iterator(); it.hasNext();) {
				sb.append(it.next());
				if (it.hasNext())
					sb.append(",");
			}
			Integer qid = (Integer) incomingTask.getVal("qid");
			Long time = (Long) incomingTask.getVal("time");
			log.info("uid:" + uid + ";qid:" + qid + ";topicids:" + sb.toString() + ";time:" + time);
			FeedOperator.getInstance().addCreateQuestionFeed(uid, topicidList, qid, time);

			incomingTask.clear();
			incomingTask.addParam("_status", "success");
		} catch (Exception e) {
			log.error(e);
		}
		return incomingTask;
	}
}
