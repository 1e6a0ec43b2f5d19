/*
 * Jade DAO over cw_answer in the almerex catalog, sharded by question id. It lists a user's
 * answers to one question and inserts answers. The column lists and value lists are parallel
 * string constants that the SQL strings join together.
 */
package com.almerex.almerex_user.dao;

import com.almerex.almerex_user.model.CwAnswer;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;
import net.paoding.rose.jade.annotation.ShardBy;

@DAO(catalog = "almerex")
public interface CwAnswerDAO {

	public String TABLE_NAME = "cw_answer";
	/**
	 * The same columns as ALL_FIELD without id, so the database assigns the key on insert; the
	 * order must match INSERT_VALUE.
	 */
	public String FIELD_NOID = "question_id, user_id, nickname, headUrl_s, anny, user_sign, title, content, vote_num, comment_num, create_time, status, updateUser, updateTime, isBest ";
	public String ALL_FIELD = "id, question_id, user_id, nickname, headUrl_s, anny, user_sign, title, content, vote_num, comment_num, create_time, status, updateUser, updateTime, isBest ";
	/**
	 * Binds each column from the properties of the answer parameter, in FIELD_NOID order; adding a
	 * column means editing both lists.
	 */
	public String INSERT_VALUE = ":answer.question_id, :answer.user_id, :answer.nickname, :answer.headUrl_s, :answer.anny, :answer.user_sign, :answer.title, :answer.content, :answer.vote_num, :answer.comment_num, :answer.create_time, :answer.status, :answer.updateUser, :answer.updateTime, :answer.isBest ";
	public String UPDATE_FIELD = "question_id=:answer.question_id, user_id=:answer.user_id, nickname=:answer.nickname, headUrl_s=:answer.headUrl_s, anny=:answer.anny, user_sign=:answer.user_sign, title=:answer.title, content=:answer.content, vote_num=:answer.vote_num, comment_num=:answer.comment_num, create_time=:answer.create_time, status=:answer.status, updateUser=:answer.updateUser, updateTime=:answer.updateTime, isBest=:answer.isBest ";

	/**
	 * 用户在某问题下的答案列表
	 * 
	 * @param userId
	 * @param questionId
	 */
	@SQL("SELECT " + ALL_FIELD + " from " + TABLE_NAME + " where  user_id= :userId  and question_id = :questionId  ")
	public List<CwAnswer> getListByUserAndQuestion(@SQLParam("userId") int userId, @ShardBy @SQLParam("questionId") int questionId);

	/**
	 * The separate question_id argument picks the shard; the business layer passes the answer's
	 * own question id, so the row lands on the shard that question-based reads query.
	 */
	@ReturnGeneratedKeys
	@SQL("insert into " + TABLE_NAME + " ( " + FIELD_NOID + " ) values ( " + INSERT_VALUE + ")")
	public int add(@ShardBy int question_id, @SQLParam("answer") CwAnswer answer);

}
