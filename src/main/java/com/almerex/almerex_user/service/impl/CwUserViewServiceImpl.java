/*
 * Spring component for per-user news read records. Adding and fetching a record go straight to
 * CwUserViewBiz, and the read check is built on the fetch.
 */
package com.almerex.almerex_user.service.impl;

import com.almerex.almerex_user.biz.CwUserViewBiz;
import com.almerex.almerex_user.model.CwUserViewNews;
import com.almerex.almerex_user.service.CwUserViewService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 用户阅读服务
 * 
*
 */
@Component
public class CwUserViewServiceImpl implements CwUserViewService {
	@Autowired
	private CwUserViewBiz cwUserViewBiz;

	@Override
	public int addCwUserViewNews(CwUserViewNews cwUserViewNews) {
		return cwUserViewBiz.addCwUserViewNews(cwUserViewNews);
	}

	@Override
	public CwUserViewNews getCwUserViewNewsBy(int newsId, int userId) {
		return cwUserViewBiz.getCwUserViewNewsBy(newsId, userId);
	}

	/**
	 * A user counts as having read the news exactly when the fetch by newsId and userId returns a
	 * non-null record, whatever that record holds.
	 */
	@Override
	public boolean haveCwUserViewNews(int newsId, int userId) {
		return getCwUserViewNewsBy(newsId, userId) != null;
	}

}
