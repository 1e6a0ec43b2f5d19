/*
 * Routes feed, topic, follow and code operations to the static FeedsCache, and fills that cache
 * from the database. initCacheData loads every question with status 0 in batches, along with its
 * topics and answers. loadCache applies question and answer changes from a time window, then runs
 * due timed feed tasks through doFeeds and refreshes the cache's last-update time. A new
 * question's single QItem is shared by its question, topic and user feeds. Timestamps are parsed
 * as "yyyy-MM-dd HH:mm:ss" strings, and an unparseable one becomes 0.
 */
package com.almerex.feed.server;

import com.almerex.bdo.almerex.Cw_feed_timerBdo;
import com.almerex.bean.almerex.Cw_feed_timerBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.biz.almerex.CWFeed;
import com.almerex.feed.QItem;
import com.almerex.feed.QItemInfo;
import com.almerex.feed.QUserItem;
import com.almerex.om.CwAnswer;
import com.almerex.om.CwQuestion;
import com.almerex.om.CwQuestionTopic;
import com.lannonex.zixun.core.data.PageDTO;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Keeps no data of its own apart from the logger and instance, so all feed state lives in
 * FeedsCache and this class is only an entry point.
 */
public class FeedOperator {
	static Logger			log	= Logger.getLogger(FeedOperator.class);

	/**
	 * Created eagerly; the private constructor means getInstance always returns this one object.
	 */
	private static FeedOperator	opr	= new FeedOperator();

	private FeedOperator() {
	}

	public static FeedOperator getInstance() {
		return opr;
	}

	/**
	 * Mode 0 returns the cache state plus FeedServer.svrStartTime, which stays empty until
	 * FeedServer.main sets it after the initial load. Mode 1 returns topic info. Any other mode
	 * returns a usage message rather than throwing.
	 */
	public String getSvrStat(int mode){
		if(mode == 0){
			String stat = FeedsCache.getCurrentStateInfo();
			stat += ", server start:"+FeedServer.svrStartTime;
			
			return stat;
		}
		else if(mode == 1){
			String stat = FeedsCache.getTopicInfo();
			 
			
			return stat;
		}else{
			return "mode should be 0,1";
		}
	}
	
	/**
	 * The same QItem object, with flag 0, goes into the question feed, into each listed topic's
	 * feed and, wrapped in a QUserItem whose latest action time is the creation time, into the
	 * user's feed. A null or empty topic list skips only the topic step.
	 */
	public void addCreateQuestionFeed(int uid, List<Integer> topicidList, int qid, long time) {
		// add to question feeds
		QItem item = new QItem();
		item.setFlag(0);
		item.setQid(qid);
		item.setTime(time);
		FeedsCache.addQustionFeeds(qid, item);

		// add to topic feeds
		if (topicidList != null && topicidList.size() != 0) {
			for (int i = 0; i < topicidList.size(); i++) {
				FeedsCache.addTopicFeeds(topicidList.get(i), item);
			}
		}

		// add to user feeds
		QUserItem quItem = new QUserItem();
		quItem.setSelfLatestActionTime(time);
		quItem.setItem(item);
		FeedsCache.addUserFeeds(uid, quItem);

	}

	public void addQuestionReplyFeed(int uid, int qid, int answerid, long time) {
		FeedsCache.addQuestionReplyFeed(uid, qid, answerid, time);

	}

	/**
	 * Static pass-throughs to FeedsCache; loadCache calls delQuestionTopic for each topic of a
	 * question that has left status 0.
	 */
	public static void addQuestionTopic(int qid, int tid) {
		FeedsCache.addQuestionTopic(qid, tid);

	}

	public static void delQuestionTopic(int qid, int tid) {

		FeedsCache.delQuestionTopic(qid, tid);
	}

	public List<QItemInfo> getFeeds(int[] topicids, int[] userids, int[] quesids, int totalnum,
			int type, int lastqid) {
		return FeedsCache.getFeeds(topicids, userids, quesids, totalnum, type, lastqid);
	}

