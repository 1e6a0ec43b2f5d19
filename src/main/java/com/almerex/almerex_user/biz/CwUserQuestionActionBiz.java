/*
 * Business contract for per-user action records on questions, keyed by user id, question id and
 * action type. It covers paged listing and counting, single lookup, insert and delete.
 */
package com.almerex.almerex_user.biz;

import com.almerex.almerex_user.model.CwUserQuestionAction;

import java.util.Collection;
import java.util.List;

public interface CwUserQuestionActionBiz {

	/**
	 * 根据用户id和行为类型确认列表
	 * 
	 * @param userId
	 * @param actionType
	 * @param offset
	 * @param limit
	 */
	public List<CwUserQuestionAction> getListByUserAndActionType(int userId, int actionType, int offset, int limit);

	public int getCountByUserAndActionType(int userId, int actionType);

	public void deleteBy(int userId, int questionId, int actionType);

	public int insert(CwUserQuestionAction cwUserQuestionAction);

	public CwUserQuestionAction getOne(int userId, int questionId, int actionType);

	public List<CwUserQuestionAction> getList(int userId, Collection<Integer> questionIdList, int actionType);

	public List<CwUserQuestionAction> getListBy(int userId, int questionId, int actionType, int offset,
			int limit);

	public int getCountBy(int userId, int questionId, int actionType);


	/**
	 * Returns a page of question ids rather than full action records; the count method below gives
	 * the total for paging.
	 */
	public List<Integer> getQuestionIdsByUserAndActionType(int userId, int actionType, int offset, int limit);


	public int getQuestionIdsCountByUserAndActionType(int userId, int actionType);


}
