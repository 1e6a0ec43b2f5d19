/*
 * Declares question operations: adding, fetching and updating a question by id, paged listings
 * filtered by region, type and a begin date, a batch fetch by ids, neighbour lookups around a
 * given question, and topic-based selection. Listing methods take an offset-like begin and a page
 * size last, and several have a matching count method taking the same filters.
 */
package com.almerex.almerex.biz;

import com.almerex.almerex.model.CwQuestion;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public interface CwQuestionBiz {
	int add(CwQuestion bean);
	
	CwQuestion getById(int id);
	
	void updateCwQuestionById(CwQuestion cwQuestion);
	
	List<CwQuestion> getCwQuestionListByWeight(final int provinceId,final int cityId,final int type,final Date beginDate,final int begin,final int pagesize);
	
	int getCwQuestionListCountByWeight(final int provinceId,final int cityId,final int type,final Date beginDate);
	
	List<CwQuestion> getCwQuestionListNew(final int provinceId,final int cityId,final int type,final Date beginDate,final int begin,final int pagesize);
	
	/**
	 * This overload takes level and topicId in place of cityId, so argument order matters when
	 * choosing between the two.
	 */
	List<CwQuestion> getCwQuestionListNew(final int provinceId,final int level,final int type, final int topicId, final Date beginDate,final int begin,final int pagesize);
	
	int getCwQuestionListNewCount(final int provinceId,final int cityId,final int type,final Date beginDate);
	
	List<CwQuestion> getCwQuestionByIds(final Collection<Integer> ids);
	
	List<CwQuestion> getCwQuestionListNewNext(final int provinceId,final int type,final  int topicId,final int beingQuestionId,final int offset,final int limit);
	List<CwQuestion> getCwQuestionListNewBefore(final int provinceId,final int type,final  int topicId,final int beingQuestionId,final int offset,final int limit);
	List<CwQuestion> getList(int provinceId, int isOnline, Date endTime, int deleted, int hasImg);
	/**
	 * 获取参与者
	 * @param topicId
	 * @param limit
	 * @param isRecommend
	 * @return
	 */
	List<CwQuestion> getQuestionsByTopic(int topicId, int limit, boolean isRecommend );

	/**
	 * getCout takes the first three filters of getList, without its deleted and hasImg arguments.
	 */
	int getCout(int provinceId, int isOnline, Date endTime);
}
