/*
 * Sends SET_USER_FOLLOWED with the type, user id, target id and isFollowed flag, then waits for
 * the outcome. proc() puts the reply's UserIsFollowed value into a one-slot queue, and
 * setUserIsFollowed turns that string into a Boolean.
 */
package com.almerex.feed.client;

import com.almerex.dtbsvr.client.DTaskClientManager;
import com.almerex.dtbsvr.client.DTaskClientProc;
import com.almerex.dtbsvr.core.DTask;
import com.almerex.feed.FeedConstants;

import java.util.concurrent.ArrayBlockingQueue;

import org.apache.log4j.Logger;

public class SetUserFollowedHandler extends DTaskClientProc {

	Logger log = Logger.getLogger(SetUserFollowedHandler.class);
	ArrayBlockingQueue<String> dataq = null;

	public SetUserFollowedHandler() {
		super();
		dataq = new ArrayBlockingQueue<String>(1);
	}

	public Boolean setUserIsFollowed(int userId, int type, int targetId,
			Boolean isFollowed) {
		DTask intask = new DTask(FeedConstants.SET_USER_FOLLOWED);
		intask.addParam("type", type);
		intask.addParam("userId", userId);
		intask.addParam("targetId", targetId);
		intask.addParam("isFollowed", isFollowed);

		DTaskClientManager.sendTask(intask, this);

		try {
			// proc() puts exactly one reply, so take it only once
			String result = this.dataq.take();

			log.info(this.task.getTaskid() + " return "
					+ ("0".equals(result)));

			// A reply of "0" gives true and any other string gives false; null is returned only
			// when take() throws.
			return "0".equals(result);
		} catch (Exception exp) {
			log.error("setUserIsFollowed" + exp);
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
				// If the first put fails, an empty string is queued instead, which the waiting
				// caller reads as false.
				this.dataq.put("");
			} catch (Exception ee) {
				log.error("put " + ee);
			}

		}
	}

}
