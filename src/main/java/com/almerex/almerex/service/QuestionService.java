package com.almerex.almerex.service;

import com.almerex.almerex.model.CwPageJournal;
import com.almerex.almerex.model.CwQuestion;
import com.almerex.almerex.model.CwQuestionTopic;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface QuestionService {
	
	/**添加新题目*/
	public int add(CwQuestion question);

	/**查询题目实体 id-为 题目ID*/
	public CwQuestion getById(int id);
	
	public void updateCwQuestionById(CwQuestion question);
	
	/*
	 * 获取最新上架的最新的内容
	 * @param channel  -1:不筛选
	 * @param status  -1:不筛选
	 * @param start 
	 * @param limit
	 */
	public List<CwQuestion> getCwQuestionListNew(int channel, int status, int start, 
			int limit);
	
	/*
	 * 获取最新上架的最新的内容的总数量
	 * @param status  -1:不筛选
	 */
	int getCwQuestionListNewCount(int channel, int status);
	
	/*
	 * 获取最新上架的最新的内容
	 * @param channel  -1:不筛选
	 * @param topicId -1:不筛选
	 * @param status -1:不筛选
	 * @param start 
	 * @param limit
	 */
	public List<CwQuestion> getCwQuestionListNew(int channel, int topicId, int status,
			int start, int limit);
	
	/*
	 * 获取最新上架的最新的内容的总数量
	 * @param channelId  -1:不筛选
	 * @param topicId  -1:不筛选
	 * @param status  -1:不筛选
	 */
	int getCwQuestionListNewCount(int channelId, int topicId, int status);
	
	/*
	 * 获取最新上架的最新的内容，之后的
	 * @param channelId  -1:不筛选
	 * @param topicId -1:不筛选
	 * @param status -1:不筛选
	 * @param questionId 传入的内容id
	 * @param limit
	 * @param userId
	 */
	public List<CwQuestion> getCwQuestionListNewNext(int channelId, int topicId, int status, int questionId,int limit,int userId);
	
	/*
	 * 获取最新上架的最新的内容，之前的
	 * @param channelId  -1:不筛选
	 * @param topicId  -1:不筛选
	 * @param status  -1:不筛选
	 * @param questionId 传入的内容id
	 * @param limit
	 * @param userId
	 */
	public List<CwQuestion> getCwQuestionListNewBefore(int channelId, int topicId, int status, int questionId, int limit, int userId);
	
	/*
	 * 获取最新上架的最新的内容
	 * @param channelId  -1:不筛选
	 * @param topicId -1:不筛选
	 * @param status -1:不筛选
	 * @param start 
	 * @param limit
	 */
	public List<CwQuestion> getCwQuestionListNewExclude(int channelId, int topicId, int status, int start,
			int limit);
	
	/*
	 * 获取最新上架的推荐列表，并按照权重排序
	 * @param channel  -1:不筛选
	 * @param status  -1:不筛选
	 * @param pageNum
	 */
	public List<CwQuestion> getCwQuestionListByWeight(int channel, int topicId, int status, int pageNum);
	
	/**
	 * 根据权重获取问答列表的总数量
	 * @param channelId
	 * @param topicId
	 * @return
	 */
	int getCwQuestionListCountByWeight(int channelId, int topicId);
	
	/*
	 * 获取按照权重最新上架的内容
	 * @param channel  -1:不筛选
	 * @param topicId -1:不筛选
	 * @param status -1:不筛选
	 * @param start 
	 * @param limit
	 */
	public List<CwQuestion> getCwQuestionListByWeight(int channel, int topicId, int status,
			int start, int limit);
	
	/**
	 * 根据权重获取问答列表的总数量
	 * @param channelId
	 * @param topicId
	 * @param status
	 * @return
	 */
	int getCwQuestionListCountByWeight(int channelId, int topicId, int status);
	
	/*
	 * 获取按照权重排序最新上架的内容
	 * @param channel  -1:不筛选
	 * @param topicId -1:不筛选
	 * @param status -1:不筛选
	 * @param pageNum 
	 * @param limit
	 */
	List<CwQuestion> getCwQuestionListByWeightExclude(int channel, int topicId, int status, int pageNum,
			int limit);
	
	/**
	 * 根据content ID获取相关的生成页
	 */
	public List<CwPageJournal> getPageJournalListByQuestinonId(int contentId);
	
	/**
	 * 根据主content ID获取相关的生成页
	 */
	public List<CwPageJournal> getPageJournalListByMainQuestinonId(int mainContentId);
	
	/*
	 * 获取用户某种类型的点赞的最新内容的分页条件
	 * @param actionType 0:点赞  1：收藏
	 * @param userId
	 * @param start 
	 * @param limit
	 */
	public List<CwQuestion> getByUserAndActionType(int actionType, int userId, int start, int limit);
	
	/*
	 * 获取用户某种类型的点赞的最新内容的总数量
	 * @param actionType 0:点赞  1：收藏
	 * @param userId
	 */
	public int getCountByUserAndActionType(int actionType, int userId);
	
	/**
	 * 去除与传来的问答ID相同的问答
	 * @param questions
	 * @param questionId
	 * @return
	 */
	public List<CwQuestion> excludeByQuestionId(List<CwQuestion> questions, int questionId);
	
	/**
	 * 从map中数据集中获取 用户操作相关统计数据
	 * @param userId
	 * @param questions
	 * @return
	 */
	public List<CwQuestionUserActionData> getActionData(int userId, List<CwQuestion> questions);
	
	/**
	 * 从map获取 用户操作相关统计数据
	 * @param userId
	 * @param questions
	 * @return
	 */
	public Map<Integer, CwQuestionUserActionData> getActionDataMap(int userId,
			List<CwQuestion> questions);
	
	/**
	 * 获取今日头条（2day）
	 * @param channelId
	 * @param topicId
	 * @param status
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	public List<CwQuestion> getToutiao2Days(int channelId, int topicId, int status, int pageNum, int pageSize);
	
	/**
	 * 获取今日头条（2day）的总数量
	 * @param channelId
	 * @param topicId
	 * @param status
	 * @return
	 */
	public int getToutiao2DaysCount(int channelId, int topicId, int status);
	
	/**
	 * 获取今日头条（3day）
	 * @param channelId
	 * @param topicId
	 * @param status
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	public List<CwQuestion> getToutiao3Days(int channelId, int topicId, int status, int pageNum, int pageSize);
	
	/**
	 * 获取今日头条（3day）的总数量
	 * @param channelId
	 * @param topicId
	 * @param status
	 * @return
	 */
	public int getToutiao3DaysCount(int channelId, int topicId, int status);
	
	/**
	 * 获取今日头条（week）
	 * @param channelId
	 * @param topicId
	 * @param status
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	public List<CwQuestion> getToutiaoWeek(int channelId, int topicId, int status, int pageNum, int pageSize);
	
	/**
	 * 获取今日头条（week）的总数量
	 * @param channelId
	 * @param topicId
	 * @param status
	 * @return
	 */
	public int getToutiaoWeekCount(int channelId, int topicId, int status);
	
	/**
	 * 获取今日头条（month）
	 * @param channelId
	 * @param topicId
	 * @param status
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	public List<CwQuestion> getToutiaoMonth(int channelId, int topicId, int status, int pageNum, int pageSize);
	
	/**
	 * 获取今日头条（month）的总数量
	 * @param channelId
	 * @param topicId
	 * @param status
	 * @return
	 */
	public int getToutiaoMonthCount(int channelId, int topicId, int status);
	
	/**
	 * 获取今日秘籍
	 * @param channelId
	 * @param topicId
	 * @param status
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	public List<CwQuestion> getMiji(int channelId, int topicId, int status, int pageNum, int pageSize);
	
	/**
	 * 你可能会喜欢.
	 * @return
	 */
	public List<CwQuestion> guessLike(int userId);
	
	/**
	 * 按时间获取的文章，如果status是-1则不区分文章状态
	 */
	public List<CwQuestion> getList(int channel, int status, Date utilTime, int start, int limit);
	
	/**
	 * 按时间获取的文章总数，如果status是-1则不区分文章状态
	 */
	public int getCout(int channel, int status, Date utilTime);
	
	/** 获取属于当前话题或者子话题的所有状态的主文章，如果status状态是-1则排除该筛选条件 */
	public List<CwQuestion> getQuestionsByTopic(int topicId, int status, boolean isTopicSubtopicIn);
	
	/**
	 * 通过主问题id 查询出主问题与话题的关系
	 * @param questionId
	 * @return
	 */
	public List<Integer> getTopicIdsByQuestionId(int questionId);
	
	/**
	 * 新增主问题与话题的关系
	 * @param cwQuestionTopic
	 * @return
	 */
	public int addCwQuestionTopic(CwQuestionTopic cwQuestionTopic);
	
	/**
	 * 将话题添加到已有的话题中
	 * @param contentId 主问题id
	 * @param topicIds 话题id
	 */
	public void appendQuestionTopicId(int contentId, Collection<Integer> topicIds);
}
