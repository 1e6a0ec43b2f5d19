/*
 * Asks FeedOperator.getNewCode for a code for the task's userId and returns it under "code" with a
 * success status; a failure before clear() leaves the request unchanged.
 */
package com.almerex.feed.server.handler;

import com.almerex.dtbsvr.core.DTask;
import com.almerex.dtbsvr.svr.DTaskSvrProc;
import com.almerex.feed.server.FeedOperator;

import org.apache.log4j.Logger;

public class GetRandCodeSvrHandler implements DTaskSvrProc {
	Logger log = Logger.getLogger(GetRandCodeSvrHandler.class);

	@Override
	public DTask proc(DTask incomingTask) {
		try {
			Integer userId = (Integer) incomingTask.getVal("userId");

			String code = FeedOperator.getInstance().getNewCode(userId);

			incomingTask.clear();
			incomingTask.addParam("_status", "success");
			incomingTask.addParam("code", code);

			// Only the user id is logged, not the code.
			log.info("user:" + userId + ",code generated");
		} catch (Exception e) {
			log.error(e);
		}
		return incomingTask;
	}
}
