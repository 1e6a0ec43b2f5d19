/*
 * Removes a question's feed entries: reads qid and the topic and user id arrays, logs them as
 * comma-separated lists, passes all three to FeedOperator.delQuestionFeed, and replies with a
 * success status.
 */
package com.almerex.feed.server.handler;

import com.almerex.dtbsvr.core.DTask;
import com.almerex.dtbsvr.svr.DTaskSvrProc;
import com.almerex.feed.server.FeedOperator;

import org.apache.log4j.Logger;

public class DelQuestionFeedSvrHandler implements DTaskSvrProc {
	Logger log = Logger.getLogger(DelQuestionFeedSvrHandler.class);

	@Override
	public DTask proc(DTask incomingTask) {
		try {
			Integer qid = (Integer) incomingTask.getVal("qid");
			int[] topicids = (int[]) incomingTask.getVal("topicids");
			int[] userids = (int[]) incomingTask.getVal("userids");

			StringBuffer tsb = new StringBuffer();
			// A null or empty array logs as an empty string but is still passed to delQuestionFeed
			// as received; [4,7,9] logs as "4,7,9".
			if (null != topicids && topicids.length > 0) {
				for (int i = 0; i < topicids.length; i++) {
					tsb.append(topicids[i]);
					if (i != topicids.length - 1)
						tsb.append(",");
				}
			}

			StringBuffer usb = new StringBuffer();
			if (null != userids && userids.length > 0) {
				for (int i = 0; i < userids.length; i++) {
					usb.append(userids[i]);
					if (i != userids.length - 1)
						usb.append(",");
				}
			}

			log.info("qid:" + qid + ";topicids:" + tsb.toString() + ";usb:" + usb.toString());
			FeedOperator.getInstance().delQuestionFeed(qid, topicids, userids);

			incomingTask.clear();
			incomingTask.addParam("_status", "success");
		} catch (Exception e) {
			log.error(e);
		}
		return incomingTask;
	}
}
