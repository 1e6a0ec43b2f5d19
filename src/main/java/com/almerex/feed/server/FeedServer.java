/*
 * Starts the feed server. main initializes the database managers, maps task names to handlers and
 * fills the cache from the database. It then opens a MinaServer on FEED_SERVER_PORT with a
 * shutdown hook and records the start time. Next, loadCache catches up with changes made while the
 * initial load ran, and only then is ServerTimer started. The static fields are shared state;
 * FeedOperator.getSvrStat reads svrStartTime.
 */
package com.almerex.feed.server;

import com.almerex.Constants;
import com.almerex.dtbsvr.svr.DTaskServerManager;
import com.almerex.dtbsvr.svr.MinaServer;
import com.almerex.feed.server.handler.ActiveMasterSvrHandler;
import com.almerex.feed.server.handler.AddQuestionFeedSvrHandler;
import com.almerex.feed.server.handler.AddQuestionTopicSvrHandler;
import com.almerex.feed.server.handler.AddReplyQuestionFeedSvrHandler;
import com.almerex.feed.server.handler.AddUserFollowedSvrHandler;
import com.almerex.feed.server.handler.CloseServerSvrHandler;
import com.almerex.feed.server.handler.DelQuestionFeedSvrHandler;
import com.almerex.feed.server.handler.DelQuestionTopicSvrHandler;
import com.almerex.feed.server.handler.GetFeedsSvrHandler;
import com.almerex.feed.server.handler.GetLastUpdateTimeSvrHandler;
import com.almerex.feed.server.handler.GetRandCodeSvrHandler;
import com.almerex.feed.server.handler.GetStatsSvrHandler;
import com.almerex.feed.server.handler.GetTagUnAnswerQuestionNumSvrHandler;
import com.almerex.feed.server.handler.GetUserCodeSvrHandler;
import com.almerex.feed.server.handler.GetUserFollowedSvrHandler;
import com.almerex.feed.server.handler.LoadFeedsToCacheSvrHandler;
import com.almerex.feed.server.handler.SetLastUpdateTimeSvrHandler;
import com.almerex.feed.server.handler.SetUserFollowedSvrHandler;
import com.almerex.util.CommonUtil;
import com.lannonex.zixun.core.db.DBManager;
import com.lannonex.zixun.core.db.DBMapManager;
import com.lannonex.zixun.core.db.DBPartitionManager;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

public class FeedServer {
	
	public static String svrStartTime = "";
	
	
	static Logger log = Logger.getLogger(FeedServer.class);

	/**
	 * Set to the moment main finishes the initial load and opens the server.
	 */
	public static long lastLoadTime = 0L;

	public static MinaServer nsvr = null;

	public static boolean isBackMode = false;// 备用
	public static AtomicInteger backAtomicNo = new AtomicInteger(0);
	
	public static ServerTimer svrTimer = null;
	
	public void init() {
		try {
			// Read from a system property with a default, then written back, so later readers of
			// the property see the default when none was given.
			String webAppRoot = System.getProperty("ConifgGlobals_ROOTPATH", "/data/server/chewenfeedsvr/bin");
			log.info("webRoot:" + webAppRoot);
			System.setProperty("ConifgGlobals_ROOTPATH",webAppRoot);
			//init DBPartitionManager
			DBPartitionManager.getInstance();
			// init DBManager
			DBManager.getInstance();
			// init DBMapManager
			DBMapManager.getInstance();
			log.info("DB init succeed!");
			log.info("BizService init succeed!");
		} catch (Exception e) {
			log.error("WebStartupServlet init fail:" + e);
		}
	
	}

