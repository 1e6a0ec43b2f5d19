/*
 * Business contract for recording that a user viewed a news item, and for finding that record
 * again.
 */
package com.almerex.almerex_user.biz;

import com.almerex.almerex_user.model.CwUserViewNews;

public interface CwUserViewBiz {

	public int addCwUserViewNews(CwUserViewNews cwUserViewNews);

	public CwUserViewNews getCwUserViewNewsBy(int newsId, int userId);
			

}
