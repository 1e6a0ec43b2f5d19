package com.almerex.dao;

import com.almerex.om.CwFollowed;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;
import java.util.Map;

public interface CwFollowedDao {

	public int createCwFollowed(CwFollowed cwFollowed);

	public int deleteCwFollowed(int id, int followedId);

	public int updateCwFollowed(CwFollowed cwFollowed);

	public CwFollowed getCwFollowed(int id, int followedId);

	public int operateCwFollowed(String sql, List pars, List values);

	/**
	 * 获取对象集合
	 * 
	 * @param where
	 * @param orderBy
	 * @param pars
	 * @param values
	 * @return
	 */
	public List getListCwFollowed(String where, String orderBy, List pars, List values);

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
	public PageDTO getPageCwFollowed(String where, String orderBy, List pars, List values, int offset, int limit);

	public int getCountCwFollowed(String where, List pars, List values);

	public List<CwFollowed> getCwFolloweds(int[] ids, int[] followedIds);

	public Map<String, CwFollowed> getCwFollowedsMap(int[] ids, int[] followedIds);

}
