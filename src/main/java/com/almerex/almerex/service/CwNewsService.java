package com.almerex.almerex.service;

import com.almerex.almerex.model.CwNews;
import com.almerex.almerex.model.CwNewsWhole;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Each list method has a count method. Give both the same filter arguments, or the total will not
 * match the pages. Paging comes in three forms: start and limit, pageNum alone
 * (getCwQuestionListByWeight), and pageNum with pageSize (the Toutiao and Miji lists). The
 * two-argument getCwQuestionListCountByWeight takes no status, so its total cannot reflect a list
 * filtered by status. getCwQuestionListNewNext and getCwQuestionListNewBefore page relative to a
 * given newsId rather than by offset. For getByUserAndActionType and its count, actionType 0 is
 * like and 1 is collect. getActionData returns a list, and getActionDataMap returns a map keyed by
 * Integer.
 */
public interface CwNewsService {
	
	/**
	 * Holds -1, the value the parameter comments below document as "do not filter" for channel,
	 * topic and status. Pass this constant rather than a bare -1.
	 */
	static final public int NOLIMIT_INT = -1;
	/**
	 * 发布完整文章.
	 */
	public List<CwNews> addCwNewsWhole(CwNewsWhole cwNewsWhole);
	
	/**
	 * Adds one article. addCwNewsWhole above takes a complete article and returns a list.
	 */
	public int addCwNews(CwNews news);
	
	/**
	 * 更新 CwNews 
	 * 1. 字段非空的才更新
	 * 2. 无论提交什么时间戳, 
	 *      1) 均设置为当前时间
	 *      2) 如果实体set了publical_time, 进行记录
	 *  3. 变更comment_type时采用异步队列进行处理
	 *  4. 不允许变更的字段列表: title,like_num,comment_num,share_num,origin_url,sub_title
	 * @param news
	 */
	public void updateCwNews(CwNews news);
	
	/**
	 * 更新主评论的subtopicId, 所有的子评论也同时更新
	 */
	public void updateCwNewsSubtopic(int newsId, Collection<Integer> subtopicId);
	
	/**
	 * 变更页面所属话题
	 * @param newsId
	 * @param topicId
	 */
	public void changeCwNewsTopic(int newsId, int topicId);
	
	/**
	 * 更新 cw_page_journal 主文章所属话题
	 * @param newsId
	 * @param topicId
	 */
	public void updateCwNewsTopic(int newsId, int topicId);
	
	public CwNews getById(int newsId);
	
	/**
	 * Paired with getAllCountNewsById below for the same newsId.
	 */
	public List<CwNews> getAllNewsById(int newsId);
	
	public int getAllCountNewsById(int newsId);
	
	/**
	 * Keyed by main article id. deleteById below takes a single article id, and deleteByNewsIds
	 * takes a collection of ids.
	 */
	public void deleteByMainNewsId(int newsId);
	
	public void deleteById(int newsId);
	
	public void deleteByNewsIds(Collection<Integer> newsIds);
	
	public void deleteByUserId(int userId);
	
	/**
	 * 多参数查询资讯列表(主文章)
	 */
	public List<CwNews> getMainNewsBy(int channelId, int topicId, int sourceType, int userId,
			int status, int isTop, String title, Date startTime, Date finishTime,
			int start, int limit);
	
	/** 多参数查询资讯列表(主文章)总条数 */
	public int getCountMainNewsBy(int channelId, int topicId, int sourceType, int userId,
			int status, int isTop, String title, Date startTime, Date finishTime);

	/**
	 * 根据车型和年款查询新闻列表(主文章)
	 * @param carBrandId 品牌
	 * @param carSeriesId 车系
	 * @param carModelId 车型
	 * @param carYearId 年款
	 * @param topicId 话题
	 * @param isTop 是否置顶
	 * @param status 状态
	 * @param keyword 搜索关键字
	 * @param startTime 时间起点 
	 * @param finishTime 时间终点 
	 * @param start
	 * @param limit
	 * @return
	 */
	public List<CwNews> getMainNewsByCarModelAndYears(int carmodelId, int yearsId,
			int type, int provinceId, int cityId, int mainTopicId, int recommandId, int userId, String title,
			Date beginTime, Date endTime, int offset, int limit);
	
	/**
	 * 根据车型和年款查询新闻列表(主文章)总条数
	 * @param carBrandId 品牌
	 * @param carSeriesId 车系
	 * @param carModelId 车型
	 * @param carYearId 年款
	 * @param topicId 话题
	 * @param isTop 是否置顶
	 * @param status 状态
	 * @param keyword 搜索关键字
	 * @param startTime 时间起点 
	 * @param finishTime 时间终点 
	 * @return
	 */
	public int getCountMainNewsByCarModelAndYears(int carmodelId, int yearsId,
			int type, int provinceId, int cityId, int mainTopicId, int recommandId, int userId, String title,
			Date beginTime, Date endTime);
	
	/** 按照权重查询资讯列表 */
	public List<CwNews> getMainCwNewsListByWeight(int channelId, int topicId, int channelCategoryId, int subChannelCategoryId, 
			int sourceType, int weight, 
			String title, Date startTime, Date finishTime, 
			int start, int limit);
	
