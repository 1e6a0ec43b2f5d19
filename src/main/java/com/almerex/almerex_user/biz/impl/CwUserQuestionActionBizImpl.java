/*
 * Spring component that checks arguments of user-question action calls before passing them to the
 * DAO. Seven of its ten methods return an empty list, zero or null, or skip the delete, when the
 * ids they need are zero, negative or absent, so such input causes no database call. Inserts and
 * the two question-id queries are passed through unchecked.
 */
package com.almerex.almerex_user.biz.impl;

import com.almerex.almerex_user.biz.CwUserQuestionActionBiz;
import com.almerex.almerex_user.dao.CwUserQuestionActionDAO;
import com.almerex.almerex_user.model.CwUserQuestionAction;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CwUserQuestionActionBizImpl implements CwUserQuestionActionBiz {
	/**
	 * Logs rejected user ids in the list and count methods.
	 */
	Logger logger = Logger.getLogger(CwUserQuestionActionBizImpl.class);

	@Autowired
	private CwUserQuestionActionDAO cwUserQuestionActionDAO;

	public List<CwUserQuestionAction> getListByUserAndActionType(int userId, int actionType, int offset, int limit) {
		// A user id of zero or below is logged as an error and gives an empty list instead of a
		// query.
		if (userId <= 0) {
			logger.error("shard by userid is 0");
			return Collections.emptyList();
		}
		return cwUserQuestionActionDAO.getListByUserAndActionType(userId, actionType, offset, limit);
	}

	public int getCountByUserAndActionType(int userId, int actionType) {
		if (userId <= 0) {
			logger.error("shard by userid is 0");
			return 0;
		}
		return cwUserQuestionActionDAO.getCountByUserAndActionType(userId, actionType);
	}

	public void deleteBy(int userId, int questionId, int actionType) {
		// All three ids must be positive; otherwise the call does nothing, silently and without a
		// log entry.
		if (userId > 0 && questionId > 0 && actionType > 0) {
			cwUserQuestionActionDAO.deleteBy(userId, questionId, actionType);
		}
	}

	public CwUserQuestionAction getOne(int userId, int questionId, int actionType) {
		// Returns null, not an empty record, when any id is not positive, so callers must check
		// for null.
		if (userId > 0 && questionId > 0 && actionType > 0) {
			return cwUserQuestionActionDAO.getOne(userId, questionId, actionType);
		}
		return null;

	}

	public List<CwUserQuestionAction> getList(int userId, Collection<Integer> questionIdList, int actionType) {
		// Rejects only a user id of exactly zero and a null or empty question id collection; any
		// other ids go to the DAO as given.
		if ((userId == 0) || (questionIdList == null || questionIdList.size() == 0)) {
			return Collections.emptyList();
		}
		return cwUserQuestionActionDAO.getList(userId, questionIdList, actionType);

	}

	public int insert(CwUserQuestionAction cwUserQuestionAction) {
		// The record's own user id is passed to the DAO as a separate argument; no id check
		// happens before inserting.
		return cwUserQuestionActionDAO.insert(cwUserQuestionAction, cwUserQuestionAction.getUserId());
	}

	public List<CwUserQuestionAction> getListBy(int userId, int questionId, int actionType, int offset, int limit) {
		if (userId <= 0) {
			return Collections.emptyList();
		}
		return cwUserQuestionActionDAO.getListBy(userId, questionId, actionType, offset, limit);
	}

	public int getCountBy(int userId, int questionId, int actionType) {
		if (userId <= 0) {
			return 0;
		}
		return cwUserQuestionActionDAO.getCountBy(userId, questionId, actionType);
	}

	public List<Integer> getQuestionIdsByUserAndActionType(int userId, int actionType, int offset, int limit) {
		// No argument checks here; the values reach the DAO unchanged.
		return cwUserQuestionActionDAO.getQuestionIdsByUserAndActionType(userId, actionType, offset, limit);
	}

	public int getQuestionIdsCountByUserAndActionType(int userId, int actionType) {
		return cwUserQuestionActionDAO.getQuestionIdsCountByUserAndActionType(userId, actionType);
	}

}
