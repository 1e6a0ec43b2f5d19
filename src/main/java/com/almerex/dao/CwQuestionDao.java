package com.almerex.dao;

import com.almerex.om.CwQuestion;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;
import java.util.Map;

public interface CwQuestionDao {

	public int createCwQuestion(CwQuestion cwQuestion);

	public int deleteCwQuestion(int cwQuestionId);

	public int updateCwQuestion(CwQuestion cwQuestion);

	public CwQuestion getCwQuestion(int cwQuestionId);

	public int operateCwQuestion(String sql, List pars);

	/**
	 * 获取对象集合
	 * 
	 * @param where
	 * @param orderBy
	 * @param pars
	 * @return
	 */
	public List getListCwQuestion(String where, String orderBy, List pars);

	/**
	 * 
	 * @param where
	 *            查询条件
	 * @param orderBy
	 *            排序
	 * @param pars
	 *            查询参数
	 * @param offset
	 *            起始数
	 * @param limit
	 *            每页记录数
	 * @return
	 */
	public PageDTO getPageCwQuestion(String where, String orderBy, List pars, int offset, int limit);

	public PageDTO getPageCwQuestionByTopic(String where, String orderBy, List pars, int offset, int limit, int topicId);

	public int getCountCwQuestion(String where, List pars);

	public List<CwQuestion> getCwQuestions(int[] questionIds);

	public Map<String, CwQuestion> getCwQuestionsMap(int[] questionIds);

}
