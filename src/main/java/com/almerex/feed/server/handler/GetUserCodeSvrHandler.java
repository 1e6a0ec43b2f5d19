/*
 * Answers a user-code request on the task server: it reads the integer userId param, asks the
 * FeedOperator singleton for that user's code, and rewrites the same task as the reply carrying
 * _status and code.
 */
package com.almerex.feed.server.handler;

import com.almerex.dtbsvr.core.DTask;
import com.almerex.dtbsvr.svr.DTaskSvrProc;
import com.almerex.feed.server.FeedOperator;

import org.apache.log4j.Logger;

public class GetUserCodeSvrHandler implements DTaskSvrProc {
    Logger log = Logger.getLogger(GetUserCodeSvrHandler.class);
    @Override
    public DTask proc(DTask incomingTask) {
        try {
            System.out.println("incoming user code request.......................server");
            log.info("incoming user code request.......................server");
            Integer userId = (Integer) incomingTask.getVal("userId");
            String code = FeedOperator.getInstance().getUserCode(userId);
            // Clearing makes the reply hold only _status and code; if anything throws before this
            // point, the caller gets its own params back with no _status.
            incomingTask.clear();
            incomingTask.addParam("_status", "success");
            incomingTask.addParam("code", code);
            System.out.println("getCode - user:"+userId);
            log.info("getCode - user:"+userId);
        } catch (Exception e) {
            log.error(e);
        }

        return incomingTask;
    }

}
