package com.almerex.almerex_user.service;

import com.almerex.almerex.model.CwNewsComment;
import com.almerex.almerex_user.model.CwAnswer;
import com.almerex.almerex_user.model.CwUserQuestionAction;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 用户问题行为服务
 * 
 *
 */
public interface UserQuestionActionService {

	/**
	 * 删除UserId,QuestionId,ActionType指定的数据行
	 * 
	 * @param userId
	 *            用户Id
	 * @param questionId
	 *            问题Id
	 * @param actionType
	 *            行为类型
	 */
	public void deleteBy(int userId, int questionId, int actionType);

	/**
	 * 插入一条CwUserQuestionAction数据 -- 根据userId，questionId，actionType来判断，如果之前已经存在相同的UserQuestionAction数据，则不会再插入
	 * 
	 * @param action
	 *            用户问题行为数据
	 * @return 数据库中相同数据Id,或新插入的Id
	 */
	public int insert(CwUserQuestionAction action);

	/**
	 * 添加答案
	 * 
	 * @param cwAnswer
	 * @return
	 */
	public int addCwAnswer(CwAnswer cwAnswer);

	/**
	 * 根据userId,questionIds集合 批量获取答案
	 * 
	 * @param userId
	 * @param questionIds
	 * @return
	 */
	public List<CwAnswer> getByUserAndQuestion(int userId, Collection<Integer> questionIds);

	/**
	 * 根据userId,questionIds集合 批量获取答案
	 * 
	 * @param userId
	 * @param questionIds
	 * @return Map<Integer, CwAnswer> 问题Id为key值，答案为value值
	 */
	public Map<Integer, CwAnswer> getByUserAndQuestionMap(int userId, Collection<Integer> questionIds);

	/**
	 * 根据userId,cwNewsIds集合 批量获取评论
	 * 
	 * @param userId
	 * @param cwNewsIds
	 * @return
	 */

	public List<CwNewsComment> getByUserAndNews(int userId, Collection<Integer> cwNewsIds);

	/**
	 * 根据userId,cwNewsIds集合 批量获取评论
	 * 
	 * @param userId
	 * @param cwNewsIds
	 * @return Map<Integer, CwNewsComment> 文章Id为key值，评论为value值
	 */
	public Map<Integer, CwNewsComment> getByUserAndNewsMap(int userId, Collection<Integer> cwNewsIds);

	/**
	 * 获取一条CwUserQuestionAction数据
	 * 
	 * @param userId
	 * @param questionId
	 * @param actionType
	 * @return
	 */
	public CwUserQuestionAction getOneBy(int userId, int questionId, int actionType);

	/**
	 * 获取用户问题行为列表，根据offset,limit限制数据条数
	 * 
	 * @param userId
	 *            用户Id
	 * @param questionId
	 *            问题Id
	 * @param actionType
	 *            行为类型
	 * @param offset
	 *            起始位置
	 * @param limit
	 *            读取的条数
	 * @return
	 */
	public List<CwUserQuestionAction> getListBy(int userId, int questionId, int actionType, int offset, int limit);

	/**
	 * 根据UserId,QuestionId,actionType获取CwUserQuestionAction的数量
	 * 
	 * @param userId
	 * @param questionId
	 * @param actionType
	 * @return
	 */
	public int getCountBy(int userId, int questionId, int actionType);
}
