/*
 * Sends a "someone followed you" notice to a user on a new background thread, so the caller does
 * not wait for the lookup and the database write. The worker loads the follower and builds a
 * notice whose link points at the follower's user URL. It then inserts the notice through
 * Cw_noticeBdo, committing on success and rolling back otherwise.
 */
package com.almerex.biz;

import com.almerex.bdo.user.Cw_noticeBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bean.user.Cw_noticeBean;
import com.almerex.bean.user.Cw_userBean;
import com.lannonex.zixun.core.web.WebUtil;

import org.apache.log4j.Logger;

/**
 * 异步业务：在单独的线程里完成，不阻塞请求
 */
public class CWAsynBiz {

	private static final Logger log = Logger.getLogger(CWAsynBiz.class);

	/** 通知类型：被人关注 */
	public static final int NOTICE_TYPE_PEOPLE_FOCUS = 1;

	/**
	 * 给被关注人发通知
	 * @param uid 关注人
	 * @param fuid 被关注人
	 */
	public static void sendNoticeOfPeopleFocus(final int uid, final int fuid) {
		// Starts one new thread per call and drops the boolean result; an exception thrown before
		// the try block ends only this thread.
		new Thread("notice-focus-" + uid + "-" + fuid) {
			@Override
			public void run() {
				noticeOfPeopleFocus(uid, fuid);
			}
		}.start();
	}

	static boolean noticeOfPeopleFocus(int uid, int fuid) {
		Cw_userBean user = Cw_userBdo.getUserById(uid);
		if (user == null) {
			return false;
		}
		String url = CwUrlBiz.getUserUrl(uid);
		Cw_noticeBean notice = new Cw_noticeBean();
		notice.setUser_id(fuid);
		notice.setType(NOTICE_TYPE_PEOPLE_FOCUS);
		// 链接文字带引号：通知列表按 >"...</a> 截断过长的名字
		notice.setContent("有人关注了你：<a href=\"" + url + "\" target=\"_blank\">\"" + WebUtil.filterInHTML(user.getNickname()) + "\"</a>");
		notice.setAction_url(url);
		notice.setFlag(0);
		notice.setStatus(0);
		Cw_noticeBdo bdo = Cw_noticeBdo.getInstance();
		try {
			if (bdo.getNewId(notice) > 0) {
				bdo.commit();
				return true;
			}
			bdo.rollback();
		} catch (Exception e) {
			log.error("notice of focus " + uid + "->" + fuid + " failed", e);
			bdo.rollback();
		}
		return false;
	}
}
