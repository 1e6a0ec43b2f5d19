/*
 * Shuts down FeedServer.nsvr, if it is set, by calling exit(), then replies with a success status.
 */
package com.almerex.feed.server.handler;

import com.almerex.dtbsvr.core.DTask;
import com.almerex.dtbsvr.svr.DTaskSvrProc;
import com.almerex.dtbsvr.svr.MinaServer;
import com.almerex.feed.server.FeedServer;

import org.apache.log4j.Logger;

public class CloseServerSvrHandler implements DTaskSvrProc {
	Logger log = Logger.getLogger(CloseServerSvrHandler.class);

	@Override
	public DTask proc(DTask incomingTask) {
		try {
			log.info("close server...");

			MinaServer svr = FeedServer.nsvr;
			if (svr != null) {
				// Failures from exit() are caught here, so the reply still reports success even
				// when the shutdown threw.
				try {
					svr.exit();

					log.info("closed server");
				} catch (Exception nexp) {
					log.error("", nexp);
				}
			}

			incomingTask.clear();
			incomingTask.addParam("_status", "success");
		} catch (Exception e) {
			log.error(e);
		}
		return incomingTask;
	}
}
