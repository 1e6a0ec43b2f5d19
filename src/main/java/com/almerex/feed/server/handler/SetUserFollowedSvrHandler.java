/*
 * Records or clears a follow relation on the task server by passing userId, targetId, type and the
 * isFollowed flag to FeedOperator.setUserFollow, then replies with _status and a fixed
 * UserIsFollowed value.
 */
package com.almerex.feed.server.handler;

import com.almerex.dtbsvr.core.DTask;
import com.almerex.dtbsvr.svr.DTaskSvrProc;
import com.almerex.feed.server.FeedOperator;

import org.apache.log4j.Logger;

public class SetUserFollowedSvrHandler implements DTaskSvrProc {
    Logger log = Logger.getLogger(SetUserFollowedSvrHandler.class);
    @Override
    public DTask proc(DTask incomingTask) {
        try {
            Integer userId = (Integer) incomingTask.getVal("userId");
            Integer type = (Integer) incomingTask.getVal("type");
            Integer targetId = (Integer) incomingTask.getVal("targetId");
            Boolean isFollowed = (Boolean) incomingTask.getVal("isFollowed");
            FeedOperator.getInstance().setUserFollow(userId, targetId, type, isFollowed);
            // The reply is built only after setUserFollow returns, so a throw there leaves the
            // request params in place with no _status.
            incomingTask.clear();
            incomingTask.addParam("_status", "success");
            incomingTask.addParam("UserIsFollowed", "0");// 0: done (read by the client's SetUserFollowedHandler)
        } catch (Exception e) {
            log.error(e);
        }

        return incomingTask;
    }

}
