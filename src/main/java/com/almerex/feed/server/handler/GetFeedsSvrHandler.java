/*
 * Serves a feed query: reads totalnum, the topic, user and question id arrays, type and lastqid
 * from the task. It asks FeedOperator.getFeeds for matching items and returns them under "feedset"
 * with a success status. On any exception the task goes back without "feedset" or "_status".
 */
package com.almerex.feed.server.handler;

import com.almerex.dtbsvr.core.DTask;
import com.almerex.dtbsvr.svr.DTaskSvrProc;
import com.almerex.feed.QItemInfo;
import com.almerex.feed.server.FeedOperator;

import java.util.List;

import org.apache.log4j.Logger;

public class GetFeedsSvrHandler implements DTaskSvrProc {
	Logger log = Logger.getLogger(GetFeedsSvrHandler.class);

	@Override
	public DTask proc(DTask incomingTask) {
		List<QItemInfo> dataList = null;
		try {
			Integer totalnum = (Integer) incomingTask.getVal("totalnum");
			int[] topicids = (int[]) incomingTask.getVal("topicids");
			int[] userids = (int[]) incomingTask.getVal("userids");
			int[] quesids = (int[]) incomingTask.getVal("quesids");
			Integer itype = (Integer) incomingTask.getVal("type");
			Integer lastqid = (Integer) incomingTask.getVal("lastqid");

			// Each array is joined into a comma-separated string, so [2,5] gives "2,5" and null or
			// empty gives an empty string; the arrays themselves go to getFeeds as received, null
			// included.
			StringBuffer tsb = new StringBuffer();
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

			StringBuffer qsb = new StringBuffer();
			if (null != quesids && quesids.length > 0) {
				for (int i = 0; i < quesids.length; i++) {
					qsb.append(quesids[i]);
					if (i != quesids.length - 1)
						qsb.append(",");
				}
			}


			dataList = FeedOperator.getInstance().getFeeds(topicids, userids, quesids, totalnum, itype, lastqid);

			incomingTask.clear();
			incomingTask.addParam("_status", "success");
			incomingTask.addParam("feedset", dataList);
		} catch (Exception e) {
			log.error(e);
		}
		return incomingTask;
	}
}