	/**
	 * loadCache passes null for both arrays when removing a question.
	 */
	public void delQuestionFeed(int qid, int[] topicids, int[] userids) {
		FeedsCache.delQuestion(qid, topicids, userids);

	}

	/**
	 * The first query, with a page size of 20, only supplies the total row count. The loop count
	 * is the ceiling of totalRows / N. For example, 120,000 rows gives 2 full batches plus a
	 * remainder of 20,000, so 3 batches at offsets 0, 50,000 and 100,000.
	 */
	public void initCacheData() {
		int totalRows = 0;
		String whereSql = " where status=0";
		String orderSql = " order by id asc";
		log.info(whereSql + orderSql);
		PageDTO dto = AlmerexBiz.getPageCwQuestion(whereSql, orderSql, null, 1, 20);
		totalRows = dto.getTotalRowCount();
		if (totalRows > 0) {
			// SimpleDateFormat is not thread-safe, so each call builds its own instance.
			SimpleDateFormat sdf14 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			int N = 50000;
			int loop = totalRows / N;
			if ((totalRows % N) > 0) {
				loop++;
			}

			for (int k = 0; k < loop; k++) {
				String whereSql1 = " where status=0";
				// MySQL "limit offset,count": load batches of N rows
				String orderSql1 = " order by id asc limit " + (k * N) + "," + N;
				List<CwQuestion> qlist = AlmerexBiz.getListCwQuestion(whereSql1, orderSql1, null);
				if(null!=qlist && qlist.size()>0){
					for (int i = 0; i < qlist.size(); i++) {
						CwQuestion question = qlist.get(i);
						// An exception for one question is logged and the loop moves on; the
						// question feed may already be added when the answer lookup fails.
						try{
							long time = 0;
							try {
								// On a ParseException, time stays 0.
								time = sdf14.parse(question.getCreateTime()).getTime();
							} catch (ParseException e) {
								
							}
							List<CwQuestionTopic> tlist = AlmerexBiz.getListCwQuestionTopic("where question_id ="+question.getId(), null, null);
							List<Integer> list = new ArrayList<Integer>();
						
							if(null!=tlist  && tlist.size()>0){
								for(int j =0;j<tlist.size();j++){
									CwQuestionTopic qt = tlist.get(j);
									list.add(qt.getTopicId());
								}
							}
							this.addCreateQuestionFeed(question.getUserId(), list , question.getId(), time);
						
							//answers
							String answerWhere = " where question_id=" + question.getId() + " and status=" + 0;
							String answerOrderby = " order by id ";
							// Passed to getListCwAnswer as its fourth argument. Here it holds the
							// question id, while loadCache passes the numbers 0 to 9.
							List<Object> farmKeyList = new ArrayList<Object>();
							farmKeyList.add(question.getId());
							List<CwAnswer> answerList = AlmerexBiz.getListCwAnswer(answerWhere, answerOrderby,
										null, farmKeyList);
							if (answerList != null && answerList.size() > 0) {
								for (int j = 0; j < answerList.size(); j++) {
									CwAnswer answer = answerList.get(j);
									if (answer != null) {
										int uid = answer.getUserId();
										int qid = answer.getQuestionId();
										int answerid = answer.getId();
										// Reset so that a failed parse gives 0, not the question's
										// or the previous answer's time.
										time = 0;
										try {
											time = sdf14.parse(answer.getCreateTime()).getTime();
										} catch (ParseException e) {
											
										}
										this.addQuestionReplyFeed(uid, qid, answerid, time);
									}
								}
							}
						}catch(Exception exp){
							log.error(exp);
						}
					}
				}
			
			}
		}
	}
	
