package com.almerex.dao;

import com.almerex.om.CwUserFollow;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;
import java.util.Map;

/**
 * A follow row is identified by the pair userId and followUserId, not by a single id.
 */
public interface CwUserFollowDao {

	public int createCwUserFollow(CwUserFollow cwUserFollow);

	public int deleteCwUserFollow(int userId, int followUserId);

	public int updateCwUserFollow(CwUserFollow cwUserFollow);

	public CwUserFollow getCwUserFollow(int userId, int followUserId);

	/**
	 * Unlike CwQuestionDao, queries here take the parameters in pars and their values separately
	 * in values.
	 */
	public int operateCwUserFollow(String sql, List pars, List values);

	/**
	 * 获取对象集合
	 * 
	 * @param where
	 * @param orderBy
	 * @param pars
	 * @param values
	 * @return
	 */
	public List getListCwUserFollow(String where, String orderBy, List pars, List values);

	/**
	 * 
	 * @param where
	 *            查询条件
	 * @param orderBy
	 *            排序
	 * @param pars
	 *            查询参数
	 * @param values
	 *            参数值
	 * @param offset
	 *            起始数
	 * @param limit
	 *            每页记录数
	 * @return
	 */
	public PageDTO getPageCwUserFollow(String where, String orderBy, List pars, List values, int offset, int limit);

	public int getCountCwUserFollow(String where, List pars, List values);

	public List<CwUserFollow> getCwUserFollows(int[] userIds, int[] followUserIds);

	public Map<String, CwUserFollow> getCwUserFollowsMap(int[] userIds, int[] followUserIds);

}
