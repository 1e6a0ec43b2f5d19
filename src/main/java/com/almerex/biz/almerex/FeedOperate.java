/*
 * Removes the feeds that questions, answers, comments and news items produced, working on two
 * sides: doRemoveFeedFromRR asks FeedLogicAdapter to drop a feed identified by a source id, a feed
 * type and an actor id, while the Cw_feedRecord table holds local feed records that are hidden by
 * setting hide to 1 or are deleted. Each public method looks up the affected rows through the
 * question, topic, answer, comment or news services, builds the source and actor ids, then calls
 * one or both sides. Local record changes go through the Cw_feedRecordBdo singleton, committed
 * after each batch and rolled back in most methods when an SQLException is thrown. Ids arrive as
 * strings and are parsed with Integer.valueOf, so non-numeric input throws NumberFormatException.
 */
package com.almerex.biz.almerex;

import com.almerex.bdo.autodata.ImgCommentBdo;
import com.almerex.bdo.almerex.Cw_answerBdo;
import com.almerex.bdo.almerex.Cw_answer_commentBdo;
import com.almerex.bdo.almerex.Cw_feedRecordBdo;
import com.almerex.bdo.almerex.Cw_questionBdo;
import com.almerex.bdo.almerex.Cw_question_topicBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bean.autodata.ImgCommentBean;
import com.almerex.bean.almerex.Cw_answerBean;
import com.almerex.bean.almerex.Cw_answer_commentBean;
import com.almerex.bean.almerex.Cw_feedRecordBean;
import com.almerex.bean.almerex.Cw_questionBean;
import com.almerex.bean.almerex.Cw_question_topicBean;
import com.almerex.almerex.model.CwNews;
import com.almerex.almerex.model.CwNewsComment;
import com.almerex.almerex.service.CwNewsCommentService;
import com.almerex.almerex.service.CwNewsService;
import com.almerex.almerex.service.CwTopicService;
import com.almerex.almerex.service.impl.CwNewsCommentServiceImpl;
import com.almerex.almerex.service.impl.CwNewsServiceImpl;
import com.almerex.almerex.service.impl.CwTopicServiceImpl;
import com.xiaonei.xce.feed.FeedLogicAdapter;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.gummy.tools.common.rose.RoseAppContextProvider;

import net.paoding.rose.scanning.context.RoseAppContext;

/**
 * Feed的操作。<br>
 */
public class FeedOperate {
	/**
	 * Feed type codes passed to FeedLogicAdapter.removeFeed; each identifies a feed together with
	 * the source id and the actor id.
	 */
	public static final int FEED_TYPE_QUESTION = 8901;
	public static final int FEED_TYPE_ANSWER = 8902;
	public static final int FEED_TYPE_ANSCMT = 8904;
	/**
	 * Holds the same value, 8904, as FEED_TYPE_ANSCMT, so removals made with either constant send
	 * the same type.
	 */
	public static final int FEED_TYPE_NEWSANS = 8904;
	public static final int FEED_TYPE_NEWS = 8906;
	public static final int FEED_TYPE_VIDEO = 8907;
	
	/**
	 * Resolved once when the class loads, and the three services below are looked up from this
	 * context at that moment, so the Rose context must be ready before FeedOperate is first used.
	 */
	private static RoseAppContext roseAppContext = RoseAppContextProvider.getInstance().getRoseAppContext();
	private static CwNewsService newsService = (CwNewsService) roseAppContext.getBean(CwNewsServiceImpl.class);
	private static CwTopicService topicService = (CwTopicService) roseAppContext.getBean(CwTopicServiceImpl.class);
	private static CwNewsCommentService commentService = (CwNewsCommentService) roseAppContext.getBean(CwNewsCommentServiceImpl.class);
	
