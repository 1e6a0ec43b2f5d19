/*
 * Sends the same request shape as GetRandCodeHandler, a user id under the RAND_CODE_GET label, and
 * returns the reply synchronously. getUserCode sends the task, then blocks on a one-slot queue
 * until proc() puts the reply's code value there, which it returns as received.
 */
package com.almerex.feed.client;

import com.almerex.dtbsvr.client.DTaskClientManager;
import com.almerex.dtbsvr.client.DTaskClientProc;
import com.almerex.dtbsvr.core.DTask;
import com.almerex.feed.FeedConstants;

import java.util.concurrent.ArrayBlockingQueue;

import org.apache.log4j.Logger;

public class GetUserCodeHandler extends DTaskClientProc {

	Logger log = Logger.getLogger(GetUserCodeHandler.class);
	ArrayBlockingQueue<String> dataq = null;

	public GetUserCodeHandler() {
		super();
		dataq = new ArrayBlockingQueue<String>(1);
	}

	public String getUserCode(int userId) {
		DTask intask = new DTask(FeedConstants.RAND_CODE_GET);
		intask.addParam("userId",userId);
		DTaskClientManager.sendTask(intask, this);

		try {
			// Returns null if take() throws, for example when the waiting thread is interrupted.
			return this.dataq.take();
		} catch (Exception exp) {
			log.error("GetUserCode" + exp);
			return null;
		}

	}

	public void proc() {
		log.info(this.task.getTaskid() + " GetUserCode "
				+ this.task.getVal("_status"));

		String data = (String) this.task.getVal("code");

		try {
			this.dataq.put(data);
		} catch (Exception exp) {
			log.error("proc" + exp);
			try {
				this.dataq.put(null);
			} catch (Exception ee) {
				log.error("put " + ee);
			}

		}
	}

}
