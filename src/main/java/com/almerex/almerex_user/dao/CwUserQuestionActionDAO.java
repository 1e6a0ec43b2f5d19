/*
 * Jade DAO for user actions on questions, routed by the userId parameter marked @ShardBy. The list
 * queries return newest first (order by id desc) and take offset and limit, and each has a count
 * query built from the same filter. Paired list and count methods should get the same filter
 * values so that the pages agree with the total.
 */
package com.almerex.almerex_user.dao;

import com.almerex.almerex_user.model.CwUserQuestionAction;

import java.util.Collection;
import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;
import net.paoding.rose.jade.annotation.ShardBy;

@DAO(catalog = "almerex_user")
public interface CwUserQuestionActionDAO {

	final static String tbName = "cw_user_questionAction";

	final static String fields = "id,actionType,userId,questionId,createTime";

	final static String fields_noid = "actionType,userId,questionId,createTime";

	/**
	 * Each filter is added only when its value is above 0, so 0 means no filter. With userId 5 and
	 * actionType 0, the clause becomes "and userId = 5".
	 */
	final static String userAndTypeCondition = " #if( :userId>0) { and userId =:userId } "
			+ " #if( :actionType>0) { and actionType = :actionType }";

	/**
	 * Same zero-means-any rule for questionId and actionType. It is appended after a fixed userId
	 * condition, so userId is always required here.
	 */
	final static String byCondition = " #if(:questionId>0) { and  questionId  =:questionId } "
	 + " #if( :actionType>0 ) { and actionType=:actionType } ";

	/**
	 * userId comes from the second argument, not from obj, and is also the shard key. createTime
	 * is always set by the database with NOW(), and the return value is the generated id.
	 */
	@ReturnGeneratedKeys
	@SQL("insert into cw_user_questionAction (actionType,userId,questionId,createTime) values (:1.actionType,:2,:1.questionId,NOW())")
	int insert(CwUserQuestionAction obj, @ShardBy int userId);
	
	/**
	 * offset counts rows, so offset 20 with limit 10 returns the 21st to 30th newest rows.
	 */
	@SQL("SELECT id,actionType,userId,questionId,createTime from "
			+ tbName
			+ " where  1=1 "
			+ userAndTypeCondition
			+ " order by id desc limit :offset, :limit")
	 List<CwUserQuestionAction> getListByUserAndActionType(@ShardBy @SQLParam("userId") int userId,@SQLParam("actionType") int actionType, @SQLParam("offset") int offset, @SQLParam("limit") int limit);

	@SQL("SELECT COUNT(1) from "
			+ tbName
			+ " where  1=1 "
			+ userAndTypeCondition)
	int getCountByUserAndActionType(@ShardBy @SQLParam("userId") int userId,@SQLParam("actionType") int actionType);

	/**
	 * Returns the distinct question ids for the page, under the same optional filters as the count
	 * method below.
	 */
	@SQL("SELECT distinct(questionId) from "
			+ tbName
			+ " where  1=1 "
			+ userAndTypeCondition
			+ " order by id desc limit :offset, :limit")
	public List<Integer> getQuestionIdsByUserAndActionType(@ShardBy @SQLParam("userId") int userId,@SQLParam("actionType") int actionType, @SQLParam("offset") int offset, @SQLParam("limit") int limit);

	/**
	 * Counts distinct question ids rather than rows, to match getQuestionIdsByUserAndActionType
	 * for paging.
	 */
	@SQL("SELECT count(distinct(questionId)) from "
			+ tbName
			+ " where  1=1 "
			+ userAndTypeCondition)
	public int getQuestionIdsCountByUserAndActionType(@ShardBy @SQLParam("userId") int userId,@SQLParam("actionType") int actionType);

	/**
	 * All three values are required, and a 0 is compared literally rather than treated as "any".
	 */
	@SQL("DELETE from " + tbName + " where  userId=:userId "
			+ " and  questionId =:questionId and actionType=:actionType")
	void deleteBy(@ShardBy @SQLParam("userId") int userId,@SQLParam("questionId") int questionId, @SQLParam("actionType") int actionType);

	/**
	 * Matches all three columns exactly. If no row matches, the result is whatever Jade returns
	 * for an empty single-object query.
	 */
	@SQL("SELECT id,actionType,userId,questionId,createTime from "
			+ tbName
			+ " where  userId=:userId "
			+ " and  questionId =:questionId and actionType=:actionType")
	CwUserQuestionAction getOne(@ShardBy @SQLParam("userId") int userId,@SQLParam("questionId") int questionId, @SQLParam("actionType") int actionType);
	
	/**
	 * Restricts to the given question ids. An actionType of 0 or less returns every action type.
	 */
	@SQL("SELECT "+ fields +" from " + tbName + " where  userId=:userId "
			+ " and  questionId in (:questionIds) "
			+ " #if(:actionType>0) { and actionType=:actionType } " + " order by id desc  ")
	List<CwUserQuestionAction> getList(@ShardBy @SQLParam("userId")int userId, @SQLParam("questionIds")Collection<Integer> questionIds, @SQLParam("actionType")int actionType);

	
	/**
	 * Paged by offset and limit. questionId or actionType at 0 drops that filter.
	 */
	@SQL("SELECT "+ fields +" from "+ tbName +" where  userId=:userId "
		+ byCondition +" order by id desc limit :offset, :limit")
	List<CwUserQuestionAction> getListBy(@ShardBy @SQLParam("userId") int userId,@SQLParam("questionId") int questionId, @SQLParam("actionType") int actionType, @SQLParam("offset") int offset, @SQLParam("limit") int limit);

	/**
	 * Total matching getListBy with the same arguments, ignoring paging.
	 */
	@SQL("SELECT count(1) from "+ tbName +" where  userId=:userId "
		+ byCondition)
	int getCountBy(@ShardBy @SQLParam("userId") int userId,@SQLParam("questionId") int questionId, @SQLParam("actionType") int actionType);

}
