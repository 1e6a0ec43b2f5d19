/*
 * Spring component that answers user and admin lookups by passing each call straight to the
 * injected CwUserBiz and returning its result unchanged, with no caching, checks or conversion of
 * its own.
 */
package com.almerex.almerex_user.service.impl;

import com.almerex.almerex_user.biz.CwUserBiz;
import com.almerex.almerex_user.model.CwAdmin;
import com.almerex.almerex_user.model.CwUser;
import com.almerex.almerex_user.service.CwUserService;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CwUserServiceImpl implements CwUserService {
	/**
	 * Injected by Spring; every method below delegates to it.
	 */
	@Autowired
	private CwUserBiz cwUserBiz;

	@Override
	public CwUser getById(int userId) {
		return cwUserBiz.getById(userId);
	}

	@Override
	public List<CwUser> getCwUsersByIds(Collection<Integer> userIds) {
		return cwUserBiz.getByUserIds(userIds);
	}
	@Override
	public CwAdmin getCwAdminById(int cwAdminId) {
		return cwUserBiz.getCwAdminById(cwAdminId);
	}

	

}
