/*
 * Counts the items FeedOperator.getFeeds returns for one topic, passing empty user and question
 * arrays, Integer.MAX_VALUE as the total, type 1 and lastqid 0. It replies with the count under
 * "unquestonnum".
 */
package com.almerex.feed.server.handler;

import com.almerex.dtbsvr.core.DTask;
import com.almerex.dtbsvr.svr.DTaskSvrProc;
import com.almerex.feed.QItemInfo;
import com.almerex.feed.server.FeedOperator;

import java.util.List;

import org.apache.log4j.Logger;

public class GetTagUnAnswerQuestionNumSvrHandler implements DTaskSvrProc {
	Logger log = Logger.getLogger(GetTagUnAnswerQuestionNumSvrHandler.class);

	@Override
	public DTask proc(DTask incomingTask) {
		List<QItemInfo> dataList = null;
		try {
			int num = 0;
			Integer itopic = (Integer) incomingTask.getVal("topicid");
			int[] topicids = new int[1];
			// Unboxing a missing topicid throws NullPointerException, which is caught, so the
			// reply then lacks both "_status" and the count.
			topicids[0] = itopic;
			log.info("topicid:" + itopic.intValue());
			
			int[] intArr = new int[0];
			
			dataList = FeedOperator.getInstance().getFeeds(topicids, intArr, intArr, Integer.MAX_VALUE, 1, 0);

			incomingTask.clear();
			incomingTask.addParam("_status", "success");
			
			// A null result counts as 0.
			if(dataList!=null)
				num = dataList.size();
			incomingTask.addParam("unquestonnum", num);
		} catch (Exception e) {
			log.error(e);
		}
		return incomingTask;
	}
}
