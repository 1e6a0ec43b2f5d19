package com.almerex.almerex.biz;

import com.almerex.almerex.model.CwNewsComment;

import java.util.List;
import java.util.Map;

/**
 * Operations on main comments and sub comments of a news item; sub comments are addressed by their
 * main comment id.
 */
public interface CwNewsCommentBiz {

	/**
	 * 添加咨询评论
	 * @param comment
	 * @return
	 */
	int addNewsComment(CwNewsComment comment);
	
	/**
	 * 修改咨询评论
	 * @param comment
	 */
	void updateNewsComment(CwNewsComment comment);
	
	/**
	 * 删除咨询主评论
	 * @param newsId		评论对应的咨询ID
	 * @param commentId		评论ID
	 */
	void delNewsComment(int newsId,int commentId);
	
	/**
	 * 删除咨询子评论
	 * @param newsId			评论对应的咨询ID
	 * @param mainCommentId		对应的主评论ID
	 */
	void delNewsCommentByMainComment(int newsId,int mainCommentId);
	
	/**
	 * 查询咨询评论
	 * @param commentId		评论ID
	 * @return
	 */
	CwNewsComment getNewsComment(int newsId, int commentId);
	
	/**
	 * 获取主评论列表
	 * @param newsId
	 * @param offset
	 * @param limit
	 * @return
	 */
	List<CwNewsComment> getMainNewsCommentList(final int newsId,int offset,int limit);
	/**
	 * Takes the same newsId, offset and limit as getMainNewsCommentList.
	 */
	List<CwNewsComment> getMainNewsCommentListByIdAsc(final int newsId, final int offset, final int limit);
	
	/**
	 * 获取主评论数量
	 * @param newsId
	 * @return
	 */
	int getMainNewsCommentCount(final int newsId);
	
	/**
	 * 获取主评论对应的子评论
	 * @param newsId
	 * @param mainCommentIds
	 * @return
	 */
	Map<Integer, List<CwNewsComment>> getSubNewsComment(final int newsId, final List<Integer> mainCommentIds);
	
	/**
	 * 分表获取子评论列表
	 * @param shardId
	 * @param offset
	 * @param limit
	 * @return
	 */
	List<CwNewsComment> getNewsCommentByShardList(final int shardId, final int offset, final int limit);
	
	/**
	 * 分表获取评论数量
	 * @param shardId
	 * @return
	 */
	int getNewsCommentByShardCount(final int shardId);
	
	/**
	 * 子评论列表
	 * @param newsId
	 * @param mainCommentId
	 * @param offset
	 * @param limit
	 * @return
	 */
	List<CwNewsComment> getSubCommentList(final int newsId, final int mainCommentId, final int offset, final int limit);
	
	/**
	 * 子评论数量
	 * @param newsId
	 * @param mainCommentId
	 * @return
	 */
	int getSubCommentCount(final int newsId, final int mainCommentId);
	
	/**
	 * 某个用户发表的咨询评论
	 * @param userId		用户ID
	 * @param commentType	是否是主评论，0为主评论，1为子评论，传入子评论能获取到主评论和子评论
	 * @param offset
	 * @param limit
	 * @return
	 */
	List<CwNewsComment> getCommentListByUser(final int userId, final int commentType, final int offset, final int limit);
	/**
	 * commentType has the same meaning as in getCommentListByUser: 0 counts main comments, and 1
	 * covers both main and sub comments.
	 */
	int getCommentCountByUser(final int userId, final int commentType);
}
