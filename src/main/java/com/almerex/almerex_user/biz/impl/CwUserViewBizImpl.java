/*
 * Spring component that passes news-view inserts and lookups straight to the news-view DAO.
 */
package com.almerex.almerex_user.biz.impl;

import com.almerex.almerex_user.biz.CwUserViewBiz;
import com.almerex.almerex_user.dao.CwUserViewNewsDAO;
import com.almerex.almerex_user.model.CwUserViewNews;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
// 声明此类是个组件，被自动扫描加载
public class CwUserViewBizImpl implements CwUserViewBiz {

	@Autowired
	private CwUserViewNewsDAO cwUserViewNewsDAO;

	public int addCwUserViewNews(CwUserViewNews cwUserViewNews) {
		// The record's news id is passed as the first DAO argument along with the record itself,
		// so it must be set first.
		return cwUserViewNewsDAO.add(cwUserViewNews.getNewsId(), cwUserViewNews);
	}

	public CwUserViewNews getCwUserViewNewsBy(int newsId, int userId) {
		// The arguments stay in news id, user id order, matching the DAO call.
		return cwUserViewNewsDAO.getBy(newsId, userId);
	}


}
