/*
 * On the first activation request, counted through FeedServer.backAtomicNo, calls
 * FeedServer.svrTimer.stop(); later requests only get a success reply. An exception before clear()
 * returns the request unchanged, with no "_status" entry.
 */
package com.almerex.feed.server.handler;

import com.almerex.dtbsvr.core.DTask;
import com.almerex.dtbsvr.svr.DTaskSvrProc;
import com.almerex.feed.server.FeedServer;

import org.apache.log4j.Logger;

public class ActiveMasterSvrHandler implements DTaskSvrProc {
	Logger log = Logger.getLogger(ActiveMasterSvrHandler.class);

	@Override
	public DTask proc(DTask incomingTask) {
		try {
			log.info("Active Master");

			int times = FeedServer.backAtomicNo.incrementAndGet();
			if (times == 1) {
				FeedServer.svrTimer.stop();
			}

			incomingTask.clear();
			incomingTask.addParam("_status", "success");
		} catch (Exception e) {
			log.error(e);
		}
		return incomingTask;
	}
}