	/**
	 * 删除问题产生的Feed。
	 * @param qidList
	 */
	public static void delQuesFeeds(List<String> qidList) {
		 // Each entry is handled on its own; ids that are zero or negative, or whose question no
		 // longer exists, are skipped without touching either feed side.
		 for (String q : qidList) { 
			 int qid = Integer.valueOf(q);
			 if (qid <= 0) {
				continue;
			}
			 Cw_questionBean ques = getQuestionBean(qid);
				if (ques == null) { 
					continue;
				}
			// Fetched before the status branch because the same list serves both the per-topic
			// removals and the local hide in delCWFeeds.
			List<Object> qtList = getQuesTopicList(qid);
			
			// Status 2 or 8 removes one feed per linked topic with actor 199000000 plus the topic
			// id, e.g. topic 37 gives 199000037. Status 0 removes the question feed under the
			// author's rrid. Any other status removes nothing remotely but still reaches
			// delCWFeeds.
			if (ques.getStatus() == 2
					|| ques.getStatus() == 8) {
				for (int i = 0; i < qtList.size(); i++) {
					Cw_question_topicBean qt = (Cw_question_topicBean) qtList.get(i);
					doRemoveFeedFromRR(qid, FEED_TYPE_NEWS, 199000000 + qt.getTopic_id());
				}
			} else if(ques.getStatus() == 0){
				int rrid = Cw_userBdo.getUserById(ques.getUser_id()).getRrid();
				doRemoveFeedFromRR(qid, FEED_TYPE_QUESTION, rrid);
			}
			
			//把车问那边的feed删除
			delCWFeeds(qid, qtList);
		 }
	}
	
	/**
	 * 删除资讯理财产生的Feed。
	 * @param nidList
	 */
	public static void delNewsFeeds(List<String> nidList){
		 for (String n : nidList) { 
			int nid = Integer.valueOf(n);
			if (nid <= 0) {
				continue;
			}
			CwNews news = newsService.getById(nid);
			if (news == null) { 
				continue;
			}
			// Uses the same actor scheme as delQuesFeeds: 199000000 plus each related topic id,
			// with the news id itself as the source.
			List<Integer> topicIds = newsService.getRelationTopicIds(nid, false);
			for (Integer integer : topicIds) { 
				doRemoveFeedFromRR(nid, FEED_TYPE_NEWS, 199000000 + integer);
			}
		 }
	}
	
