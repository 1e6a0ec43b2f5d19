/*
 * Awards activity points to a user and keeps three records in step: a per-user daily totals row in
 * a month-indexed table, the user's running credit, and one action log row per award. Point values
 * and daily caps come from the "score" map in MapUtil.ScoreMap, and the caller's score is used
 * only for login awards. The two three-argument addScore overloads share one flow and differ only
 * in how the credit is saved. The one-argument addScore picks the login award and feeds it into
 * the CwUser overload as type 6.
 */
package com.almerex.util;

import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bdo.user.Cw_user_action_logBdo;
import com.almerex.bdo.user.Cw_user_action_totalBdo;
import com.almerex.bean.user.Cw_userBean;
import com.almerex.bean.user.Cw_user_action_logBean;
import com.almerex.bean.user.Cw_user_action_totalBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.om.CwUser;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreUtil {

	/**
	 * 记录用户得分情况
	 * @param user 用户
	 * @param type 得分类型
	 * @param score 得分
	 */
	public static void addScore(CwUser user, int type, int score) {
		// Both stay -1 unless a type branch sets them; a limit of -1 means uncapped, so types 4
		// and 6 are never capped.
		int scoreLimit = -1, userScored = -1;
		String today = CommonUtil.getTime8();

		Cw_user_action_totalBdo bdo = Cw_user_action_totalBdo.getInstance();
		/**
		 * index 年月表索引
		 * user_id 用户ID
		 * create_time 开始时间
		 * create_time_end 结束时间
		 */
		Map<String, Object> parms = new HashMap<String, Object>();
		// The month index selects which monthly totals table is queried, and the two times narrow
		// the match to today's row for this user.
		parms.put("index", getTableIndex());
		parms.put("user_id", user.getId());
		parms.put("create_time", today);
		parms.put("create_time_end", today + " 23:59:59");
		
		
		// Starts empty so the first award of the day has zeroed counters to add to; it is replaced
		// by the stored row when one exists.
		Cw_user_action_totalBean bean = new Cw_user_action_totalBean();
		try {

			List list = bdo.query(parms, null);

			if (list != null && list.size() > 0) {
				bean = (Cw_user_action_totalBean) list.get(0);
			}

			// Types 1 to 4 overwrite the score argument with the configured value; a missing key
			// or non-numeric value throws and is swallowed below.
			Map map = (Map) MapUtil.ScoreMap.get("score");
			if (type == 1) {
				score = Integer.parseInt(map.get("question").toString());
				scoreLimit = Integer.parseInt(map.get("questionLimit").toString());

				userScored = bean.getQuestion_score();
				bean.setQuestion_score(userScored + score);

			} else if (type == 2) {
				score = Integer.parseInt(map.get("reply").toString());
				scoreLimit = Integer.parseInt(map.get("replyLimit").toString());

				userScored = bean.getReply_score();
				bean.setReply_score(userScored + score);

			} else if (type == 3) {
				score = Integer.parseInt(map.get("replied").toString());
				scoreLimit = Integer.parseInt(map.get("repliedLimit").toString());

				userScored = bean.getReplied_score();
				bean.setReplied_score(userScored + score);

			} else if (type == 4) {
				score = Integer.parseInt(map.get("goodQuestion").toString());
				userScored = bean.getGoodquestion_score();
				bean.setGoodquestion_score(userScored + score);
			} else if (type == 6) {//用户每日登录
				// Login awards keep the score the caller passed, with no cap.
				userScored = bean.getLogin_score();
				bean.setLogin_score(userScored + score);
			}

			// The cap is tested on the total before this award: userScored 8 with limit 10 passes,
			// while 10 with limit 10 is refused and nothing is written. A type outside 1 to 4 and
			// 6 changes no counter, yet passes with both values at -1.
			if (!isLimit(userScored, scoreLimit)) {
				// Update when today's row was found; otherwise insert a new row stamped with the
				// user and today's date.
				if (list != null && list.size() > 0) {
					bdo.update(bean, null);
				} else {
					bean.setUser_id(user.getId());
					bean.setUser_name(user.getUsername());
					bean.setCreate_time(today);
					bdo.insert(bean);
				}

				// The credit grows by the same score that is logged below, and is saved through
				// AlmerexBiz before the totals commit.
				user.setCredit(user.getCredit() + score);    //更新用户积分 	
                AlmerexBiz.updateCwUser(user);

				bdo.commit();

				/**
				 * 记录用户得分情况
				 */
				Cw_user_action_logBdo actionLogBdo = Cw_user_action_logBdo.getInstance();
				// One log row per award, holding the type and the score actually applied.
				Cw_user_action_logBean actionLogBean = new Cw_user_action_logBean();
				actionLogBean.setUser_id(user.getId());
				actionLogBean.setType(type);
				actionLogBean.setScore(score);
				actionLogBean.setDescription("");
				actionLogBdo.save(actionLogBean);
				actionLogBdo.commit();
			}
		} catch (Exception e) {
			// Any failure is printed and swallowed, so callers get no signal; steps already
			// committed stay committed.
			e.printStackTrace();
		}

	}

	/**
	 * 判断得分是否超过用户最高得分
	 * 
	 * @param userScored
	 *            已经获取的用户积分
	 * @param scoreLimit
	 *            得分最高积分，-1 表示不限
	 * @return 超过最高分返回true，否则返回false
	 */
	private static boolean isLimit(int userScored, int scoreLimit) {
		boolean isLimit = false;
		// A limit of -1 disables the cap; otherwise the award is allowed only while the earlier
		// total is strictly below the limit.
		if (scoreLimit == -1) {
			return isLimit;
		} else if (userScored < scoreLimit) {
			isLimit = false;
		} else {
			isLimit = true;
		}
		return isLimit;
	}
    /**
     * 用户每日登录积分
     * @param user
     */
	public static void addScore(CwUser user) {
		String lastLogin = user.getLastLoginTime();// 上次登录时间
		String today = CommonUtil.getTime8();// 当前登录时间

		int score = -1;

		// sub is 0 when both times fall on the same day, per the check below; days then picks the
		// award tier.
		long sub = CommonUtil.subDate(today, lastLogin);
		int days = user.getLoginDays();

		Map map = (Map) MapUtil.ScoreMap.get("score");

		// A first login earns daysOfLogin0 at once, and because this runs before the same-day
		// check it is granted even when the early return follows.
		if (user.getLoginTimes() == 1) {
			// 首次登录
			addScore(user, 6, Integer.parseInt(map.get("daysOfLogin0").toString()));
		}

		if (sub == 0) {
			// 上次登录和这次登录是同一天，不得分
			return;
		} else {
			// 两次登录不在同一天，得分
			if (days > 0 && days < 5) {
				// Tiers: 1 to 4 days gives daysOfLogin0, 5 to 30 gives daysOfLogin5, and over 30
				// gives daysOfLogin30; for example, 12 days reads daysOfLogin5.
				score = Integer.parseInt(map.get("daysOfLogin0").toString());
			} else if (days >= 5 && days <= 30) {
				score = Integer.parseInt(map.get("daysOfLogin5").toString());
			} else if (days > 30) {
				score = Integer.parseInt(map.get("daysOfLogin30").toString());
			}
			addScore(user, 6, score);
		}
	}

	/**
	 * Builds the monthly table index by joining the year and the unpadded month as text, so March
	 * gives the year digits followed by 3 and November the year digits followed by 11.
	 */
	private static int getTableIndex() {
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR);
		int month = cal.get(Calendar.MONTH) + 1;
		return Integer.parseInt(year + "" + month);
	}
     
	public void createTable() {


	}
	
	/**
	 * 记录用户得分情况
	 * @param user 用户
	 * @param type 得分类型
	 * @param score 得分
	 */
	public static void addScore(Cw_userBean user, int type, int score) {
		int scoreLimit = -1, userScored = -1;
		String today = CommonUtil.getTime8();

		Cw_user_action_totalBdo bdo = Cw_user_action_totalBdo.getInstance();
		/**
		 * index 年月表索引
		 * user_id 用户ID
		 * create_time 开始时间
		 * create_time_end 结束时间
		 */
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("index", getTableIndex());
		parms.put("user_id", user.getId());
		parms.put("create_time", today);
		parms.put("create_time_end", today + " 23:59:59");
		
		
		Cw_user_action_totalBean bean = new Cw_user_action_totalBean();
		try {

			List list = bdo.query(parms, null);

			if (list != null && list.size() > 0) {
				bean = (Cw_user_action_totalBean) list.get(0);
			}

			Map map = (Map) MapUtil.ScoreMap.get("score");
			if (type == 1) {
				score = Integer.parseInt(map.get("question").toString());
				scoreLimit = Integer.parseInt(map.get("questionLimit").toString());

				userScored = bean.getQuestion_score();
				bean.setQuestion_score(userScored + score);

			} else if (type == 2) {
				score = Integer.parseInt(map.get("reply").toString());
				scoreLimit = Integer.parseInt(map.get("replyLimit").toString());

				userScored = bean.getReply_score();
				bean.setReply_score(userScored + score);

			} else if (type == 3) {
				score = Integer.parseInt(map.get("replied").toString());
				scoreLimit = Integer.parseInt(map.get("repliedLimit").toString());

				userScored = bean.getReplied_score();
				bean.setReplied_score(userScored + score);

			} else if (type == 4) {
				score = Integer.parseInt(map.get("goodQuestion").toString());
				userScored = bean.getGoodquestion_score();
				bean.setGoodquestion_score(userScored + score);
			} else if (type == 6) {//用户每日登录
				userScored = bean.getLogin_score();
				bean.setLogin_score(userScored + score);
			}

			// Same cap rule as the CwUser overload: the limit is tested on the earlier total.
			if (!isLimit(userScored, scoreLimit)) {
				if (list != null && list.size() > 0) {
					bdo.update(bean, null);
				} else {
					bean.setUser_id(user.getId());
					bean.setUser_name(user.getUsername());
					bean.setCreate_time(today);
					bdo.insert(bean);
				}
				
				
                
                // Unlike the CwUser overload, this writes only the credit column of the row whose
                // id matches, and commits the user change only when bUpdate reports a changed row;
                // the totals commit follows either way.
                Cw_userBdo userBdo = Cw_userBdo.getInstance();
    			user.setCredit(user.getCredit()+score);    //更新用户积分 
    			
    			ArrayList<String> cols = new ArrayList<String>();
    			cols.add("credit");
    			
    			HashMap<String, Object> p = new HashMap<String, Object>();
    			p.put("id", user.getId());
    			
    			int result = userBdo.bUpdate(user, p, cols);
    			if (result > 0) {
    				userBdo.commit();
    			}

				bdo.commit();

				/**
				 * 记录用户得分情况
				 */
				Cw_user_action_logBdo actionLogBdo = Cw_user_action_logBdo.getInstance();
				Cw_user_action_logBean actionLogBean = new Cw_user_action_logBean();
				actionLogBean.setUser_id(user.getId());
				actionLogBean.setType(type);
				actionLogBean.setScore(score);
				actionLogBean.setDescription("");
				actionLogBdo.save(actionLogBean);
				actionLogBdo.commit();
			}
		} catch (Exception e) {
			// As in the other overload, failures are printed and swallowed.
			e.printStackTrace();
		}

	}
}
