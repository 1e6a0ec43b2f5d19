/*
 * Stamps FeedOperator's last update time, then reads it back and returns it in lastUpdateTime
 * alongside _status.
 */
package com.almerex.feed.server.handler;

import com.almerex.dtbsvr.core.DTask;
import com.almerex.dtbsvr.svr.DTaskSvrProc;
import com.almerex.feed.server.FeedOperator;

import org.apache.log4j.Logger;

public class SetLastUpdateTimeSvrHandler implements DTaskSvrProc {
    Logger log = Logger.getLogger(SetLastUpdateTimeSvrHandler.class);

    @Override
    public DTask proc(DTask incomingTask) {
        try {
            FeedOperator.getInstance().setLastUpdateTime();
            incomingTask.clear();
            incomingTask.addParam("_status", "success");
            // Read after setLastUpdateTime so the reply carries the value just stored; the request
            // needs no params of its own.
            String time = FeedOperator.getInstance().getLastUpdateTime();
            incomingTask.addParam("lastUpdateTime", time);
            System.out.println("lastUpdateTime:"+time);
            log.info("lastUpdateTime:"+time);
        } catch (Exception e) {
            log.error(e);
        }

        return incomingTask;
    }

}