	/** 按照权重查询资讯列表总数*/
	public int getMainCwNewsCountByWeight(int channelId, int topicId, int channelCategoryId, int subChannelCategoryId, 
			int sourceType, int weight, String title, Date startTime, Date finishTime);
	
	/**
	 * Filters by both title and keyword, plus channel category and sub category ids.
	 * getAllNewsCountBy below must get the same values for its total to match these pages.
	 */
	public List<CwNews> getAllNewsListBy(int channelId, int topicId, int channelCategoryId, int subChannelCategoryId, 
			int sourceType, int typeId, int isTop, String title, 
			String keyword, Date startTime, Date finishTime, int start, int limit);
	
	public int getAllNewsCountBy(int channelId, int topicId, int channelCategoryId, int subChannelCategoryId, 
			int sourceType, int typeId, int isTop,
			String title, String keyword, Date startTime, Date finishTime);
	
	/*
	 * 获取新闻相关话题
	 * @param newsId
	 * @param isTopicSubtopicIn
	 * @return 话题ID列表
	 */
	public List<Integer> getRelationTopicIds(int newsId, boolean isTopicSubtopicIn);
	
	/**
	 * Takes a page id, where the delete methods above take news ids or a user id.
	 */
	public void delDraftById(int pageId);
	
	/*
	 * 获取最新上架的最新的内容
	 * @param channel  -1:不筛选
	 * @param status  -1:不筛选
	 * @param start 
	 * @param limit
	 */
	public List<CwNews> getCwQuestionListNew(int channel, int status, int start, 
			int limit);
	
	/*
	 * 获取最新上架的最新的主内容的数量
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
	public List<CwNews> getCwQuestionListNew(int channel, int topicId, int status,
			int start, int limit);
	
	/*
	 * 获取最新上架的最新的内容的数量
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
	 * @param newsId 传入的内容id
	 * @param limit
	 * @param userId
	 */
	public List<CwNews> getCwQuestionListNewNext(int channelId, int topicId, int status, int newsId,int limit,int userId);
	
	/*
	 * 获取最新上架的最新的内容，之前的
	 * @param channelId  -1:不筛选
	 * @param topicId  -1:不筛选
	 * @param status  -1:不筛选
	 * @param newsId 传入的内容id
	 * @param limit
	 * @param userId
	 */
	public List<CwNews> getCwQuestionListNewBefore(int channelId, int topicId, int status, int newsId, int limit, int userId);
	
	/*
	 * 获取最新上架的推荐列表，并按照权重排序
	 * @param channel  -1:不筛选
	 * @param status  -1:不筛选
	 * @param pageNum
	 */
	public List<CwNews> getCwQuestionListByWeight(int channel, int topicId, int status, int pageNum);
	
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
	public List<CwNews> getCwQuestionListByWeight(int channel, int topicId, int status,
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
	 * 根据content ID获取相关的生成页
	 * @param contentId
	 */
	public List<CwNews> getPageJournalListByQuestinonId(int contentId);
	
	/*
	 * 获取用户某种类型的点赞的最新内容的分页条件
	 * @param actionType 0:点赞  1：收藏
	 * @param userId
	 * @param start 
	 * @param limit
	 */
	public List<CwNews> getByUserAndActionType(int actionType, int userId, int start, int limit);
	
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
	public List<CwNews> excludeByQuestionId(List<CwNews> questions, int questionId);
	
	/**
	 * 从map中数据集中获取 用户操作相关统计数据
	 * @param userId
	 * @param newses
	 * @return CwQuestionUserActionData列表
	 */
	public List<CwQuestionUserActionData> getActionData(int userId, List<CwNews> newses);
	
	/**
	 * 从map获取 用户操作相关统计数据
	 * @param userId
	 * @param newses
	 * @return
	 */
	public Map<Integer, CwQuestionUserActionData> getActionDataMap(int userId, List<CwNews> newses);
	
	/**
	 * 获取今日头条（2day）
	 * @param channelId
	 * @param topicId
	 * @param status
	 * @param pageNum
	 * @param pageSize
	 * @return
	 */
	public List<CwNews> getToutiao2Days(int channelId, int topicId, int status, int pageNum, int pageSize);
	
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
	public List<CwNews> getToutiao3Days(int channelId, int topicId, int status, int pageNum, int pageSize);
	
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
	public List<CwNews> getToutiaoWeek(int channelId, int topicId, int status, int pageNum, int pageSize);
	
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
	public List<CwNews> getToutiaoMonth(int channelId, int topicId, int status, int pageNum, int pageSize);
	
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
	public List<CwNews> getMiji(int channelId, int topicId, int status, int pageNum, int pageSize);
	
	/**
	 * 你可能会喜欢.
	 * @return
	 */
	public List<CwNews> guessLike(int userId);
	
	/**
	 * 文章统计功能.
	 */
	public Map<String, Integer> getTongjiData(Date beginDate, Date endDate, int channelId, int status); 
	
}
