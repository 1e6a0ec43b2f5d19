/*
 * Sends a SET_UPDATE_TIME request with doUpdate set to 1 and returns the reply synchronously.
 * setLastUpdateTime blocks on a one-slot queue until proc() puts the reply's lastUpdateTime value
 * there, the same reply key that GetLastUpdateTimeHandler reads.
 */
package com.almerex.feed.client;

import com.almerex.dtbsvr.client.DTaskClientManager;
import com.almerex.dtbsvr.client.DTaskClientProc;
import com.almerex.dtbsvr.core.DTask;
import com.almerex.feed.FeedConstants;

import java.util.concurrent.ArrayBlockingQueue;

import org.apache.log4j.Logger;

public class SetLastUpdateTimeHandler extends DTaskClientProc {

	Logger log = Logger.getLogger(GetLastUpdateTimeHandler.class);
	ArrayBlockingQueue<String> dataq = null;

	public SetLastUpdateTimeHandler() {
		super();
		dataq = new ArrayBlockingQueue<String>(1);
	}

	public String setLastUpdateTime() {
		DTask intask = new DTask(FeedConstants.SET_UPDATE_TIME);
		intask.addParam("doUpdate", 1);
		DTaskClientManager.sendTask(intask, this);

		try {
			// Returns null if take() throws, for example when the waiting thread is interrupted.
			return this.dataq.take();
		} catch (Exception exp) {
			log.error("setLastUpdateTime" + exp);
			return null;
		}

	}

	public void proc() {
		log.info(this.task.getTaskid() + " getLastUpdateTime "
				+ this.task.getVal("_status"));

		String data = (String) this.task.getVal("lastUpdateTime");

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
