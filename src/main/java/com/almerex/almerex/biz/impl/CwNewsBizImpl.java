/*
 * Spring component that implements CwNewsBiz almost entirely by delegating to CwNewsDAO, and uses
 * CwNewsTopicDAO only to create topic links. Filtered queries first normalise their inputs: title
 * and nickName pass through CwStringUtil.getLikeCondition, and a null end time is replaced by
 * getEndTime, so each list method and its count send identical filters. News items form groups: an
 * item whose mainNewsId is 0 is the main item, and the others carry that item's id. Apart from the
 * injected DAOs the class holds no state.
 */
package com.almerex.almerex.biz.impl;

import com.almerex.almerex.biz.CwNewsBiz;
import com.almerex.almerex.dao.CwNewsDAO;
import com.almerex.almerex.dao.CwNewsTopicDAO;
import com.almerex.almerex.model.CwNews;
import com.almerex.almerex.model.CwNewsTopic;
import com.almerex.util.CharAbbreviate;
import com.almerex.util.CwStringUtil;
import com.almerex.util.DateUtil;
import com.ibm.icu.util.Calendar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CwNewsBizImpl implements CwNewsBiz {

	/**
	 * Every method reaches this DAO, directly or through getById and getAllNewsById.
	 */
	@Autowired
	private CwNewsDAO cwNewsDAO;
	/**
	 * Used only by appendSubTopic to check for and insert news-topic links.
	 */
	@Autowired
	private CwNewsTopicDAO cwNewsTopicDAO;
	@Override
	public int addNews(CwNews cwNews){
		return cwNewsDAO.addNews(cwNews);
	}

	@Override
	public void updateNews(CwNews cwNews) {
		cwNewsDAO.updateNewsById(cwNews);
	}

	@Override
	public void deleteByMainNewsId(int mainNewsId) {
		cwNewsDAO.delAllByMainNewsId(mainNewsId);
	}

	@Override
	public void deleteById(int newsId) {
		cwNewsDAO.delByNewsId(newsId);
	}

	@Override
	public void deleteByNewsIds(Collection<Integer> newsIds) {
		// A null or empty collection returns without a DAO call, so callers can pass an empty
		// result straight through.
		if(newsIds != null && newsIds.size() > 0){
			cwNewsDAO.deleteByNewsIds(newsIds);
		}
	}

	@Override
	public List<CwNews> getMainNewsBy(final int type,final int provinceId,final int cityId,final int mainTopicId,final int recommandId,final int userId,String title, Date beginTime, Date endTime,final int offset,final int limit) {
		// The count method below applies the same two rewrites, so a page and its total use
		// matching filters.
		title = CwStringUtil.getLikeCondition(title);
		endTime = getEndTime(endTime);
		return cwNewsDAO.getMainNewsBy(type, provinceId,cityId, mainTopicId, recommandId,userId,title, beginTime, endTime, offset, limit);
	}
	
	@Override
	public int getCountMainNewsBy(final int type,final int provinceId,final int cityId,final int mainTopicId,final int recommandId,final int userId, String title, Date beginTime, Date endTime) {
		title = CwStringUtil.getLikeCondition(title);
		endTime = getEndTime(endTime);
		return cwNewsDAO.getCountMainNewsBy(type, provinceId,cityId, mainTopicId, recommandId,userId,title, beginTime, endTime);
	}

	@Override
	public List<CwNews> getAllNewsById(int cwNewsId) {
		return cwNewsDAO.getAllNewsById(cwNewsId);
	}
	
	@Override
	public int getAllCountNewsById(int cwNewsId) {
		return cwNewsDAO.getAllCountNewsById(cwNewsId);
	}

	@Override
	public CwNews getById(int cwNewsId) {
		return cwNewsDAO.getById(cwNewsId);
	}

	@Override
	public void updateCwNewsTopic(int mainNewsId, int topicId) {
		cwNewsDAO.updateCwNewsTopic(mainNewsId, topicId);
	}
	
	@Override
	public void changeTopic(int oldTopicId, int newTopicId) {
		cwNewsDAO.changeTopic(oldTopicId, newTopicId);
	}

	@Override
	public List<CwNews> getAllNewsListBy(int type, int provinceId, int cityId,
			int mainTopicId, int recommandId, int userId,int isImport, String title,String nickName,
			Date beginTime, Date endTime, int offset, int limit) {
		title = CwStringUtil.getLikeCondition(title);
		// nickName gets the same rewriting as title.
		nickName = CwStringUtil.getLikeCondition(nickName);
		endTime = getEndTime(endTime);
		
		return cwNewsDAO.getAllNewsListBy(type, provinceId, cityId, mainTopicId, recommandId,userId,isImport, title,nickName ,beginTime, endTime, offset, limit);
	}

	@Override
	public int getAllNewsCountBy(int type, int provinceId, int cityId,
			int mainTopicId, int recommandId, int userId,int isImport, String title,
			String nickName, Date beginTime, Date endTime) {
		title = CwStringUtil.getLikeCondition(title);
		endTime = getEndTime(endTime);
		nickName = CwStringUtil.getLikeCondition(nickName);
		return cwNewsDAO.getAllNewsCountBy(type, provinceId, cityId, mainTopicId, recommandId,userId,isImport, title,nickName, beginTime, endTime);
	}

	@Override
	public void appendSubTopic(int questionId, Collection<Integer> subTopicIds) {
		// A null or empty subTopicIds leaves everything unchanged.
		if(subTopicIds != null && subTopicIds.size() > 0){
			CwNews cwNews = getById(questionId);
			int mainNewsId = 0;
			// If no item exists for questionId, mainNewsId stays 0 and the group lookup below runs
			// with 0.
			if(cwNews != null){
				// A mainNewsId of 0 marks the item itself as the main one; otherwise the group is
				// keyed by its main item's id.
				if(cwNews.getMainNewsId() == 0){
					mainNewsId = cwNews.getId();
				}else{
					mainNewsId = cwNews.getMainNewsId();
				}
			}
			// Fetching the whole group means the sub-topics are linked to every item sharing the
			// main item, not just to questionId.
			List<CwNews> allNews = getAllNewsById(mainNewsId);
			if(allNews != null && allNews.size() > 0){
				//问题id
				List<Integer> newsIds = new ArrayList<Integer>();
				for (CwNews news : allNews) {
					newsIds.add(news.getId());
				}
				//为每个问题补上尚未关联的话题（类型1）
				for (Integer topicId : subTopicIds) {
					for (Integer newsId : newsIds) {
						// Each topic and item pair is checked before inserting, so existing links
						// are not duplicated; with 2 topics and a group of 3 items this makes 6
						// lookups and at most 6 inserts.
						if(cwNewsTopicDAO.getBy(newsId, topicId, 1) == null){
							CwNewsTopic cwNewsTopic = new CwNewsTopic();
							cwNewsTopic.setCreateTime(new Date());
							cwNewsTopic.setNewsid(newsId);
							cwNewsTopic.setTopicid(topicId);
							// The lookup above also uses type 1, so links of another type do not
							// count as already present.
							cwNewsTopic.setType(1);
							cwNewsTopicDAO.addNewsTopic(cwNewsTopic);
						}
					}
				}
			}		
		}
	}

	@Override
	public List<CwNews> getMainNewsByTopIndex(int type, int provinceId,
			int cityId, int mainTopicId, int recommandId, int userId,
			String title, Date beginTime, Date endTime, int offset, int limit) {
		title = CwStringUtil.getLikeCondition(title);
		endTime = getEndTime(endTime);
		return cwNewsDAO.getMainNewsByTopIndex(type, provinceId, cityId, mainTopicId, recommandId, userId, title, beginTime, endTime, offset, limit);
	}

	@Override
	public int getCountMainNewsByTopIndex(int type, int provinceId, int cityId,
			int mainTopicId, int recommandId, int userId, String title,
			Date beginTime, Date endTime) {
		title = CwStringUtil.getLikeCondition(title);
		endTime = getEndTime(endTime);
		return cwNewsDAO.getCountMainNewsByTopIndex(type, provinceId, cityId, mainTopicId, recommandId, userId, title, beginTime, endTime);
	}

	@Override
	public List<CwNews> getCwQuestionListNewBefore(final int provinceId,final int type,final  int topicId,final int beingQuestionId,final int offset,final int limit) {
		// Before and Next differ only in the two trailing id arguments: here beingQuestionId fills
		// the first and 0 the second. The -1 and null values fill the unused filters, and the end
		// time comes from getEndTime(null).
		return cwNewsDAO.getCwNewsListNext(type, provinceId, -1, topicId, -1, 
				-1, -1, null, null, null, getEndTime(null), beingQuestionId, 0, offset, limit);
	}

	@Override
	public List<CwNews> getCwQuestionListNewNext(final int provinceId,final int type,final  int topicId,final int beingQuestionId,final int offset,final int limit) {
		// Mirror of the call in getCwQuestionListNewBefore, with 0 and beingQuestionId swapped.
		return cwNewsDAO.getCwNewsListNext(type, provinceId, -1, topicId, -1, 
				-1, -1, null, null, null, getEndTime(null), 0, beingQuestionId, offset, limit);

	}
	
	/**
	 * A given endTime is returned unchanged. Otherwise the result is the current time with minutes
	 * and seconds set to 0 and milliseconds left as they are, so 14:37:52.415 becomes
	 * 14:00:00.415.
	 */
	private Date getEndTime(Date endTime){
		if(endTime == null){
			Calendar cal = Calendar.getInstance();
			cal.setTime(new Date());
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			return cal.getTime();
		}else{
			return endTime;
		}
	}

	@Override
	public List<CwNews> getByNewsIds(Collection<Integer> newsIds) {
		// Only null yields the immutable empty list; an empty collection still goes to the DAO.
		if(newsIds == null){
			return Collections.emptyList();
		}
		String orders = CharAbbreviate.jion(newsIds, ",");//防止返回的结果顺序和id顺序不能保持一致，增加orders排序
		return cwNewsDAO.getCwNewsByIds(newsIds, orders);
	}

	@Override
	public List<CwNews> getMainNewsByCarModelAndYears(final int carmodelId,final int yearsId, final int type, final int provinceId, final int cityId, final int mainTopicId, final int recommandId, final int userId, String title, Date beginTime, Date endTime, final int offset, final int limit){
		title = CwStringUtil.getLikeCondition(title);
		endTime = getEndTime(endTime);
		return cwNewsDAO.getMainNewsByCarModelAndYears(carmodelId, yearsId, type, provinceId, cityId, mainTopicId, recommandId, userId, title, beginTime, endTime, offset, limit);
	}
	
	@Override
	public int getCountMainNewsByCarModelAndYears(final int carmodelId,final int yearsId, final int type, final int provinceId, final int cityId, final int mainTopicId, final int recommandId, final int userId, String title, Date beginTime, Date endTime){
		title = CwStringUtil.getLikeCondition(title);
		endTime = getEndTime(endTime);
		return cwNewsDAO.getCountMainNewsByCarModelAndYears(carmodelId, yearsId, type, provinceId, cityId, mainTopicId, recommandId, userId, title, beginTime, endTime);
	}

	@Override
	public void synchronizeNewsInfo(int mainNewsId, CwNews cwNews) {
		// A null cwNews is ignored, so nothing is sent to the DAO.
		if(cwNews != null){
			cwNewsDAO.synchronizeNewsInfo(mainNewsId, cwNews);
		}
		
	}

	@Override
	public Map<String, Integer> getTongjiData(Date begin, Date end, int hour,int after) {
		// Both bounds are normalised before the DAO call, and hour and after are forwarded as
		// given.
		begin = DateUtil.cleanHourAndMinutes(begin);
		end = DateUtil.cleanHourAndMinutes(end);
		return cwNewsDAO.getTongjiData(begin, end, hour,after);
	}

}
