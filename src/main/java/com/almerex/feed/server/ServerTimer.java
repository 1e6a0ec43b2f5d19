/*
 * Reloads the feed cache on a fixed schedule and, on a second java.util.Timer thread, calls
 * QuestionSendUtil.send every three minutes. Each load pass covers the span since
 * FeedServer.lastLoadTime and then advances that shared timestamp. It also prunes timed-out follow
 * data every sixteenth pass and calls workYiche() in the last minute of the day.
 */
package com.almerex.feed.server;

import com.almerex.logic.YicheLogic;
import com.almerex.util.CommonUtil;
import com.almerex.util.QuestionSendUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.log4j.Logger;

public class ServerTimer {

	static Logger log = Logger.getLogger(ServerTimer.class);
	
	private final Timer timer = new Timer();
	private final Timer quesTimer = new Timer();
	private final int minutes;
	private int count = 0;

	public ServerTimer(int mins) {
		this.minutes = mins;
	}

	/**
	 * Checked on each tick; while false the timer keeps firing but skips work().
	 */
	boolean needrunflag = true;

	public void start() {
		// The first pass runs after one second, then every minutes*60*1000 ms, so 5 minutes gives
		// 300000 ms.
		timer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				if(needrunflag)
					work();
			}
		}, 1000
				, minutes * 60 * 1000
		);
	}
	
	public void startQuestionSend() {
		quesTimer.scheduleAtFixedRate(new TimerTask() {
			@Override
			public void run() {
				QuestionSendUtil.send();
			}
		}, 0
				, 3 * 60 * 1000
		);		
	}

	public void work() {
		try {
			long time1 = new Date().getTime();
			long interval = time1 - FeedServer.lastLoadTime;

			log.info("####load data between[" + FeedServer.lastLoadTime + "][" + time1 + "]");
			FeedOperator.getInstance().loadCache(interval, time1);
			// Advanced only after loadCache returns, so a pass that throws leaves it in place and
			// the next pass loads the wider span.
			FeedServer.lastLoadTime = time1;


			// The test sees the value before the increment, so passes 1 to 15 see 0 to 14 and the
			// 16th sees 15, prunes and resets; a pass whose load throws never reaches this line.
			if (15 == count++) {
				count = 0;
				FeedOperator.getInstance().delTimeOutUserFllow();
			}

			// fetch Yiche questions only between 23:58:59 and 23:59:59
			Calendar calstart = Calendar.getInstance();
			calstart.set(Calendar.HOUR_OF_DAY, 23);
			calstart.set(Calendar.MINUTE, 58);
			calstart.set(Calendar.SECOND, 59);
			
			Calendar calend = Calendar.getInstance();
			calend.set(Calendar.HOUR_OF_DAY, 23);
			calend.set(Calendar.MINUTE, 59);
			calend.set(Calendar.SECOND, 59);

			if(time1 > calstart.getTimeInMillis() && time1<calend.getTimeInMillis()){
				workYiche();
			}
		} catch (Exception e) {

		}
	}
	
	public static void workYiche(){
		try {
			YicheLogic.getQuestion(CommonUtil.getTime8());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs one load pass at once on the calling thread, ignoring needrunflag.
	 */
	public void stop() {
		this.work();
	}
}
