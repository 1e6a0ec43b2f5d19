package com.almerex.almerex_user.service;

import com.almerex.almerex_user.model.CwUserViewNews;

/**
 * 用户阅读服务
 * 
*
 */
public interface CwUserViewService {

	/**
	 * 添加用户阅读数据
	 * 
	 * @param cwUserViewNews
	 * @return
	 */
	public int addCwUserViewNews(CwUserViewNews cwUserViewNews);

	/**
	 * 根据newsId和userId获取用户的阅读行为数据
	 * 
	 * @param newsId
	 * @param userId
	 * @return
	 */
	public CwUserViewNews getCwUserViewNewsBy(int newsId, int userId);

	/**
	 * 判断用户是否已经阅读过该文章
	 * 
	 * @param newsId
	 * @param userId
	 * @return true：已经阅读过，false：没有阅读过
	 */
	public boolean haveCwUserViewNews(int newsId, int userId);
}
