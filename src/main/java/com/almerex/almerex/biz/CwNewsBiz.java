/*
 * Declares the news service: adding, updating and deleting items singly, in batches or by main
 * item, filtered paged listings each paired with a count that takes the same filters without
 * offset and limit, topic reassignment, sub-topic linking, neighbour lookups around a given item,
 * and a statistics map. In CwNewsBizImpl each list method and its count prepare title, nickname
 * and end time the same way, so a page and its total agree when given the same filters.
 */
package com.almerex.almerex.biz;

import com.almerex.almerex.model.CwNews;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public interface CwNewsBiz {
	int addNews(CwNews cwNews);
	void updateNews(CwNews cwNews);
	//同步资讯信息
	void synchronizeNewsInfo(int mainNewsId,CwNews cwNews);
	
	CwNews getById(int cwNewsId);
	void deleteByMainNewsId(final int mainNewsId);
	void deleteById(final int newsId);
	void deleteByNewsIds(Collection<Integer> newsIds);
	
	List<CwNews> getByNewsIds(final Collection<Integer> newsIds);
	/**
	 * In CwNewsBizImpl a null endTime becomes the current time with minutes and seconds zeroed,
	 * while beginTime is passed on untouched.
	 */
	List<CwNews> getMainNewsBy(final int type, final int provinceId, final int cityId, final int mainTopicId, final int recommandId, final int userId , String title, Date beginTime, Date endTime, final int offset, final int limit);
	int getCountMainNewsBy(final int type, final int provinceId, final int cityId, final int mainTopicId, final int recommandId, final int userId, String title, Date beginTime, Date endTime);
	
	List<CwNews> getMainNewsByCarModelAndYears(final int carmodelId,final int yearsId, final int type, final int provinceId, final int cityId, final int mainTopicId, final int recommandId, final int userId, String title, Date beginTime, Date endTime, final int offset, final int limit);
	int getCountMainNewsByCarModelAndYears(final int carmodelId,final int yearsId, final int type, final int provinceId, final int cityId, final int mainTopicId, final int recommandId, final int userId, String title, Date beginTime, Date endTime);
	
	List<CwNews> getMainNewsByTopIndex(final int type, final int provinceId, final int cityId, final int mainTopicId, final int recommandId, final int userId , String title, Date beginTime, Date endTime, final int offset, final int limit);
	int getCountMainNewsByTopIndex(final int type, final int provinceId, final int cityId, final int mainTopicId, final int recommandId, final int userId, String title, Date beginTime, Date endTime);
	
	List<CwNews> getAllNewsListBy(final int type, final int provinceId, final int cityId, final int mainTopicId, final int recommandId, final int userId, final int isImport, String title, String nickName, Date beginTime, Date endTime, int offset, int limit);
	int getAllNewsCountBy(final int type, final int provinceId, final int cityId, final int mainTopicId, final int recommandId, final int userId, final int isImport,  String title, String nickName, Date beginTime, Date endTime);
	
	List<CwNews> getAllNewsById(final int cwNewsId);
	int getAllCountNewsById(final int cwNewsId);
	
	void updateCwNewsTopic(int mainNewsId,int topicId);
	void changeTopic(int oldTopicId,int newTopicId);
	
	/**
	 * Adds type 1 topic links to every item in the group of questionId that lacks them; a null or
	 * empty subTopicIds does nothing.
	 */
	void appendSubTopic(final int questionId, Collection<Integer> subTopicIds);
	
	/**
	 * Both neighbour lookups take the same arguments and, in CwNewsBizImpl, differ only in which
	 * DAO argument receives beingQuestionId.
	 */
	List<CwNews> getCwQuestionListNewBefore(final int provinceId,final int type,final  int topicId,final int beingQuestionId,final int offset,final int limit);
	List<CwNews> getCwQuestionListNewNext(final int provinceId,final int type,final  int topicId,final int beingQuestionId,final int offset,final int limit);

	/**
	 * In CwNewsBizImpl begin and end pass through DateUtil.cleanHourAndMinutes, while hour and
	 * after reach the DAO unchanged.
	 */
	Map<String, Integer> getTongjiData(Date begin, Date end, int hour, int after);
}
