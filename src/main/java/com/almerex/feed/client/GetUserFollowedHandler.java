/*
 * Queries follow relations with GET_USER_FOLLOWED requests that differ by their task parameter:
 * bool carries a targetId, while list carries only the user and type. Both methods send the task
 * with this handler as receiver and block on one shared one-slot queue until proc() puts the
 * reply's result value, which is returned as the raw string without parsing.
 */
package com.almerex.feed.client;

import com.almerex.dtbsvr.client.DTaskClientManager;
import com.almerex.dtbsvr.client.DTaskClientProc;
import com.almerex.dtbsvr.core.DTask;
import com.almerex.feed.FeedConstants;

import java.util.concurrent.ArrayBlockingQueue;

import org.apache.log4j.Logger;

public class GetUserFollowedHandler extends DTaskClientProc {

	Logger log = Logger.getLogger(GetUserFollowedHandler.class);
	ArrayBlockingQueue<String> dataq = null;

	public GetUserFollowedHandler() {
		super();
		dataq = new ArrayBlockingQueue<String>(1);
	}

	public String getUserIsFollowed(int userId, int type, int targetId) {
		DTask intask = new DTask(FeedConstants.GET_USER_FOLLOWED);
		intask.addParam("type", type);
		intask.addParam("userId", userId);
		intask.addParam("targetId", targetId);
		intask.addParam("task", "bool");

		DTaskClientManager.sendTask(intask, this);

		try {
			return this.dataq.take();
		} catch (Exception exp) {
			log.error("setLastUpdateTime" + exp);

			return null;
		}

	}

	/**
	 * Same request as getUserIsFollowed minus targetId; the layout of the returned string is set
	 * by whoever answers the task, and it is passed back unparsed, or as null if take() throws.
	 */
	public String getUserFollowListString(int userId, int type) {
		DTask intask = new DTask(FeedConstants.GET_USER_FOLLOWED);
		intask.addParam("type", type);
		intask.addParam("userId", userId);
		intask.addParam("task", "list");

		DTaskClientManager.sendTask(intask, this);

		try {
			return this.dataq.take();
		} catch (Exception exp) {
			log.error("setLastUpdateTime" + exp);

			return null;
		}

	}

	public void proc() {
		log.info(this.task.getTaskid() + " GetUserFollowedHandler "
				+ this.task.getVal("_status"));

		String data = (String) this.task.getVal("result");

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
