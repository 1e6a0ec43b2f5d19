/*
 * Serves follow queries on the task server. Task "list" returns the user's followed list for the
 * given type as a string, and any other task value returns "1" or "0" for whether userId follows
 * targetId under that type. Either way the same task comes back carrying _status and result.
 */
package com.almerex.feed.server.handler;

import com.almerex.dtbsvr.core.DTask;
import com.almerex.dtbsvr.svr.DTaskSvrProc;
import com.almerex.feed.server.FeedOperator;

import org.apache.log4j.Logger;

public class GetUserFollowedSvrHandler implements DTaskSvrProc {
    Logger log = Logger.getLogger(GetUserFollowedSvrHandler.class);
    @Override
    public DTask proc(DTask incomingTask) {
        try {
            Integer userId = (Integer) incomingTask.getVal("userId");
            Integer type = (Integer) incomingTask.getVal("type");
            Integer targetId = (Integer) incomingTask.getVal("targetId");
            String task = (String) incomingTask.getVal("task");
            String re = "";
            // Any task other than "list", including a missing one, takes the single-check path, so
            // targetId only matters there.
            if ("list".equals(task)){
                re = FeedOperator.getInstance().getUserFollowedListString(userId, type);
            }else {
                boolean followed = FeedOperator.getInstance().isUserFollow(userId, targetId, type);
                if (followed)
                    re = "1";
                else
                    re = "0";
            }
            incomingTask.clear();
            incomingTask.addParam("_status", "success");
            incomingTask.addParam("result", re);
            log.info("GetUserFollowedSvrHandler result is :"+re);
        } catch (Exception e) {
            log.error(e);
        }

        return incomingTask;
    }

}
