/*
 * Triggers a feed cache load on the task server by passing the interval and startime params to
 * FeedOperator.loadCache, then replies with only _status.
 */
package com.almerex.feed.server.handler;

import com.almerex.dtbsvr.core.DTask;
import com.almerex.dtbsvr.svr.DTaskSvrProc;
import com.almerex.feed.server.FeedOperator;

import org.apache.log4j.Logger;

public class LoadFeedsToCacheSvrHandler implements DTaskSvrProc {
    Logger log = Logger.getLogger(LoadFeedsToCacheSvrHandler.class);

    @Override
    public DTask proc(DTask incomingTask) {
        try {
            // Both params must arrive as Long; an Integer here fails the cast, so only the error
            // is logged and the request comes back without _status.
            Long interval = (Long)incomingTask.getVal("interval");
            Long startime = (Long)incomingTask.getVal("startime");
            log.info("interval:"+interval+";startime:"+startime);
            FeedOperator.getInstance().loadCache(interval, startime);
            incomingTask.clear();
            incomingTask.addParam("_status", "success");
        } catch (Exception e) {
            log.error(e);
        }

        return incomingTask;
    }

}
