/*
 * Shutdown hook that stops the given MinaServer when the JVM exits, doing nothing if none was
 * given.
 */
package com.almerex.feed.server;

import com.almerex.dtbsvr.svr.MinaServer;

public class FeedServerShutdownHook extends Thread {
	MinaServer svr = null;

	public FeedServerShutdownHook(MinaServer svr) {
		this.svr = svr;
	}

	public void run() {
		if (svr != null)
			svr.exit();
	}
}
