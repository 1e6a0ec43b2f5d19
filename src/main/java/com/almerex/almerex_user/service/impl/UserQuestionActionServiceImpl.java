/*
 * Spring component for users' question actions, answers and news comments. Action inserts are
 * checked and de-duplicated on the userId, questionId and actionType triple before they reach
 * CwUserQuestionActionBiz. Answer and comment lookups walk the given ids, read a per-user, per-id
 * list from the Ehcache singleton, and fall back to the biz layer on a miss. The map variants then
 * index those lists, and the other methods pass through to the biz objects.
 */
package com.almerex.almerex_user.service.impl;

import com.almerex.almerex.biz.CwNewsCommentBiz;
import com.almerex.almerex.model.CwNewsComment;
import com.almerex.almerex_user.biz.CwAnswerBiz;
import com.almerex.almerex_user.biz.CwUserQuestionActionBiz;
import com.almerex.almerex_user.model.CwAnswer;
import com.almerex.almerex_user.model.CwUserQuestionAction;
import com.almerex.almerex_user.service.UserQuestionActionService;
import com.almerex.util.EhcacheKeyUtil;
import com.almerex.util.EhcacheManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 对用户行为进行操作 插入数据，获取用户是否回答/ 是否评论/点赞
 * 
 *
 */
@Component
public class UserQuestionActionServiceImpl implements UserQuestionActionService {
	Logger logger = Logger.getLogger(UserQuestionActionServiceImpl.class);
	/**
	 * Instance from getInstance; both batch lookups read from and fill this cache.
	 */
	private EhcacheManager ehcacheManager = EhcacheManager.getInstance();
	@Autowired
	private CwUserQuestionActionBiz cwUserQuestionActionBiz;
	@Autowired
	private CwAnswerBiz cwAnswerBiz;
	@Autowired
	private CwNewsCommentBiz cwNewsCommenBiz;

	@Override
	public void deleteBy(int userId, int questionId, int actionType) {
		cwUserQuestionActionBiz.deleteBy(userId, questionId, actionType);
	}

	@Override
	public int insert(CwUserQuestionAction action) {
		if (action == null) {
			return 0;
		}
		// Zero and negative ids are rejected alike, and 0 is the failure result, since a real id
		// is compared as greater than 0 below.
		if (action.getUserId() <= 0) {
			logger.error("insert CwUserQuestionAction error: UserId =0 ");
			return 0;
		}
		if (action.getQuestionId() <= 0) {
			logger.error("insert CwUserQuestionAction error: QuestionId =0 ");
			return 0;
		}
		if (action.getActionType() <= 0) {
			logger.error("insert CwUserQuestionAction error: tActionType =0 ");
			return 0;
		}
		// An existing row for the same triple wins: repeated calls for user 7, question 3, type 1
		// keep returning the first row's id and insert nothing new.
		CwUserQuestionAction hasInsert = cwUserQuestionActionBiz.getOne(action.getUserId(), action.getQuestionId(),
				action.getActionType());
		if (hasInsert != null && hasInsert.getId() > 0) {
			return hasInsert.getId();
		}
		return cwUserQuestionActionBiz.insert(action);
	}

	/**
	 * Null or empty ids give an empty list, never null.
	 */
	@Override
	public List<CwAnswer> getByUserAndQuestion(int userId, Collection<Integer> questionIds) {
		List<CwAnswer> retval = new ArrayList<CwAnswer>();
		if (questionIds != null && questionIds.size() > 0) {
			for (Integer questionId : questionIds) {
				// There is one cache entry per user and question. A miss loads that question's
				// answers from CwAnswerBiz and stores them, so later calls for the same pair skip
				// the biz layer.
				String key = EhcacheKeyUtil.getUserQuestionAnswerKey("USER_QUESTION_ANSWER", userId, questionId);
				List<CwAnswer> one = (List<CwAnswer>) ehcacheManager.getObject(key);
				if (one == null) {
					one = cwAnswerBiz.getListByUserAndQuestion(userId, questionId);
					ehcacheManager.saveObject(key, one);
				}
				retval.addAll(one);
			}
		}
		return retval;
	}

	/**
	 * Later answers for the same question overwrite earlier ones. With answers A then B for
	 * question 5, the map sends 5 to B.
	 */
	@Override
	public Map<Integer, CwAnswer> getByUserAndQuestionMap(int userId, Collection<Integer> questionIds) {
		Map<Integer, CwAnswer> retval = new HashMap<Integer, CwAnswer>();
		List<CwAnswer> answerList = getByUserAndQuestion(userId, questionIds);
		if (answerList != null && answerList.size() > 0) {
			for (CwAnswer item : answerList) {
				retval.put(item.getQuestion_id(), item);
			}
		}
		return retval;
	}

	private String getKey(String begin, String kind, int userId, int questionIds) {
		return String.format("%s_%s_%d_%d", begin, kind, userId, questionIds);
	}

	/**
	 * Asks for a page at offset 0 with limit 1 and returns its first element, or null when the
	 * page is null or empty.
	 */
	@Override
	public CwUserQuestionAction getOneBy(int userId, int questionId, int actionType) {
		List<CwUserQuestionAction> dataList = cwUserQuestionActionBiz.getListBy(userId, questionId, actionType, 0, 1);
		if (dataList != null && dataList.size() > 0) {
			return dataList.get(0);
		}
		return null;
	}

	@Override
	public List<CwUserQuestionAction> getListBy(int userId, int questionId, int actionType, int offset, int limit) {
		return cwUserQuestionActionBiz.getListBy(userId, questionId, actionType, offset, limit);
	}

	@Override
	public int getCountBy(int userId, int questionId, int actionType) {
		return cwUserQuestionActionBiz.getCountBy(userId, questionId, actionType);
	}

	/**
	 * Uses the same cache pattern as the answer lookup, under the USER_NEWS_COMMENT prefix. The
	 * loop variable holds a news id, and each miss asks CwNewsCommentBiz with offset 0 and limit
	 * 1.
	 */
	@Override
	public List<CwNewsComment> getByUserAndNews(int userId, Collection<Integer> cwNewsIds) {
		List<CwNewsComment> retval = new ArrayList<CwNewsComment>();
		if (cwNewsIds != null && cwNewsIds.size() > 0) {
			for (Integer questionId : cwNewsIds) {
				String key = EhcacheKeyUtil.getUserQuestionAnswerKey("USER_NEWS_COMMENT", userId, questionId);
				List<CwNewsComment> one = (List<CwNewsComment>) ehcacheManager.getObject(key);
				if (one == null) {
					one = cwNewsCommenBiz.getCommentListByUser(questionId, userId, 0, 1);
					ehcacheManager.saveObject(key, one);
				}
				retval.addAll(one);
			}
		}
		return retval;
	}

	/**
	 * Comments are keyed by news id, and with duplicates the last one in list order wins.
	 */
	@Override
	public Map<Integer, CwNewsComment> getByUserAndNewsMap(int userId, Collection<Integer> cwNewsIds) {
		Map<Integer, CwNewsComment> retval = new HashMap<Integer, CwNewsComment>();
		List<CwNewsComment> answerList = getByUserAndNews(userId, cwNewsIds);
		if (answerList != null && answerList.size() > 0) {
			for (CwNewsComment item : answerList) {
				retval.put(item.getNewsid(), item);
			}
		}
		return retval;
	}

	@Override
	public int addCwAnswer(CwAnswer cwAnswer) {
		return cwAnswerBiz.addCwAnswer(cwAnswer);
	}

}