	/**
	 * Covers updates with updateTime in (startime - interval, startime]. For example, startime
	 * 10:00:00 with interval 90,000 ms gives updateTime > 09:58:30 and <= 10:00:00. Status 2 rows
	 * are excluded from the question query.
	 */
	public void loadCache(long interval,long startime){
		long timepoint = startime - interval;
		
		SimpleDateFormat sdf14 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		log.info("loadCache start.............................................");
		//load questions
		String whereSql = " where updateTime >'" + sdf14.format(new Date(timepoint)) +
				"' and updateTime <='"+sdf14.format(new Date(startime))+"' and status<>"+2;
		String orderSql = " order by id asc ";
		System.out.println(whereSql + orderSql);
		List<CwQuestion> qlist = AlmerexBiz.getListCwQuestion(whereSql, orderSql, null);
		if(null!=qlist && qlist.size()>0){
			System.out.println("Change question count:" + qlist.size());
			int addCnt = 0;
			int delCnt = 0;
			String addQid="";
			String delQid = "";
			for(int i = 0;i <qlist.size();i++){
				CwQuestion question = qlist.get(i);
			
				// Status 0 means the question is added again. Any other status left by the query
				// removes it from the question feed, from its author's feed and from each topic
				// mapping.
				if(question.getStatus()==0){
					//new add or revert deleted question
					addCnt++;
					// Builds a comma-separated id list, with a trailing comma, used only for
					// logging.
					addQid+= question.getId()+",";
					List<CwQuestionTopic> tlist = AlmerexBiz.getListCwQuestionTopic("where question_id ="+question.getId(), null, null);
					List<Integer> list = new ArrayList<Integer>();
					long time = 0;
					try {
						time = sdf14.parse(question.getCreateTime()).getTime();
					} catch (ParseException e) {
						
					}
				
					if(null!=tlist  && tlist.size()>0){
						for(int j =0;j<tlist.size();j++){
							CwQuestionTopic qt = tlist.get(j);
							list.add(qt.getTopicId());
						}
					}
					this.addCreateQuestionFeed(question.getUserId(), list , question.getId(), time);
				}else{
					delCnt++;
					delQid += question.getId()+",";
					System.out.println("question deleted:"+question.getId());
					this.delQuestionFeed(question.getId(), null, null);
					this.delUserFeed(question.getUserId(), question.getId());
					List<CwQuestionTopic> tlist = AlmerexBiz.getListCwQuestionTopic("where question_id ="+question.getId(), null, null);
					if(null!=tlist  && tlist.size()>0){
						for(int j =0;j<tlist.size();j++){
							CwQuestionTopic qt = tlist.get(j);
							delQuestionTopic(question.getId(), qt.getTopicId());
						}
					}
				}
			}
			
			if(addCnt>0){
				log.info(addCnt+ "questions added : "+addQid);
			}
			if(delCnt>0){
				log.info(delCnt+ "questions deleted : "+delQid);
			}
		}
		
		
		//load answers
		String whereSql1 = " where updateTime >'" + sdf14.format(new Date(timepoint)) +
		"' and updateTime <='"+sdf14.format(new Date(startime))+"' and status="+0;
		String orderbySql = " order by id asc ";
		// Answers are queried ten times, with farm key 0 to 9. Each status-0 answer updated in the
		// window becomes a reply feed.
		for(int factor = 0; factor < 10; factor++) {
			List<Object> farmKeyList = new ArrayList<Object>();
			farmKeyList.add(factor);
			List<CwAnswer> answerList = AlmerexBiz.getListCwAnswer(whereSql1, orderbySql, null, farmKeyList);
			if (answerList != null && answerList.size() > 0) {
				for (int i = 0; i < answerList.size(); i++) {
					CwAnswer answer = answerList.get(i);
					if (answer != null) {
						int uid = answer.getUserId();
						int qid = answer.getQuestionId();
						int answerid = answer.getId();
						long time = 0;
						try {
							time = sdf14.parse(answer.getCreateTime()).getTime();
						} catch (ParseException e) {
							
						}
						this.addQuestionReplyFeed(uid, qid, answerid,time );
					}
				}
			}
		}
		//send due timed feeds
		this.doFeeds();
		
		this.refreshLastUpdateTime(2);//refresh lastUpdateTime if older than 2 hours
		
		log.info("loadCache end....................................................");
	}
	