	/**
	 * Maps each task name to the handler that serves it; the names must match exactly.
	 */
	public void addTaskProc() {
		DTaskServerManager.addDTaskSvrProc("NEW_QUESTION_FEED", new AddQuestionFeedSvrHandler());
		DTaskServerManager.addDTaskSvrProc("NEW_QUESTION_FEED_REPLY",
				new AddReplyQuestionFeedSvrHandler());
		DTaskServerManager.addDTaskSvrProc("DELETE_QUESTION_FEED_REPLY",
				new DelQuestionFeedSvrHandler());
		DTaskServerManager.addDTaskSvrProc("GET_FEED", new GetFeedsSvrHandler());
		DTaskServerManager.addDTaskSvrProc("LOADFEED_FROM_DB", new LoadFeedsToCacheSvrHandler());
		DTaskServerManager.addDTaskSvrProc("FEED_SVR_STAT", new GetStatsSvrHandler());
		DTaskServerManager.addDTaskSvrProc("GET_TAG_UNANSWER_NUM", new GetTagUnAnswerQuestionNumSvrHandler());
		DTaskServerManager.addDTaskSvrProc("CLOSE_FEED_SERVER", new CloseServerSvrHandler());
		DTaskServerManager.addDTaskSvrProc("ACTIVE_MASTER_SERVER", new ActiveMasterSvrHandler());
		DTaskServerManager.addDTaskSvrProc("DELETE_QUESTION_TOPIC", new DelQuestionTopicSvrHandler());
		DTaskServerManager.addDTaskSvrProc("ADD_QUESTION_TOPIC", new AddQuestionTopicSvrHandler());
		DTaskServerManager.addDTaskSvrProc("RAND_CODE_NEW", new GetRandCodeSvrHandler());
		DTaskServerManager.addDTaskSvrProc("RAND_CODE_GET", new GetUserCodeSvrHandler());
		DTaskServerManager.addDTaskSvrProc("LAST_UPDATE_TIME", new GetLastUpdateTimeSvrHandler());
		DTaskServerManager.addDTaskSvrProc("SET_UPDATE_TIME", new SetLastUpdateTimeSvrHandler());
		DTaskServerManager.addDTaskSvrProc("SET_USER_FOLLOWED", new SetUserFollowedSvrHandler());
		DTaskServerManager.addDTaskSvrProc("GET_USER_FOLLOWED", new GetUserFollowedSvrHandler());
		DTaskServerManager.addDTaskSvrProc("ADD_USER_FOLLOWED", new AddUserFollowedSvrHandler());
	}
	
	public static void main(String[] args) {
		
		Calendar cal2 = Calendar.getInstance();
		// Prints the current hour to stdout; the value is not used anywhere else.
		System.out.println(cal2.get(Calendar.HOUR_OF_DAY));
		
		FeedServer svr = new FeedServer();
		svr.init();
		svr.addTaskProc();
		long time1 = new Date().getTime();
		log.info("load DB data starting...");
		try{
			// A failed initial load is logged, and the server still starts.
			FeedOperator.getInstance().initCacheData();
			log.info("DB data loaded!");
		}catch(Exception eep){
			log.error("",eep);
		}
		log.info("load DB data finished");
		int svr_port = Constants.FEED_SERVER_PORT;

		nsvr = new MinaServer(svr_port);
		FeedServerShutdownHook hook = new FeedServerShutdownHook(nsvr);
		Runtime.getRuntime().addShutdownHook(hook);
		log.info("server started!");
		Date now = new Date();
		svrStartTime = CommonUtil.getTime14(now);
		long time2 = now.getTime();
		lastLoadTime = time2;
		// Set before loadCache, so loadCache's two-hour refresh check finds a fresh time and
		// leaves it.
		FeedOperator.getInstance().setLastUpdateTime();
		// The window is the load duration plus a 60-second margin. For example, time1 10:00:00 and
		// time2 10:05:00 give 360,000 ms, so loadCache covers updates after 09:59:00 up to
		// 10:05:00.
		long interval  = (time2 - time1) + 60 * 1000;//大约多少时间
		FeedOperator.getInstance().loadCache(interval, time2);//最后一次加载数据到重启中间的时间
			
		log.info("time1["+time1+"]time2["+time2+"]interval["+interval+"]data reloaded");
		
		// The timer starts only after the catch-up load has finished.
		svrTimer = new ServerTimer(1);
		svrTimer.start();
		svrTimer.startQuestionSend();
		
	}
}
