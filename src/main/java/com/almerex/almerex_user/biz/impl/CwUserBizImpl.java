/*
 * Spring component that hands user and admin lookups to their DAOs. The batch lookup guards
 * against empty input and keeps the caller's id order.
 */
package com.almerex.almerex_user.biz.impl;

import com.almerex.almerex_user.biz.CwUserBiz;
import com.almerex.almerex_user.dao.CwAdminDAO;
import com.almerex.almerex_user.dao.CwUserDAO;
import com.almerex.almerex_user.model.CwAdmin;
import com.almerex.almerex_user.model.CwUser;
import com.almerex.util.CharAbbreviate;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
// 声明此类是个组件，被自动扫描加载
public class CwUserBizImpl implements CwUserBiz {

	@Autowired
	private CwUserDAO cwUserDAO;

	@Autowired
	private CwAdminDAO cwAdminDAO;

	public CwUser getById(int userId) {
		return cwUserDAO.getCWUserById(userId);

	}

	public List<CwUser> getByUserIds(Collection<Integer> userIdList) {
		// A null or empty collection returns an empty list without any database call.
		if (userIdList == null || userIdList.size() == 0) {
			return Collections.emptyList();
		}
		// The DAO sorts rows by FIND_IN_SET(id, orders), so this string decides the order of the
		// returned users.
		String orders = CharAbbreviate.jion(userIdList, ",");
		return cwUserDAO.getCWUserByIds(userIdList, orders);
	}

	public CwAdmin getCwAdminById(int cwAdminId) {
		return cwAdminDAO.getById(cwAdminId);
	}

}
