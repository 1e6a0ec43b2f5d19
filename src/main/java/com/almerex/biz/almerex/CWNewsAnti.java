/*
 * Same cascading delete as the question-and-answer variant, but questions are news posts and
 * answers are main comments, handled through CwNewsService and CwNewsCommentService. A post delete
 * removes feeds, deletes the posts in one service call, then deletes each post's main comments and
 * then each comment's sub-comments, calling CWFeed.deployNewsReply for each main comment. Image
 * comments (answerId 0 or below) still go through ImgCommentBdo with its own commit and rollback.
 * Only an invalid questionId in delCWAnswer or a SQL failure in delCWShareComment returns false.
 */
package com.almerex.biz.almerex;

import com.almerex.bdo.autodata.ImgCommentBdo;
import com.almerex.bdo.almerex.Cw_questionBdo;
import com.almerex.bdo.almerex.ShareCommentBdo;
import com.almerex.bean.almerex.Cw_questionBean;
import com.almerex.almerex.model.CwNewsComment;
import com.almerex.almerex.service.CwNewsCommentService;
import com.almerex.almerex.service.CwNewsService;
import com.almerex.util.ComponementUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CWNewsAnti {

	/**
	 * Both services are looked up once, when the class is initialised, and are shared by all
	 * calls.
	 */
	private static CwNewsService cwNewsService = ComponementUtil.getComponement(CwNewsService.class);
	private static CwNewsCommentService cwNewsCommentService = ComponementUtil.getComponement(CwNewsCommentService.class);
	/**
	 * 根据qid删除问题，【批量处理】
	 * @param questionId ,需删除问题的qid
	 * @return
	 */
	public static boolean delCWQuestion(int questionId){
		
		ArrayList <String> list=new ArrayList<String>();
		list.add(String.valueOf(questionId));
		return delCWQuestion(list);
		
	}
	
	/**
	 * 删除对应qid的问题，对qid进行批量处理，集合里面存放的是String，对qid集合的操作建议用ArrayList
	 * @param questionIdList,是一个List集合，集合里面存放的是String
	 * @return 总是返回true
	 */
	public static boolean delCWQuestion(List<String> questionIdList) {
		// A null or empty list returns true without any feed or service calls.
		if (null == questionIdList || questionIdList.size() == 0) {
			return true;
		}
		FeedOperate.delQuesFeeds(questionIdList);
		List<Integer> newsIds = new ArrayList<Integer>();
		for (String str : questionIdList) {
			// Only non-empty, all-digit, positive strings become news ids. For example,
			// ["12","0","x"] deletes only post 12.
			if (StringUtils.isNotEmpty(str) && StringUtils.isNumeric(str) && Integer.parseInt(str) > 0) {
				newsIds.add(Integer.parseInt(str));
			}
		}
		// 根据主帖ids删除主帖
		cwNewsService.deleteByNewsIds(newsIds);
		// 删除回帖和子回帖
		for (int i = 0; i < questionIdList.size(); i++) {
			// Every original string is passed on, not only the filtered ones: Integer.valueOf
			// throws for a non-numeric entry, and an id of 0 makes delCWAnswer return false.
			delCWAnswer(null, Integer.valueOf(questionIdList.get(i)));
		}
		return true;
	}
	
	/**
	 * 根据answerid和qid删除对应qid下的对应answerid的回复，【批量处理】
	 * @param answerId,需删除回复的answerid
	 * @param questionId，answerId对应的questionId
	 * @return questionId无效返回false，否则返回true
	 */
	public static boolean delCWAnswer(int answerId,int questionId){
		ArrayList <String> list=new ArrayList<String>();
		list.add(String.valueOf(answerId));
		
	    CWFeed.deployNewsReply(questionId, true, answerId);
		return delCWAnswer(list,questionId);
	}
	
	
	/**
	 * 根据qid删除对应qid下的所有回复，对answerid进行批量处理，集合里面存放的是String，对answerid集合的操作建议用ArrayList
	 * @param answerIdList,集合里面存放的是String型，但是在该方法里，String会被自动转成int
	 * @param questionId
	 * @return questionId无效返回false，否则返回true
	 */
	public static boolean delCWAnswer(List<String> answerIdList, int questionId) {
		if (questionId <= 0) {
			return false;
		}
		if (answerIdList == null) {
			answerIdList = new ArrayList<String>();
			// A null list is filled with every main comment of the post: the count is fetched
			// first and used as the page size from offset 0, so all of them come back in one page.
			for (CwNewsComment comment : cwNewsCommentService.getMainNewsCommentList(questionId, 0, cwNewsCommentService.getMainNewsCommentCount(questionId))) {
				answerIdList.add(String.valueOf(comment.getId()));
			}
		}
		List<Integer> answerIds = new ArrayList<Integer>();
		for (String str : answerIdList) {
			// Same filter as for news ids: only positive numeric ids are deleted.
			if (StringUtils.isNotEmpty(str) && StringUtils.isNumeric(str) && Integer.parseInt(str) > 0) {
				answerIds.add(Integer.parseInt(str));
			}
		}
		// 删除对应主帖下的回复
		for (Integer commentId : answerIds) {
			cwNewsCommentService.delNewsComment(questionId, commentId);
		}
		// Feed removal and the sub-comment loop use the unfiltered list.
		FeedOperate.delAnswerFeeds(answerIdList, questionId);
		// 删除对应主贴下回复的子回复
		for (int i = 0; i < answerIdList.size(); i++) {
			// null makes delCWComment delete all sub-comments under this main comment with a
			// single service call.
			delCWComment(null, Integer.valueOf(answerIdList.get(i)), questionId);
			CWFeed.deployNewsReply(questionId, true, Integer.parseInt(answerIdList.get(i)));
		}
		return true;
	}
	
	
	/**
	 * 根据answercommentid和answerId删除对应answerId下的评论，【批量处理】
	 * @param answerCommentid
	 * @param answerId
	 * @param questionId
	 * @return 总是返回true
	 */
	public static boolean delCWComment(int answerCommentid, int answerId,int questionId){
		ArrayList <String> list=new ArrayList<String>();
		list.add(String.valueOf(answerCommentid));
		return delCWComment(list,answerId,questionId);

	}
	
	
	public static boolean delCWImgComment(int cmtId, int topicId){
		return delCWImgComment(cmtId, topicId, 0);
	}
	
	
	public static boolean delCWImgComment(int cmtId, int topicId, int feedId){
		if(feedId > 0)
		    FeedOperate.delCWImgCommentFeed(feedId, topicId);
		ArrayList <String> list=new ArrayList<String>();
		list.add(String.valueOf(cmtId));
		// answerId 0 selects the image-comment table; questionId -1 would also keep the news path
		// from running.
		return delCWComment(list,0,-1);
		
	}
	/**
	 * 根据answerId删除对应answerId下的评论，对answercommentid进行批量处理，集合里面存放的是String，对answercommentid集合的操作建议用ArrayList
	 * @param answerCommentidList,集合里面存放的是String型，但是在该方法里，String会被自动转成int
	 * @param answerId
	 * @param questionId
	 * @return 总是返回true
	 */
	public static boolean delCWComment(List<String> answerCommentidList, int answerId,int questionId){
		// In the image-comment path a SQL error is rolled back and printed, but the method still
		// goes on to feed removal and returns true.
		if(answerId <= 0){
			ImgCommentBdo icBdo = ImgCommentBdo.getInstance();
			try {
					for(String s : answerCommentidList){
						ArrayList <Integer> idList = new ArrayList<Integer>();
						idList.add(Integer.valueOf(s));
						icBdo.delete(idList);
					}
					icBdo.commit();
				} catch (SQLException e) {
				    icBdo.rollback();e.printStackTrace();
				}
			}
		else{
			// A negative questionId skips the news service entirely; 0 and above are passed on.
			if(questionId >= 0){
			if(answerCommentidList == null){
					cwNewsCommentService.delNewsCommentByMainComment(questionId, answerId);
				} else
		    for(int i = 0;i<answerCommentidList.size();i++){
		    	// Empty or non-numeric entries are skipped, but unlike the filters above, "0" is
		    	// passed to delNewsComment.
		    	if(StringUtils.isNotEmpty(answerCommentidList.get(i)) && StringUtils.isNumeric(answerCommentidList.get(i))){
		    		int commentId = Integer.parseInt(answerCommentidList.get(i));
		    		cwNewsCommentService.delNewsComment(questionId, commentId);
		    	}
		        }
		    }
		    }
		    // Runs on every path; the list is still null when all sub-comments were removed by
		    // main comment id.
		    FeedOperate.delCommentFeeds(answerCommentidList,answerId);
		    return true;
	}
	
	public static boolean delCWShare(int shareId){
		return true;
		
	}
	
	
	public static boolean delCWShareComment(int shareId, int replyId, int topicId){
		ShareCommentBdo scBdo = ShareCommentBdo.getInstance();
		try {
			scBdo.delete(replyId);
			scBdo.commit();
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
		FeedOperate.delCWShareCommentFeed(shareId, replyId, topicId);
		return true;
		
	}
	
	public static void updateIsMustFocus(int id,int isFocus){
		  Cw_questionBdo cw_questionBdo = Cw_questionBdo.getInstance();
		  try{
			    // An empty query result throws inside the try and is printed, so the question is
			    // left unchanged.
			    Cw_questionBean question=(Cw_questionBean)(cw_questionBdo.queryByQid(id).get(0));
			    // 更新问题isMushfocus
			    question.setIsmustfocus(isFocus);
			    Map<String, Object> parms = new HashMap<String, Object>();
				parms.put("id", id);
				cw_questionBdo.update(question,parms);
				cw_questionBdo.commit();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
	  }
	
	
	
	
}
