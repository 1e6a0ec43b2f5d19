/*
 * Turns queued question cache rows into stored questions. The public doInsertQuestion splits a
 * row's content at page-break markers: the first piece becomes the main question, and each later
 * piece becomes a numbered follow-up tied to it through its page journal row. For the main
 * question only, it also links topics, bumps topic counters, notifies the search service, makes
 * the author follow the question, records the author's latest action and then builds one feed
 * entry per topic. DAOs are fetched once from the application context into static fields that
 * every call shares. The remaining public methods are thin DAO wrappers used by the follow cache
 * and the feed code.
 */
package com.almerex.timer.interval.question.service;

import com.almerex.timer.almerex.dao.CwFeedRecordDAO;
import com.almerex.timer.almerex.dao.CwPageJournalDAO;
import com.almerex.timer.almerex.dao.CwQuestionCacheDAO;
import com.almerex.timer.almerex.dao.CwQuestionDAO;
import com.almerex.timer.almerex.dao.CwQuestionTopicDAO;
import com.almerex.timer.almerex.dao.CwTopicDAO;
import com.almerex.timer.almerex.model.CwFeedRecord;
import com.almerex.timer.almerex.model.CwPageJournal;
import com.almerex.timer.almerex.model.CwQuestion;
import com.almerex.timer.almerex.model.CwQuestionCache;
import com.almerex.timer.almerex.model.CwTopic;
import com.almerex.timer.almerex_user.dao.CwFollowedDAO;
import com.almerex.timer.almerex_user.dao.CwUserFollowDAO;
import com.almerex.timer.almerex_user.dao.CwUserQuestionActionDAO;
import com.almerex.timer.almerex_user.model.CwUserFollow;
import com.almerex.timer.almerex_user.model.CwUserQuestionAction;
import com.almerex.timer.interval.question.feed.CwFeedRecordOpe;
import com.almerex.timer.interval.question.feed.FeedBiz;
import com.almerex.timer.util.CommonUtil;
import com.almerex.timer.util.DateUtil;
import com.almerex.util.HttpUtil;
import com.almerex.util.SettingsUtil;

import java.math.BigInteger;
import java.util.List;

import jp.gummy.tools.common.rose.RoseAppContextProvider;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.StringUtils;

/**
 * question操作类
 */
public class QuestionService {

	private static CwQuestionCacheDAO questionCacheDao = 
		(CwQuestionCacheDAO)RoseAppContextProvider.getInstance().getRoseAppContext().getBean(CwQuestionCacheDAO.class);
	
	private static CwQuestionDAO questionDao = 
		(CwQuestionDAO)RoseAppContextProvider.getInstance().getRoseAppContext().getBean(CwQuestionDAO.class);
	
	private static CwPageJournalDAO pageJournalDao = 
		(CwPageJournalDAO)RoseAppContextProvider.getInstance().getRoseAppContext().getBean(CwPageJournalDAO.class);
	
	private static CwQuestionTopicDAO questionTopicDao = 
		(CwQuestionTopicDAO)RoseAppContextProvider.getInstance().getRoseAppContext().getBean(CwQuestionTopicDAO.class);
	
	private static CwTopicDAO topicDao = 
		(CwTopicDAO)RoseAppContextProvider.getInstance().getRoseAppContext().getBean(CwTopicDAO.class);
	
	private static CwUserFollowDAO userFollowDao=
		(CwUserFollowDAO)RoseAppContextProvider.getInstance().getRoseAppContext().getBean(CwUserFollowDAO.class);
	
	private static CwFollowedDAO followedDao = 
		(CwFollowedDAO)RoseAppContextProvider.getInstance().getRoseAppContext().getBean(CwFollowedDAO.class);
	
	private static CwUserQuestionActionDAO userQuestionActionDao=
		(CwUserQuestionActionDAO)RoseAppContextProvider.getInstance().getRoseAppContext().getBean(CwUserQuestionActionDAO.class);
	
	private static CwFeedRecordDAO feedRecordDao = 
		(CwFeedRecordDAO)RoseAppContextProvider.getInstance().getRoseAppContext().getBean(CwFeedRecordDAO.class);
	
	/**
	 * 读取问题缓存
	 * @return
	 */
	public static List<CwQuestionCache>queryAllQuestionCache()
	{
		//每次处理100条
		return questionCacheDao.queryAll(DateUtil.getCurrentTime(),100);
	}
	
	
	/**
	 * 插入问题
	 * @param cqc
	 * @throws Exception
	 */
	public static void doInsertQuestion(CwQuestionCache cqc)throws Exception{

		//拆分成多个问题
		List<String>topicList = CommonUtil.strToList(cqc.getSub_topic_id(), ",");

		// trimToEmpty turns a null content into "", and splitting that gives one empty element, so
		// a single empty-content question is still inserted. For example, "A<!-- pagebreak -->B"
		// gives ["A","B"].
		String[] contentList = StringUtils.trimToEmpty(cqc.getContent()).split("<!-- pagebreak -->");

		if(null != contentList && contentList.length>0){
			// This stays 0 if the first insert yields no positive id. In that case every later
			// piece is skipped and no feed is sent.
			int mainQuestionId = 0;
			for(int i=0;i<contentList.length;i++)
			{
				if(i==0)
				{
					// Passing 0 as the main id makes the first piece's page journal point to
					// itself.
					mainQuestionId = QuestionService.doInsertQuestion(cqc, contentList[i], i, 0, topicList);
				}else{
					if(mainQuestionId > 0)
					{
						// The index is passed so addQuestion numbers the title; the second piece
						// of "T" becomes "T(2)".
						QuestionService.doInsertQuestion(cqc, contentList[i], i, mainQuestionId, topicList);
					}
				}
			}
			//信息流处理
			if(mainQuestionId > 0)
				sendXXS(cqc, mainQuestionId+"", contentList[0], topicList);
		}

		//最后删除对应的cache
		questionCacheDao.deleteById(cqc.getId());
	}

