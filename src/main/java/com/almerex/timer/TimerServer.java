/*
 * Builds the application context first, then starts two timers. One runs toQuestion every minute
 * starting at once. The other runs refreshBaiduIndex every 24 hours, first at the time
 * CommonUtil.getDayBegin(1) gives.
 */
package com.almerex.timer;

import com.almerex.timer.hotword.HotWordService;
import com.almerex.timer.interval.question.QuestionInterval;
import com.almerex.timer.util.CommonUtil;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import jp.gummy.tools.common.rose.RoseAppContextProvider;

import org.apache.log4j.Logger;

/**
 * 定时任务模块的启动: 每分钟把到期的问题缓存(每次100条)发布成问题; 每天0点刷新热词的百度指数
 */
public class TimerServer {

	static Logger log = Logger.getLogger(TimerServer.class);

	public static void main(String[] args) {
		//建立 Spring/Jade 环境(DAO 及 autodata238 的 Ask 服务)
		RoseAppContextProvider.getInstance().getRoseAppContext();
		final QuestionInterval questionInterval = new QuestionInterval();
		// Timer(String) starts a non-daemon thread, so the process keeps running after main
		// returns. Fixed-rate scheduling also runs late executions back to back to catch up.
		new Timer("question").scheduleAtFixedRate(new TimerTask() {
			public void run() {
				// An exception escaping a TimerTask would cancel its Timer for good, so Throwable
				// is caught and logged instead.
				try {
					questionInterval.toQuestion();
				} catch (Throwable e) {
					log.error("toQuestion", e);
				}
			}
		}, 0, 60 * 1000L);
		final HotWordService hotWordService = new HotWordService();
		new Timer("hotword").scheduleAtFixedRate(new TimerTask() {
			public void run() {
				try {
					hotWordService.refreshBaiduIndex();
				} catch (Throwable e) {
					log.error("refreshBaiduIndex", e);
				}
			}
		}, new Date(CommonUtil.getDayBegin(1)), 24 * 60 * 60 * 1000L);
	}
}