	/**
	 * 删除回答产生的Feed。
	 * @param ansList
	 * @param qid
	 */
	public static void delAnswerFeeds(List<String> ansList, int qid) {
		// A missing question ends the call early, leaving both the remote feeds and the local
		// records untouched.
		Cw_questionBean ques = getQuestionBean(qid);
		if (ques == null) {
			//问题都删了，feed就都删了
			return;
		}
		Cw_answerBdo aBdo = Cw_answerBdo.getInstance();
		List<Object> ansDatList = null;
		
		try {
			// All answers of the question are read regardless of status, then filtered by ansList;
			// a null ansList selects every answer.
			ansDatList = aBdo.queryAllStatusByQid(qid);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		for (int i = 0; i < ansDatList.size(); i++) {
			Cw_answerBean ans = (Cw_answerBean) ansDatList.get(i);
			
			if (ansList == null || ansList.contains(String.valueOf(ans.getId()))) {
				int rrid = Cw_userBdo.getUserById(ans.getUser_id()).getRrid();
				
				// With question status 2 the feed is keyed by the bare answer id under type 8904;
				// any other status uses the packed question-and-answer source below.
				if (ques.getStatus() == 2) {
					doRemoveFeedFromRR(ans.getId(), FEED_TYPE_ANSCMT, rrid);
					
				} else {
					//问题下回答产生
					long src = (long) qid * 1000000 + ans.getId();
					// Source packs question and answer ids, e.g. qid 12 and answer 345 give
					// 12000345; the long cast comes before the multiply so qid values of 2148 and
					// up do not overflow int.
					doRemoveFeedFromRR(src, FEED_TYPE_ANSWER, rrid);
				}
			}
		}
		
		// Second phase: local feed records of the question in each linked topic are hidden when
		// their replyId is in ansList, or all of them when ansList is null. Each topic commits
		// separately, so an SQLException rolls back only that topic's batch.
		List<Object> qtList = getQuesTopicList(qid);
		Cw_feedRecordBdo bdo = Cw_feedRecordBdo.getInstance();
		for (int i = 0; i < qtList.size(); i++) { 
			Cw_question_topicBean qtBean = (Cw_question_topicBean) qtList.get(i);
			List<Object> frList = getFeedRecordList(qid, qtBean.getTopic_id());
			
			if (frList == null || frList.size() == 0) {
				continue;
			}
			ArrayList<String> updList = new ArrayList<String>();
			// Only the hide column is written by bUpdate; the null argument is forwarded
			// unchanged.
			updList.add("hide");
			try {
				for (int j = 0; j < frList.size(); j++) { 
					Cw_feedRecordBean dat = (Cw_feedRecordBean) frList.get(j);
					if (ansList == null || ansList.contains(String.valueOf(dat.getReplyId()))) {
						dat.setHide(1);
						bdo.bUpdate(dat, null, updList);
					}
				}
				bdo.commit();
			} catch (SQLException e) {
				e.printStackTrace();
				bdo.rollback();
			}
		}
	}
	
	/**
	 * 删除资讯理财回复产生的Feed。
	 * @param ansList
	 * @param qid
	 */
	public static void delNewsCommentFeeds(List<String> ansList, int qid) {
		// Here qid is a news id. The main comment count is read first so the list call can fetch
		// every main comment from offset 0 in one page.
		CwNews news = newsService.getById(qid);
		if (news == null) {
			//问题都删了，feed就都删了
			return;
		}
		int count = commentService.getMainNewsCommentCount(qid);
		List<CwNewsComment> commentList = commentService.getMainNewsCommentList(qid, 0, count);
		if (commentList == null) {
			return;
		}
		for (CwNewsComment cwNewsComment : commentList) { 
			// Each selected comment's feed is removed by its bare comment id under the author's
			// rrid.
			if (ansList == null || ansList.contains(String.valueOf(cwNewsComment.getId()))) {
				int rrid = Cw_userBdo.getUserById(cwNewsComment.getUser_id()).getRrid();
				doRemoveFeedFromRR(cwNewsComment.getId(), FEED_TYPE_NEWSANS, rrid);
			}
		}
		
	}
	
	/**
	 * 删除回复的回复产生的Feed。<br>
	 * <br>有可能整个问题都被删了，这个时候之前这个问题下的回复产生的Feed变成了回答或者问题产生的Feed，Feed记录得自己删除。
	 * @param cmtList 如果为null，那么ansId下所有未删除的cmt都被删除
	 * @param ansId 如果小于等于0，那么说明是商家回复，此时要考虑cmtList不为null的情况
	 */
	public static void delCommentFeeds(List<String> cmtList, int ansId) {
		// A non-positive ansId takes the image comment path, which iterates cmtList directly, so
		// cmtList must be non-null here; the comments are loaded by id and each feed is removed
		// with the comment id as source.
		if (ansId <= 0) {
			ImgCommentBdo icBdo = ImgCommentBdo.getInstance();
			ArrayList<Integer> idList = new ArrayList<Integer>();
			for (String s : cmtList) {
				idList.add(Integer.valueOf(s));
			}
			List<Object> icList = null;
			try {
				icList = icBdo.queryByIds(idList);
			} catch (Exception e) {
				e.printStackTrace();
			}
			for (int i = 0; i < icList.size(); i++) { 
				ImgCommentBean icDat = (ImgCommentBean) icList.get(i);
				int rrid = Cw_userBdo.getUserById(icDat.getUserId()).getRrid();
				doRemoveFeedFromRR(icDat.getId(), FEED_TYPE_ANSCMT, rrid);
			}
			
		} else {
			// A positive ansId loads every comment of the answer and skips those not in cmtList,
			// unless cmtList is null, in which case all are removed.
			List<Object> list = getCommentList(ansId);
			if (list == null || list.size() == 0) {
				return;
			}
			
			for (int i = 0; i < list.size(); i++) { 
				Cw_answer_commentBean dat = (Cw_answer_commentBean) list.get(i);
				if (cmtList != null && !cmtList.contains(String.valueOf(dat.getId()))) {
					continue;
				}
				int rrid = Cw_userBdo.getUserById(dat.getUser_id()).getRrid();
				
				//回复的回复产生feed
				long src = (long) ansId * 1000000 + dat.getId();
				// Source packs answer and comment ids, e.g. answer 7 and comment 52 give 7000052;
				// long multiplication keeps large answer ids from overflowing.
				doRemoveFeedFromRR(src, FEED_TYPE_ANSCMT, rrid);
			}
			
		}
		
	}
	
	/**
	 * 暂未实现。
	 */
	public static void delImageCmtFeeds() {
	}
	
	/**
	 * Loads the question's topic links itself and then hides the records through the overload
	 * below.
	 */
	public static void delCWFeeds(int qid) {
		List<Object> qtList = getQuesTopicList(qid);
		delCWFeeds(qid, qtList);
	}
	
	/**
	 * 删除帖子产生的Feed。
	 * @param qid
	 * @param qtList
	 */
	public static void delCWFeeds(int qid, List<Object> qtList) {
		// For each linked topic with records, the first record returned is hidden and committed on
		// its own, then delCWAnswerFeeds hides every record in the list, that first one included,
		// in a second commit.
		Cw_feedRecordBdo bdo = Cw_feedRecordBdo.getInstance();
		for (int i = 0; i < qtList.size(); i++) {
			Cw_question_topicBean qtBean = (Cw_question_topicBean) qtList.get(i);
			List<Object> list = getFeedRecordList(qid, qtBean.getTopic_id());
			
			if (list == null || list.size() == 0) {
				continue;
			}
			
			try {
				ArrayList<String> updList = new ArrayList<String>();
				updList.add("hide");
				Cw_feedRecordBean fr = (Cw_feedRecordBean) list.get(0);
				fr.setHide(1);
				bdo.bUpdate(fr, null, updList);
				bdo.commit();
				delCWAnswerFeeds(list);
				
			} catch (SQLException e) {
				e.printStackTrace();
				bdo.rollback();
			}
			
		}
	}
	
	/**
	 * 删除回答产生的Feed。
	 * @param qid
	 */
	public static void delCWAnswerFeeds(int qid) {
	}
	
	/**
	 * 删除回答产生的Feed。
	 * @param frList
	 */
	public static void delCWAnswerFeeds(List<Object> frList) {
		// A null aidList makes the overload below hide every record in frList.
		delCWAnswerFeeds(frList, null);
	}
	
	/**
	 * 
	 * @param frList
	 * @param aidList
	 */
	public static void delCWAnswerFeeds(List<Object> frList, List<String> aidList) {
		// Hides the records whose replyId is in aidList, or all of them when aidList is null, and
		// commits once after the loop; an SQLException rolls back the whole batch.
		Cw_feedRecordBdo bdo = Cw_feedRecordBdo.getInstance();
		ArrayList<String> updList = new ArrayList<String>();
		updList.add("hide");
		
		try {
			for (int j = 0; j < frList.size(); j++) { 
				Cw_feedRecordBean dat = (Cw_feedRecordBean) frList.get(j);
				if (aidList == null || aidList.contains(String.valueOf(dat.getReplyId()))) {
					dat.setHide(1);
					bdo.bUpdate(dat, null, updList);
				}
			}
			bdo.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			bdo.rollback();
		}
	}
	
	/**
	 * 删除图片评论产生的Feed。
	 * @param feedId
	 * @param topicId
	 */
	public static boolean delCWImgCommentFeed(int feedId, int topicId) {
		Cw_feedRecordBdo bdo = Cw_feedRecordBdo.getInstance();
		// Positional key values for delete: feedId first, topicId second, so the order of these
		// adds matters.
		ArrayList<Integer> p = new ArrayList<Integer>();
		p.add(feedId);
		p.add(topicId);
		try {
			bdo.delete(p);
			bdo.commit();
			return true;
		} catch (SQLException e) {
			e.printStackTrace();
			// Returns false when either delete or commit throws an SQLException.
			return false;
		}
	}
	
	/**
	 * 删除Bbs评论产生的Feed。
	 * @param relaId：可以是商家qid，可以使用户普通帖子
	 * @param replyId
	 * @param topicId
	 */
	public static boolean delCWShareCommentFeed(int relaId, int replyId, int topicId) {
		// dat carries the new hide value and topicId, parms selects rows by relaId, replyId and
		// feedType 5, and updCols limits the write to the hide column.
		Cw_feedRecordBdo bdo = Cw_feedRecordBdo.getInstance();
		Cw_feedRecordBean dat = new Cw_feedRecordBean();
		dat.setTopicId(topicId);
		dat.setHide(1);
		HashMap<String, Object> parms = new HashMap<String, Object>();
		parms.put("relaId", relaId);
		parms.put("replyId", replyId);
		parms.put("feedType", 5);
		
		ArrayList<String> updCols = new ArrayList<String>();
		updCols.add("hide");
		
		try {
			// Returns true only if at least one row was updated; an SQLException is rolled back
			// and falls through to false.
			int ret = bdo.bUpdate(dat, parms, updCols);
			bdo.commit();
			return (ret > 0);
			
		} catch (SQLException e) {
			e.printStackTrace();
			bdo.rollback();
		}
		return false;
	}
	
	/**
	 * Every remote removal goes through here and also prints src, type and actor to standard
	 * output.
	 */
	private static void doRemoveFeedFromRR(long src, int type, int actor){
		FeedLogicAdapter.getInstance().removeFeed(src, type, actor);
		System.out.println("Feed removed from renren." + src + "," + type + "," + actor);
	}
	
	/**
	 * If the query throws, the empty list created here is returned, so callers can loop over it
	 * directly.
	 */
	private static List<Object> getQuesTopicList(int qid) {
		Cw_question_topicBdo qtBdo = Cw_question_topicBdo.getInstance();
		HashMap<String, Object> p = new HashMap<String, Object>();
		p.put("question_id", qid);
		List<Object> qtList = new ArrayList<Object>();
		try {
			qtList = qtBdo.queryByQid(p, null);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return qtList;
	}
	
	/**
	 * Returns the first row of the question query, or null when no row matches.
	 */
	private static Cw_questionBean getQuestionBean(int qid) {
		Cw_questionBdo qBdo = Cw_questionBdo.getInstance();
		List<Object> qList = null;
		try {
			qList = qBdo.queryByQid(qid);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		if (qList.size() == 0) {
			return null;
		}
		return(Cw_questionBean) qList.get(0);
	}
	
	/**
	 * Looks up feed records by relaId and topicId; returns null if the query throws, which the
	 * callers treat like an empty result.
	 */
	private static List<Object> getFeedRecordList(int qid, int tid) {
		Cw_feedRecordBdo bdo = Cw_feedRecordBdo.getInstance();
		HashMap<String, Object> p = new HashMap<String, Object>();
		p.put("relaId", qid);
		p.put("topicId", tid);
		
		List<Object> list = null;
		try {
			list = bdo.queryByRelaId(p);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * Returns null when the query throws; delCommentFeeds then returns without removing anything.
	 */
	private static List<Object> getCommentList(int ansId) {
		Cw_answer_commentBdo bdo = Cw_answer_commentBdo.getInstance();
		HashMap<String, Object> p = new HashMap<String, Object>();
		p.put("answer_id", ansId);
		
		List<Object> list = null;
		try {
			list = bdo.queryByAnsId(p);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
}