	/**
	 * Builds one feed record per topic, all pointing at the main question id. It reuses the single
	 * MapClass instance and sets every field again before each operate call, so values from the
	 * previous topic are replaced.
	 */
	private static void sendXXS(CwQuestionCache cqc, String questionId, String content,
			List<String> topicList) {

		//生成信息流
		CwFeedRecordOpe.MapClass mapClass = CwFeedRecordOpe.MapClass.getInstance();
		if(null != topicList && topicList.size()>0)
		{
			for(int i = 0; i < topicList.size(); i++)
			{
				//创建Feed
				mapClass.setTopicId(topicList.get(i));
				mapClass.setRelaId(questionId);
				mapClass.setReplyId(questionId);
				mapClass.setFeedtype("3");
				mapClass.setCreateTime(CommonUtil.getTime14());
				mapClass.setUserName(cqc.getNickname());
				mapClass.setTargetUrl("http://www.portal.example/pageJournal/" + questionId + ".html");
				mapClass.setTitle(cqc.getTitle());
				// The non-greedy pattern removes each tag and every literal &nbsp;. For example,
				// "<p>Hi&nbsp;there</p>" becomes "Hithere".
				content = content.replaceAll("<(.*?)>|\\&nbsp;", "").trim();
				// The preview is capped at 80 characters plus "...", so a 100-character text
				// becomes its first 80 characters followed by "...".
				if(content.length() > 80)
				{
					content = content.substring(0, 80) + "...";
				}
				mapClass.setContent(content);
				mapClass.setUserHeadUrl("");
				mapClass.setParentId("0");
				mapClass.setHide("0");
				// Each call sends the instance's current field values for this topic.
				CwFeedRecordOpe.operate(mapClass);
			}
		}
	}

	/**
	 * 插入问题
	 * @param cqc
	 * @param content
	 * @param i
	 * @param mainQuestionId
	 * @param topicList
	 * @return
	 * @throws Exception
	 */
	private static int doInsertQuestion(CwQuestionCache cqc, String content, int i,
			 int mainQuestionId, List<String> topicList) throws Exception{
		//1,插入问题
		int questionId = addQuestion(cqc,content,i);
		// A non-positive id means nothing else is written for this piece. Once the main question
		// exists, its cache row is deleted at once so a later throwing step does not make the next
		// run insert it again. Follow-up pieces only get a page journal row.
		if(questionId > 0)
		{
			//主问题插入后即删除对应的cache，避免重复插入
			if(i == 0)
				questionCacheDao.deleteById(cqc.getId());
			//2.插入pagejournal表里
			addPageJournal(cqc,questionId,mainQuestionId);
			//3.添加话题链接
			if(i == 0){
				//3.1添加话题
				addQuestionTopic(questionId,topicList);
				//4,通知搜索服务
				HttpUtil.crawlUrl(SettingsUtil.get("SEARCH_SERVER_URL", "http://search.portal.example") + "/u?a=q&id="+questionId, "get", "utf-8");
				//5.添加关注问题
				followQuestion(cqc.getUser_id(), questionId);
				//6.更新用户问题动作关系
				updateUserAction(1,cqc.getUser_id(),questionId, 0);
			}
		}
		// The caller treats a positive return as the main id for the pieces that follow.
		return questionId;
	}
	/**
	 * 添加问题话题关联
	 * @param questionId 问题ID
	 * @param topicids 话题id列表
	 */
	private static void addQuestionTopic(int questionId, List<String> topicids) {
		// A null or empty list links nothing, and blank entries are skipped. A non-numeric entry
		// throws NumberFormatException out through doInsertQuestion, which means topics after it
		// are not linked.
		if(null != topicids && topicids.size()>0)
		{
			for(int i = 0;i<topicids.size();i++)
			{
				if(!"".equals(StringUtils.trimToEmpty(topicids.get(i))))
				{
					int topicId = Integer.parseInt(topicids.get(i));
					//1.插入问题话题关联表
					addQuestionTopic(questionId,topicId,0);
					//2.修改话题关注数
					CwTopic topic = topicDao.getCwTopicById(topicId);
					if(null != topic)
					{
						// The counter is read and then written back plus one. If the topic is not
						// found, the link row stays but no count changes.
						topicDao.setFollowedNumber(topic.getQut_num()+1,topicId);
					}
					
					
				}
			}
		}
	}
	
