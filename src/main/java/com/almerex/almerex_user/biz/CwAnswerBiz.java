/*
 * Business contract for reading one user's answers to a single question and for adding an answer.
 */
package com.almerex.almerex_user.biz;

import com.almerex.almerex_user.model.CwAnswer;

import java.util.List;

public interface CwAnswerBiz {

	public List<CwAnswer> getListByUserAndQuestion(int userId, int questionId);

	public int addCwAnswer(CwAnswer answer);

}
