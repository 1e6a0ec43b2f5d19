/*
 * Replies with a success status and UserIsFollowed set to "0" whatever ids the request holds, and
 * writes a marker line to standard output and the log. A userId that is not an Integer throws
 * ClassCastException, which is logged, leaving no reply fields.
 */
package com.almerex.feed.server.handler;

import com.almerex.dtbsvr.core.DTask;
import com.almerex.dtbsvr.svr.DTaskSvrProc;

import org.apache.log4j.Logger;

public class AddUserFollowedSvrHandler implements DTaskSvrProc{

	Logger log = Logger.getLogger(AddUserFollowedSvrHandler.class);
	
	@Override
	public DTask proc(DTask incomingTask) {
		try{
			Integer userId = (Integer) incomingTask.getVal("userId");
			
			incomingTask.clear();
			incomingTask.addParam("_status", "success");
			incomingTask.addParam("UserIsFollowed", "0");// 0: done (read by the client's AddUserFollowedHandler)
			
			System.out.println("AddUserFollowedSvrHandler:");
			
			log.info("AddUserFollowedSvrHandler:");
		}catch(Exception e){
			log.error(e);
		}
		
		return incomingTask;
	}

}
