/*
 * Spring component that passes answer reads and inserts straight to the answer DAO.
 */
package com.almerex.almerex_user.biz.impl;

import com.almerex.almerex_user.biz.CwAnswerBiz;
import com.almerex.almerex_user.dao.CwAnswerDAO;
import com.almerex.almerex_user.model.CwAnswer;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
// 声明此类是个组件，被自动扫描加载
public class CwAnswerBizImpl implements CwAnswerBiz {

	@Autowired
	private CwAnswerDAO cwAnswerDAO;

	public List<CwAnswer> getListByUserAndQuestion(int userId, int questionId) {
		return cwAnswerDAO.getListByUserAndQuestion(userId, questionId);
	}

	public int addCwAnswer(CwAnswer answer) {
		// The answer's question_id is passed as the DAO's shard key, so it must be set before
		// adding; the result is the generated key the DAO returns.
		return cwAnswerDAO.add(answer.getQuestion_id(), answer);
	}

}
