/*
 * Business contract for looking up users one at a time or in batches, and for fetching an admin
 * record by id.
 */
package com.almerex.almerex_user.biz;

import com.almerex.almerex_user.model.CwAdmin;
import com.almerex.almerex_user.model.CwUser;

import java.util.Collection;
import java.util.List;

public interface CwUserBiz {

	/**
	 * 根据id查找
	 * 
	 */
	public CwUser getById(int userId);

	public List<CwUser> getByUserIds(Collection<Integer> orderList);

	/**
	 * 查找车问管理员
	 * 
	 */
	public CwAdmin getCwAdminById(int cwAdminId);
}
