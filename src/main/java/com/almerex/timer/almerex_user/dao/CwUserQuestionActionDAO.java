/*
 * A Jade DAO on the almerex_user catalog that records user actions on questions and tracks one
 * current row per user and question through the isLatest column. Every method shards on the user
 * id, and updates locate a row by user id and row id.
 */
package com.almerex.timer.almerex_user.dao;

import com.almerex.timer.almerex_user.model.CwUserQuestionAction;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;
import net.paoding.rose.jade.annotation.ShardBy;

@DAO(catalog="almerex_user")
public interface CwUserQuestionActionDAO {
    String insertCol = "user_id,action_type,question_id,answer_id,create_time,status,isLatest";
	/**
	 * Returns the generated row id, which setLatest and setLatestAndCreateTime then take to find
	 * that row.
	 */
	@ReturnGeneratedKeys
	@SQL("insert into cw_user_question_action ("+insertCol+") values (:user_id,:actionType,:questionId,:answerId,:createTime,:status,:isLatest)")
	public int insert(@ShardBy@SQLParam("user_id") int userId
			        , @SQLParam("actionType") int actionType
			        , @SQLParam("questionId")  int questionId
			        , @SQLParam("answerId") int answerId
			        , @SQLParam("createTime") String createTime
			        , @SQLParam("status") int status
			        , @SQLParam("isLatest") int isLatest);
	
	
    String selCol = "id,user_id,action_type,question_id,answer_id,create_time,status,isLatest";
	/**
	 * The :1 and :2 placeholders bind by parameter position, so userId must stay first and
	 * questionId second.
	 */
	@SQL("select "+selCol+" from  cw_user_question_action where user_id = :1 and question_id = :2 and isLatest = 1 ")
	CwUserQuestionAction queryLatestByUserIdAndQuestionId(@ShardBy int userId, int questionId);
	
	
	/**
	 * Here :1 is the flag, so isLatest comes before userId and id.
	 */
	@SQL("update  cw_user_question_action set isLatest = :1 where user_id = :2 and id = :3 ")
	void setLatest(int isLatest,@ShardBy int userId, int id);

	/**
	 * Matches action_type 3 and ignores isLatest, so it can return a row whatever its flag.
	 */
	@SQL("select "+selCol+" from  cw_user_question_action where user_id = :1 and question_id = :2 and action_type = 3 ")
	CwUserQuestionAction queryLatestByUserIdAndQuestionIdType(@ShardBy int userId, int questionId, int type);

		
	@SQL("update  cw_user_question_action set isLatest = :1,create_time = :2 where user_id = :3 and id = :4 ")
	void setLatestAndCreateTime(int isLatest,String createTime,@ShardBy int userId, int id);
}
