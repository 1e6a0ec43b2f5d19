/*
 * Handles MINA server sessions that carry DTask objects. Each received task goes to
 * DTaskServerManager.process, and a non-null result is written back on the same session with two
 * timestamps added. Opening a session sets an index attribute to 0, and any exception closes the
 * session at once and logs the cause.
 */
package com.almerex.dtbsvr.svr;

import com.almerex.dtbsvr.core.DTask;

import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;
import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IoSession;

public class DTaskMinaSvrHandler extends IoHandlerAdapter {
	static Logger log = Logger.getLogger(DTaskMinaSvrHandler.class);
	/**
	 * Qualified by the class name so it does not collide with other session attribute names.
	 */
	public static final String INDEX_KEY = DTaskMinaSvrHandler.class
			.getName() + ".INDEX";

	static AtomicInteger ac = new AtomicInteger(0);

	@Override
	public void sessionOpened(IoSession session) throws Exception {
		session.setAttribute(INDEX_KEY, 0);
	}

	@Override
	public void exceptionCaught(IoSession session, Throwable cause)
			throws Exception {
		// close(true) closes immediately without flushing pending writes.
		session.close(true);
		log.warn(cause.getMessage(), cause);
	}

	@Override
	public void messageReceived(IoSession session, Object message)
			throws Exception {

		// Taken before processing, so the gap from svr-rectime to svr-proc spans the time spent in
		// DTaskServerManager.process.
		long time1 = System.currentTimeMillis();
		// The codec must yield DTask objects; any other type throws ClassCastException, which MINA
		// routes to exceptionCaught.
		DTask task = (DTask) message;
		DTask backTask = DTaskServerManager.process(task);
		// A null result means no reply is sent.
		if (backTask != null) {
			long time2 = System.currentTimeMillis();
			backTask.addParam("svr-rectime", time1);
			backTask.addParam("svr-proc", time2);
			session.write(backTask);
		}
	}

}
