/*
 * Sends an ADD_USER_FOLLOWED request for one user and waits for the outcome. addUserIsFollowed
 * sends the task with this handler as receiver, then blocks on a one-slot queue until proc() puts
 * the reply's UserIsFollowed value there.
 */
package com.almerex.feed.client;

import com.almerex.dtbsvr.client.DTaskClientManager;
import com.almerex.dtbsvr.client.DTaskClientProc;
import com.almerex.dtbsvr.core.DTask;
import com.almerex.feed.FeedConstants;

import java.util.concurrent.ArrayBlockingQueue;

import org.apache.log4j.Logger;

public class AddUserFollowedHandler extends DTaskClientProc {

	Logger log = Logger.getLogger(AddUserFollowedHandler.class);
	ArrayBlockingQueue<String> dataq = null;

	public AddUserFollowedHandler() {
		super();
		dataq = new ArrayBlockingQueue<String>(1);
	}

	public Boolean addUserIsFollowed(int userId) {
		DTask intask = new DTask(FeedConstants.ADD_USER_FOLLOWED);
		intask.addParam("userId",userId);
		DTaskClientManager.sendTask(intask, this);

		try {
			// proc() puts exactly one reply, so take it only once
			String result = this.dataq.take();
			
			log.info(this.task. getTaskid()+" return "+("0".equals(result)));

			// A reply of "0" gives true and any other string gives false; null comes back only
			// when take() throws.
			return "0".equals(result);
		} catch (Exception exp) {
			log.error("addUserIsFollowed" + exp);
			return null;
		}

	}

	public void proc() {
		log.info(this.task.getTaskid() + " getLastUpdateTime "
				+ this.task.getVal("_status"));

		String data = (String) this.task.getVal("UserIsFollowed");

		try {
			this.dataq.put(data);
		} catch (Exception exp) {
			log.error("proc" + exp);
			try {
				// If the first put fails, for example on a null reply that the queue rejects, an
				// empty string is queued so the waiting caller wakes and gets false.
				this.dataq.put("");
			} catch (Exception ee) {
				log.error("put " + ee);
			}

		}
	}

}
