/*
 * Service for question-topic links that forwards lookups by question id and inserts to
 * CwQuestionTopicDAO without any checks.
 */
package com.almerex.almerex.biz.impl;

import com.almerex.almerex.biz.CwQuestionTopicBiz;
import com.almerex.almerex.dao.CwQuestionTopicDAO;
import com.almerex.almerex.model.CwQuestionTopic;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CwQuestionTopicBizImpl implements CwQuestionTopicBiz {
	@Autowired
	private CwQuestionTopicDAO cwQuestionTopicDAO;

	@Override
	// 查询问题对应话题
	public List<CwQuestionTopic> getByQuestionId(int questionId) {
		return cwQuestionTopicDAO.getByQuestionId(questionId);
	}

	@Override
	public int add(CwQuestionTopic cwQuestionTopic) {
		// Returns the DAO's add result unchanged.
		return cwQuestionTopicDAO.add(cwQuestionTopic);
	}


}
