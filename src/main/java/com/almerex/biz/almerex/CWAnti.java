/*
 * Cascading delete for questions, answers and comments in the question-and-answer tables. A
 * question delete removes its feed entries, deletes each question row, commits, and then deletes
 * every answer under each question. Each answer delete commits its rows, removes the answer feeds,
 * then deletes that answer's comments and calls CWFeed.deployNewsReply for it. A comment delete
 * uses the answer-comment table when answerId is positive and the image-comment table when it is 0
 * or below. Each Bdo is obtained with getInstance and used through delete, commit and rollback; on
 * a SQL failure the uncommitted rows of that Bdo are rolled back and false is returned.
 */
package com.almerex.biz.almerex;

import com.almerex.bdo.autodata.ImgCommentBdo;
import com.almerex.bdo.almerex.Cw_answerBdo;
import com.almerex.bdo.almerex.Cw_answer_commentBdo;
import com.almerex.bdo.almerex.Cw_questionBdo;
import com.almerex.bdo.almerex.ShareCommentBdo;
import com.almerex.bean.almerex.Cw_answerBean;
import com.almerex.bean.almerex.Cw_answer_commentBean;
import com.almerex.bean.almerex.Cw_questionBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CWAnti {

	/**
	 * 根据qid删除问题，【批量处理】
	 * @param questionId ,需删除问题的qid
	 * @return
	 */
	public static boolean delCWQuestion(int questionId){
		
		// Wraps the single id in a one-element string list so that the batch method does the work.
		ArrayList <String> list=new ArrayList<String>();
		list.add(String.valueOf(questionId));
		return delCWQuestion(list);
		
	}
	
	/**
	 * 删除对应qid的问题，对qid进行批量处理，集合里面存放的是String，对qid集合的操作建议用ArrayList
	 * @param questionIdList,是一个List集合，集合里面存放的是String
	 * @return 批量删除存在异常返回false，否则返回true
	 */
	public static boolean delCWQuestion(List<String> questionIdList) {
		// Feed entries are removed first, before any row delete, and nothing here restores them if
		// a later delete rolls back.
		FeedOperate.delQuesFeeds(questionIdList);
		Cw_questionBdo cw_questionBdo = Cw_questionBdo.getInstance();
		for(int i = 0;i<questionIdList.size();i++){
			// Ids of 0 or below are skipped here; a non-numeric string throws
			// NumberFormatException out of the method.
			if(Integer.parseInt(questionIdList.get(i)) > 0) {
			ArrayList <Integer> list = new ArrayList<Integer>();
			list.add(Integer.parseInt(questionIdList.get(i)));
			try {
				// Each question is deleted with its own one-element id list, but all of them share
				// the single commit after the loop.
				cw_questionBdo.delete(list);
			} catch (SQLException e) {
			        // On the first SQL failure the uncommitted deletes of this batch are rolled
			        // back and false is returned, so the answer cleanup never runs.
			        cw_questionBdo.rollback();e.printStackTrace();  return false;
			}}
		}
			 cw_questionBdo.commit();
		 // Runs only after the commit. Passing null makes delCWAnswer load every answer of the
		 // question itself, and its result is ignored, so a question with no answers still returns
		 // true.
		 for(int i = 0;i<questionIdList.size();i++){
			 delCWAnswer(null,Integer.valueOf(questionIdList.get(i)));
		 }
			 
			return true;
	}
	
	
	/**
	 * 根据answerid和qid删除对应qid下的对应answerid的回复，【批量处理】
	 * @param answerId,需删除回复的answerid
	 * @param questionId，answerId对应的questionId
	 * @return 批量删除存在异常返回false，否则返回true
	 */
	public static boolean delCWAnswer(int answerId,int questionId){
		ArrayList <String> list=new ArrayList<String>();
		list.add(String.valueOf(answerId));
		
	    // The reply feed is deployed here for the given answer, and the batch method deploys it
	    // again for each answer it deletes.
	    CWFeed.deployNewsReply(questionId, true, answerId);
		return delCWAnswer(list,questionId);
	}
	
	
	/**
	 * 根据qid删除对应qid下的所有回复，对answerid进行批量处理，集合里面存放的是String，对answerid集合的操作建议用ArrayList
	 * @param answerIdList,集合里面存放的是String型，但是在该方法里，String会被自动转成int
	 * @param questionId
	 * @return 批量删除存在异常返回false，否则返回true
	 */
	public static boolean delCWAnswer(List<String> answerIdList,int questionId){
		// A questionId of 0 or below returns false before anything is touched; the skipped ids
		// from delCWQuestion end their cascade here.
		if(questionId <= 0) return false;
		Cw_answerBdo cw_answerBdo = Cw_answerBdo.getInstance();
		// A null list means every answer of the question: their ids are loaded and turned into
		// strings. An empty result returns false at once.
		if(answerIdList == null){
			    List listtemp = null;
				try {
					listtemp = cw_answerBdo.queryByQid(questionId);
					if(listtemp.size() == 0)
						return false;
					answerIdList = new ArrayList<String>();
					for(int i = 0;i < listtemp.size();i++)
					{	
						Cw_answerBean aBean = (Cw_answerBean)listtemp.get(i);
						answerIdList.add(String.valueOf(aBean.getId()));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		for(int i = 0;i<answerIdList.size();i++){
		 		    List <Integer> paramList=new ArrayList<Integer>();
		    		// Each delete takes [answerId, questionId], so an answer is removed only under
		    		// the question it belongs to.
		    		paramList.add(Integer.parseInt(answerIdList.get(i)));
		    		paramList.add(questionId);
		    		try {
		    			cw_answerBdo.delete(paramList);
		    		} catch (SQLException e) {
		    			e.printStackTrace();
		    			cw_answerBdo.rollback();
		    			return false;
		    		}
			}
		    		
		    		// One commit covers every answer row deleted above; feed removal and comment
		    		// cleanup run only after that commit.
		    		cw_answerBdo.commit();
		    		FeedOperate.delAnswerFeeds(answerIdList,questionId);
		    		for(int i = 0;i<answerIdList.size();i++){
		    			
		    		    // null asks delCWComment to load all comments of this answer; its result
		    		    // is ignored.
		    		    delCWComment(null,Integer.valueOf(answerIdList.get(i)));
		    		    CWFeed.deployNewsReply(questionId, true, Integer.parseInt(answerIdList.get(i)));
		    		}
		    		return true;
	}
	
	
	/**
	 * 根据answercommentid和answerId删除对应answerId下的评论，【批量处理】
	 * @param answerCommentid
	 * @param answerId
	 * @return 批量删除存在异常返回false，否则返回true
	 */
	public static boolean delCWComment(int answerCommentid, int answerId){
		ArrayList <String> list=new ArrayList<String>();
		list.add(String.valueOf(answerCommentid));
		return delCWComment(list,answerId);

	}
	
	
	/**
	 * Delegates with feedId 0, so no feed entry is removed.
	 */
	public static boolean delCWImgComment(int cmtId, int topicId){
		return delCWImgComment(cmtId, topicId, 0);
	}
	
	
	public static boolean delCWImgComment(int cmtId, int topicId, int feedId){
		// Only a positive feedId removes a feed entry. The comment itself goes through the
		// answerId-0 path, which uses the image-comment table.
		if(feedId > 0)
		    FeedOperate.delCWImgCommentFeed(feedId, topicId);
		ArrayList <String> list=new ArrayList<String>();
		list.add(String.valueOf(cmtId));
		return delCWComment(list,0);
		
	}
	/**
	 * 根据answerId删除对应answerId下的评论，对answercommentid进行批量处理，集合里面存放的是String，对answercommentid集合的操作建议用ArrayList
	 * @param answerCommentidList,集合里面存放的是String型，但是在该方法里，String会被自动转成int
	 * @param answerId
	 * @return 批量删除存在异常返回false，否则返回true
	 */
	public static boolean delCWComment(List<String> answerCommentidList, int answerId){
		// answerId 0 or below uses the image-comment table. Each id is deleted on its own, and all
		// of them share one commit.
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
				    return false;
				}
			}
		else{
			Cw_answer_commentBdo cw_answer_commentBdo = Cw_answer_commentBdo.getInstance();
			// A null list is replaced by the ids of all comments under the answer; if loading
			// throws, the error is printed and the method goes on.
			if(answerCommentidList == null){
				    List listtemp = null;
					try {
						listtemp = cw_answer_commentBdo.queryByAnsId(answerId);
						answerCommentidList = new ArrayList<String>();
						for(int i = 0;i < listtemp.size();i++)
						{
							Cw_answer_commentBean cBean = (Cw_answer_commentBean)listtemp.get(i);
							answerCommentidList.add(String.valueOf(cBean.getId()));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
		    for(int i = 0;i<answerCommentidList.size();i++){
		    	List <Integer> paramList=new ArrayList<Integer>();
		        paramList.add(Integer.parseInt(answerCommentidList.get(i)));
		        paramList.add(answerId);
		        try {
					// A delete that affects no rows counts as a failure: the earlier deletes of
					// this batch are rolled back and false is returned. For example, ids ["5","6"]
					// where 6 is already gone roll back the delete of 5.
					int result = cw_answer_commentBdo.delete(paramList);
					if(result > 0){
					}else{
						cw_answer_commentBdo.rollback();
						return false;
					}
				} catch (SQLException e) {
				        cw_answer_commentBdo.rollback();e.printStackTrace();
				        return false;
				}
		         }
		    cw_answer_commentBdo.commit();
		    }
		    // Comment feeds are removed after either table path, using the same string list.
		    FeedOperate.delCommentFeeds(answerCommentidList,answerId);
		    return true;
	}
	
	public static boolean delCWShare(int shareId){
		// Returns true without touching storage.
		return true;
		
	}
	
	
	public static boolean delCWShareComment(int shareId, int replyId, int topicId){
		ShareCommentBdo scBdo = ShareCommentBdo.getInstance();
		try {
			// The reply row is deleted by replyId alone; shareId and topicId are used only for the
			// feed removal that follows a successful commit.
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
			    // Takes the first row returned for the id; an empty result throws
			    // IndexOutOfBoundsException, the catch below prints it, and nothing is updated.
			    Cw_questionBean question=(Cw_questionBean)(cw_questionBdo.queryByQid(id).get(0));
			    // 更新问题isMushfocus
			    question.setIsmustfocus(isFocus);
			    
			    // The update's where parameters match on id only.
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