	/**
	 * Every link created by this class uses status 0.
	 */
	private static void addQuestionTopic(int questionId, int topicId, int status){
		questionTopicDao.addQuestionTopic(questionId, topicId, status);
	}
	
	private static int addQuestion(CwQuestionCache cqc,String content, int index)throws Exception{
		CwQuestion cq  = new CwQuestion();
		// commons-beanutils takes the destination first, so matching properties are copied from
		// the cache row into the new question before content and title are overridden.
		BeanUtils.copyProperties(cq,cqc);
		
		cq.setContent(content);
		
		if(index>0)
		{
			cq.setTitle(cq.getTitle()+"("+(index+1)+")");
		}
		// A positive result is taken as the new question's id by doInsertQuestion.
		return questionDao.addQuestion(cq);
	}
	
	private static void addPageJournal(CwQuestionCache cqc, int questionId, int mainQuestionId) throws Exception{
		CwPageJournal pageJournal = new CwPageJournal();
		// Copies matching cache fields into the journal. Province and city come from differently
		// named fields (fprovince, fcity), so they are set explicitly below.
		BeanUtils.copyProperties(pageJournal,cqc);
		pageJournal.setQuestion_id(questionId);
		// A main question (mainQuestionId 0) records itself as main; a follow-up records the first
		// piece's id.
		if(mainQuestionId<=0){
			pageJournal.setMain_question_id(questionId);
		}else{
			pageJournal.setMain_question_id(mainQuestionId);
		}
		
		//下面是独立需要处理的
		pageJournal.setProvince(cqc.getFprovince());
		pageJournal.setCity(cqc.getFcity());
		
		pageJournalDao.addPageJournal(pageJournal);
	}
	
	/**
	 * 关注问题
	 * @param userId
	 * @param questionId
	 * @throws Exception 
	 */
	private static boolean followQuestion(int userId, int questionId) throws Exception{
		// Type 2 marks a question follow. If the cached follow map already holds "questionId$$2",
		// nothing is written and true is returned.
		if(FeedBiz.isFollow(userId, 2, questionId))
		{
			return true;
		}else{
			try {
				// Writes the follow row, then the reverse followed row, then a type 2 action. Any
				// failure is printed and turned into false, so the caller's flow goes on.
				userFollowDao.insert(userId, 2, questionId, CommonUtil.getTime14(),0);
				followedDao.insert(questionId, 2, userId, CommonUtil.getTime14(),0,new BigInteger("0"),new BigInteger("0"));
				updateUserAction(2,userId,questionId, 0);
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			return true;
		}
	}

	/**
	 * 更新用户动作
	 */
	public static void updateUserAction(int type, int uid, int qid, int aid)
	{
		// Clears the latest flag on the user's current latest action for this question. It then
		// either re-marks the existing row of this type as latest with a fresh time, or inserts a
		// new latest row. Trace for a new question: followQuestion inserts type 2 as latest, then
		// updateUserAction(1,…) clears that flag and inserts type 1 as latest.
		CwUserQuestionAction action = userQuestionActionDao.queryLatestByUserIdAndQuestionId(uid, qid);
		if(action != null)
		{
			action.setIsLatest(0);
			userQuestionActionDao.setLatest(0,action.getUser_id(),action.getId());
		}
		
		action = userQuestionActionDao.queryLatestByUserIdAndQuestionIdType(uid, qid, type);
		if(action!=null)
		{
			userQuestionActionDao.setLatestAndCreateTime(1, CommonUtil.getTime14(), action.getUser_id(), action.getId());
		}else{
			//插入
			userQuestionActionDao.insert(uid,type,qid,aid,CommonUtil.getTime14(),0,1);
		}
	}
	
	/**
	 * 查询用户关注表
	 */
	public static List<CwUserFollow> queryCwUserFollowByUserId(int userId)
	{
		// UserFollowRepository.loadValue uses this to build a user's follow-set map.
		return userFollowDao.queryByUserId(userId);
	}
	
	/**
	 * 查询唯一feed对象
	 * @param relaId
	 * @param topicId
	 * @return
	 */
	public static CwFeedRecord queryOnlyCwFeedRecord(int relaId, int topicId){
		// Looks up the feed record for a related id and a topic.
		return feedRecordDao.queryOnly(relaId,topicId);
	}
	
	/**
	 * 添加进feed
	 * @param topicId
	 * @param feedRecord
	 */
	public static void addFeedRecord(int topicId, CwFeedRecord feedRecord ){
		feedRecordDao.insert(topicId,feedRecord);
	}
	
	/**
	 * 更改hide和create_time
	 * @param topicId
	 * @param id
	 * @param hide
	 * @param createTime
	 */
	public static void setFeedRecoredHideAndCreateTime(int topicId, int id, int hide, String createTime){
		// Updates a feed record's hide flag and create time together.
		feedRecordDao.setHideAndCreateTime(topicId,id,hide,createTime);
	}
}
