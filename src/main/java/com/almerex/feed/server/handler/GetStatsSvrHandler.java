/*
 * Returns the FeedOperator.getSvrStat text for the requested mode under "stat", with a success
 * status.
 */
package com.almerex.feed.server.handler;

import com.almerex.dtbsvr.core.DTask;
import com.almerex.dtbsvr.svr.DTaskSvrProc;
import com.almerex.feed.server.FeedOperator;

import org.apache.log4j.Logger;

public class GetStatsSvrHandler implements DTaskSvrProc {
	Logger log = Logger.getLogger(GetStatsSvrHandler.class);

	@Override
	public DTask proc(DTask incomingTask) {
		try {
			Integer imode = (Integer) incomingTask.getVal("mode");
			int mode = 0;

			// A missing mode defaults to 0; a non-Integer value throws ClassCastException and the
			// reply carries no "_status".
			if (imode != null)
				mode = imode.intValue();

			String stat = FeedOperator.getInstance().getSvrStat(mode);
			incomingTask.clear();
			incomingTask.addParam("_status", "success");
			incomingTask.addParam("stat", stat);
		} catch (Exception e) {
			log.error(e);
		}
		return incomingTask;
	}
}
