/*
 * Jade DAO for user comments in cw_user_comment, sharded by user id. It inserts a comment and
 * returns the generated key, updates and deletes by row id, and looks up by comment id, each
 * limited to the given user's rows.
 */
package com.almerex.almerex_user.dao;

import com.almerex.almerex_user.model.CwUserComment;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;
import net.paoding.rose.jade.annotation.ShardBy;

@DAO(catalog = "almerex_user")
public interface CwUserCommentDAO {

	/**
	 * The surrounding spaces matter: the update statement appends "set " with no leading space, so
	 * without them the table name and the keyword would run together.
	 */
	public String TABLE_NAME = "  cw_user_comment  ";
	/**
	 * INSERT_VALUE must list its values in this column order; create_time comes from now(), not
	 * from the comment object.
	 */
	public String INSERT_FIELD = " user_id , item_id , comment_id,  content , nickname , headurl , type ,  create_time  ";
	/**
	 * Column list for the comment-id lookup; it includes id, which the insert leaves to the
	 * database.
	 */
	public String ALL_FIELD = " id,  user_id , item_id , comment_id,  content , nickname , headurl , type ,  create_time  ";
	public String INSERT_VALUE = " :comment.userId , :comment.itemId , :comment.commentId,  :comment.content,  :comment.nickname,  :comment.headurl,  :comment.type,  now() ";

	/**
	 * Leaves create_time alone, so an update keeps the original timestamp.
	 */
	public String UPDATE_FIELD = " user_id=:comment.userId ,  item_id=:comment.itemId,  comment_id=:comment.commentId,  content=:comment.content,  nickname=:comment.nickname,  headurl=:comment.headurl, type =:comment.type ";

	/***
	 * 添加用户对新闻的评论
	 * 
	 */
	@ReturnGeneratedKeys
	@SQL("insert into " + TABLE_NAME + " ( " + INSERT_FIELD + " ) values ( " + INSERT_VALUE + ")")
	public int addNews(@ShardBy int userId, @SQLParam("comment") CwUserComment comment);

	/**
	 * 更新用户对新闻的评论
	 * 
	 */

	@SQL(" update " + TABLE_NAME + "set " + UPDATE_FIELD + " where id =:comment.id and user_id =:userId")
	public void updateNewsById(@ShardBy @SQLParam("userId") int userId, @SQLParam("comment") CwUserComment comment);
	/**
	 * 删除用户对新闻的评论
	 * 
	 */

	@SQL(" delete from  " + TABLE_NAME + " where id =:id and user_id =:userId ")
	public void delByNewsId(@ShardBy @SQLParam("userId") int userId, @SQLParam("id") int id);
	/**
	 * 根据评论id查询单个评论
	 * 
	 */

	@SQL(" select " + ALL_FIELD + " from  " + TABLE_NAME + " where comment_id =:commentId and user_id =:userId ")
	public CwUserComment getByCommentId(@ShardBy @SQLParam("userId") int userId, @SQLParam("commentId") int commentId);

}
