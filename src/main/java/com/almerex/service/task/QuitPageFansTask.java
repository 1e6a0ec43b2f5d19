/*
 * Runs on its own thread once start() is called and clears one topic's cached follower list in the
 * application-wide tUserMap.
 */
package com.almerex.service.task;

import com.almerex.util.CommonUtil;

import java.util.Map;

/**
 * 用户退出话题页的关注者(粉丝)后，让话题页的关注者列表缓存(tUserMap)失效，下次显示时重新读取
 */
public class QuitPageFansTask extends Thread {

	private final int tid;
	private final int uid;

	public QuitPageFansTask(int tid, int uid) {
		super("quit-page-fans-" + tid + "-" + uid);
		this.tid = tid;
		this.uid = uid;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void run() {
		Map<String, Object> map = (Map<String, Object>) CommonUtil.getApplicationData("tUserMap");
		if (map != null) {
			// For tid 42 the key "t42" is set to null.
			map.put("t" + tid, null);
		}
	}
}
