/*
 * Requests a code for a user with a RAND_CODE_NEW task and returns it synchronously. getRandCode
 * sends the task with the user id, then blocks on a one-slot queue that proc() fills with the
 * reply's code value.
 */
package com.almerex.feed.client;

import com.almerex.dtbsvr.client.DTaskClientManager;
import com.almerex.dtbsvr.client.DTaskClientProc;
import com.almerex.dtbsvr.core.DTask;
import com.almerex.feed.FeedConstants;

import java.util.concurrent.ArrayBlockingQueue;

import org.apache.log4j.Logger;

public class GetRandCodeHandler extends DTaskClientProc {

	Logger log = Logger.getLogger(GetRandCodeHandler.class);
	ArrayBlockingQueue<String> dataq = null;

	public GetRandCodeHandler() {
		super();
		dataq = new ArrayBlockingQueue<String>(1);
	}

	public String getRandCode(int userId) {
		DTask intask = new DTask(FeedConstants.RAND_CODE_NEW);
		intask.addParam("userId",userId);
		DTaskClientManager.sendTask(intask, this);

		try {
			// Blocks until proc() has queued the reply, and returns that string unchanged; returns
			// null if the wait throws.
			return this.dataq.take();
		} catch (Exception exp) {
			log.error("getRandCode" + exp);
			return null;
		}

	}

	public void proc() {
		log.info(this.task.getTaskid() + " getRandCode "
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
