package com.almerex.almerex_user.service;

import com.almerex.almerex_user.model.CwAdmin;
import com.almerex.almerex_user.model.CwUser;

import java.util.Collection;
import java.util.List;

/**
 * 获取用户信息服务
 * 
 *
 */
public interface CwUserService {

	/**
	 * 根据Id获取用户信息
	 * 
	 * @param userId
	 * @return
	 */
	public CwUser getById(int userId);

	/**
	 * 根据Ids集合批量获取用户CwUser集合
	 * 
	 * @param userIds
	 * @return
	 */
	public List<CwUser> getCwUsersByIds(Collection<Integer> userIds);
	
	/**
	 * 根据Id获取管理员信息
	 * 
	 * @param cwAdminId
	 * @return
	 */
	public CwAdmin getCwAdminById(int cwAdminId);

}