	/**
	 * The threshold is 3600*1000*hours milliseconds, for example 7,200,000 for 2 hours. If the
	 * stored time fails to parse, the stack trace is printed and the time is left unchanged.
	 */
	private void refreshLastUpdateTime(int hours){
		SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			long last = sdf.parse(FeedsCache.getLastUpdateTime()).getTime();
			long now = new Date().getTime();
			
			if(now - last > 3600*1000*hours){
				FeedsCache.setLastUpdateTime();
			}
			
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Timer tasks are read ordered by sendTime. Each task due within 2 minutes, or already
	 * overdue, is sent. The first task more than 2 minutes ahead ends the method, since later
	 * tasks are later still. For example, at 10:00:00 a task at 10:01:30 gives diff 90,000 ≤
	 * 120,000 and is sent; one at 10:03:00 gives 180,000 and stops the run.
	 */
	private void doFeeds(){
		Cw_feed_timerBdo tBdo = Cw_feed_timerBdo.getInstance();

		String[] odr = { "sendTime" };
		try {
			log.info("========================Start read feeds task.." + new Date().toString());
			System.out.println("Start read feeds task."+ new Date().toString());
			List<Object> list = tBdo.getQueList(null, odr);

			if (list == null){
				log.info("Task list is empty, exit.");
				System.out.println("Task list is empty, exit.");
				return;
			}
			int mins = 2; // 2 minute
			long now = System.currentTimeMillis();
			int cnt = 0;
			for (int i = 0, len = list.size(); i < len; i++) {
				Cw_feed_timerBean que = (Cw_feed_timerBean) list.get(i);
				if (i == 0){
					String logTxt =("=================================Total tasks:" + len
							+ ", first at:" + que.getSendTime()+".");
					log.info(logTxt);
					System.out.println(logTxt);
				}
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				// A ParseException here reaches the outer catch, which ends processing of all
				// remaining tasks.
				long diff = sdf.parse(que.getSendTime()).getTime() - now;
				if (diff > mins * 1000 * 60) {
					return;
				} else {
					String lTxt = "Feed id:"+que.getId()+", preset time:"+que.getSendTime()+", will be send.";
					log.info(lTxt);
					System.out.println(lTxt);
				}
				cnt++;
				boolean ret = false;
				try {
				// Arguments are "&"-separated "key:value" pairs, matched by prefix. For example,
				// "topicId:5&albumId:9&imageIds:1,2" gives topicId 5, albumId 9 and imgList [1,
				// 2].
				String[] ary=que.getArguments().split("&");
				if(1 == que.getFeedType()){
					int topicId = 0;
					int albumId = 0;
					String isAllWeb = "";
					boolean is = true;
					ArrayList<Integer> imgList = new ArrayList<Integer>();
					for (String s : ary) {
						if (s.startsWith("topicId")) {
							topicId = Integer.valueOf(s.replace("topicId:", ""));
						} else if (s.startsWith("albumId")) {
							albumId = Integer.valueOf(s.replace("albumId:", ""));
						} else if (s.startsWith("isAllWeb")) {
							isAllWeb = s.replace("isAllWeb:", "");
						} else if(s.startsWith("imageIds")){
							String[] tmp = s.replace("imageIds:", "").split(",");
							for(String s1:tmp){
								imgList.add(Integer.valueOf(s1));
							}
						} else if (s.startsWith("nobody")) {
							is = false;
						} 
					}
					// "allWeb" takes precedence. Otherwise a "nobody" entry selects
					// deployAlbumTopics, and without it deployAlbumIsAllWeb is called with false.
					if(StringUtils.isNotBlank(isAllWeb)&&isAllWeb.equals("allWeb")){
						ret = CWFeed.deployAlbumIsAllWeb(topicId, albumId, imgList, true);
					}else if(!is){
						ret = CWFeed.deployAlbumTopics(topicId, albumId,imgList,false,0);
					}else{
						ret = CWFeed.deployAlbumIsAllWeb(topicId, albumId, imgList, false);
					}
				}else if(3 == que.getFeedType()){
					try {
						int qid = 0;
						int type =0;
						//對類型爲新聞（手動設置）的定時任務進行處理
						for (String s : ary) {
							if (s.startsWith("qId")) {
								qid = Integer.valueOf(s.replace("qId:", ""));
							} else if (s.startsWith("type")) {
								type = Integer.valueOf(s.replace("type:", ""));
							}
						}
						if(type==2){//获取已设置好的标题内容发布
							ret = CWFeed.deployNews(qid, type,que.getSpTitle(),que.getSpContent(),que.getSpImage());
						}else{//未设置好标题内容时执行原来的方法
							ret = CWFeed.deployNews(qid, type);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else if(5 == que.getFeedType()){
					int videoId = 0;
					String isAllWeb = "";
					int topicsId = 0;
					boolean is = true;
					for (String s : ary) {
						if (s.startsWith("vId")) {
							videoId = Integer.valueOf(s.replace("vId:", ""));
						} else if (s.startsWith("isAllWeb")) {
							isAllWeb = s.replace("isAllWeb:", "");
						} else if (s.startsWith("nobody")) {
							is = false;
						} else if (s.startsWith("topid")) {
							topicsId = Integer.valueOf(s.replace("topid:", ""));
						}
					}
					if(StringUtils.isNotBlank(isAllWeb)&&isAllWeb.equals("allWeb")){
						ret = CWFeed.deployVdoShare(videoId,true);
					}else if(!is){
						ret = CWFeed.deployVdoShareTopics(videoId,false,topicsId);
					}else{
						ret = CWFeed.deployVdoShare(videoId,false);
					}
				log.info("ret ----------------- "+ret);
				}
				} catch (NumberFormatException nfe) {
					log.error("Invalid arguments for feed id : "+que.getId(), nfe);
				}
				
				
				// On success, updList names finishTime as the field to update with the string
				// "SYSDATE()". The update is committed, or rolled back on SQLException. A failed
				// task gets no update.
				if (ret) {
					que.setFinishTime("SYSDATE()");
					ArrayList<String> updList = new ArrayList<String>();
					updList.add("finishTime");
					try {
						tBdo.bUpdate(que, null, updList);
						tBdo.commit();
					} catch (SQLException se) {
						tBdo.rollback();
					}
					System.out.println("Feed(s) was sent successfully.");
					log.info("Feed id : "+que.getId()+" sent.");
				}else{
					System.out.println("Feed(s) send error.id : "+que.getId() + ".");
					log.info("Error while send feed id : "+que.getId()+"....");
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
			e.getStackTrace();
			log.info(e.getMessage() + "----------------" + e.getStackTrace().toString()
					+ "-----------------------sys error");
		}
	}

	public void delTimeOutUserFllow() {
		FeedsCache.delTimeOutUserFllow();
	}

	/**
	 * The argument order differs from FeedsCache: this method takes (userId, followId, type), but
	 * FeedsCache takes (userId, type, followId).
	 */
	public boolean isUserFollow(int userId, int followId, int type) {
		return FeedsCache.isUserFollowed(userId, type, followId);
	}

	public String getUserFollowedListString(int userId, int type) {
		return FeedsCache.getUserFollowedList(userId, type);
	}

	/**
	 * Same reordering as isUserFollow.
	 */
	public void setUserFollow(int userId, int followId, int type, boolean isFollow) {
		FeedsCache.setUserFollow(userId, type, followId, isFollow);
	}
	
	private void delUserFeed(int uid,int qid){
		FeedsCache.delUserFeed(uid, qid);
	}
	
	public void clear(){
		FeedsCache.clear();
	}

	public String getNewCode(Integer userId) {
		return FeedsCache.getNewCode(userId);
	}
	public String getUserCode(Integer userId) {
		return FeedsCache.getUserCode(userId);
	}
	
	/**
	 * refreshLastUpdateTime parses this value as "yyyy-MM-dd HH:mm:ss".
	 */
	public String getLastUpdateTime(){
		return FeedsCache.getLastUpdateTime();
	}
	
	public void setLastUpdateTime(){
		FeedsCache.setLastUpdateTime();
	}
}
