/*
 * Jade DAO for the ask_import_answer table. It inserts answers and pages or counts them per
 * question, using questionId as the shard key for every call. The fragment constants build the SQL
 * text, so adding a column means editing the column list and the value list together.
 */
package com.almerex.timer.autodata238.dao;

import com.almerex.timer.autodata238.model.AskImportAnswer;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;
import net.paoding.rose.jade.annotation.ShardBy;

@DAO(catalog = "autodata238")
public interface AskImportAnswerDAO {
	
	String TABLE_NAME =" ask_import_answer ";
	
	/**
	 * The column list leaves out id so the database assigns it; the names must stay in the same
	 * positional order as INSERT_VALUE.
	 */
	String FIELD_NOID = "   questionId,  "
			+ "userId,   "
			+ "nickName,  "
			+ "userHead,   "
			+ "content, "
			+ "createTime, "
			+ "isBest ";
	
	String ALL_FIELD ="id,    questionId,  "
			+ "userId,   "
			+ "nickName,  "
			+ "userHead,   "
			+ "content, "
			+ "createTime, "
			+ "isBest ";
	
	String INSERT_VALUE=" "
			+ " :answer.questionId,  "
			+ ":answer.userId,   "
			+ ":answer.nickName,  "
			+ ":answer.userHead,   "
			+ ":answer.content, "
			+ ":answer.createTime, "
			+ ":answer.isBest ";
	
	/**
	 * Unlike the insert, this SET list leaves out createTime, so an update built from it keeps the
	 * stored creation time.
	 */
	String UPDATE_FIELD=" "
			+ " questionId=:answer.questionId, "
			+ " userId=:answer.userId,   "
			+ "nickName=:answer.nickName,  "
			+ "userHead=:answer.userHead,   "
			+ "content=:answer.content, "
			+ "isBest=:answer.isBest ";
	
	@ReturnGeneratedKeys
	@SQL("insert into "+TABLE_NAME+"  ("+FIELD_NOID+"  ) values (" +INSERT_VALUE+")")
	public int add(@ShardBy int questionId,@SQLParam("answer") AskImportAnswer AskImportAnswer);
	
	/**
	 * Newest answers come first by id. For example, offset 20 and limit 10 returns the 21st to
	 * 30th newest answers.
	 */
	@SQL("select "+ALL_FIELD+"  from "+TABLE_NAME+"  where questionId=:questionId  order by id desc  limit :offset, :limit" )
	public List<AskImportAnswer> getAnswerByQuestionId(@ShardBy @SQLParam("questionId") int questionId,@SQLParam("offset") int offset,
			@SQLParam("limit") int limit);
	
	/**
	 * Total for the same filter as the page query, used to size the pages.
	 */
	@SQL("select count(1) from "+TABLE_NAME+"  where questionId=:questionId  " )
	public int getCountAnswerByQuestionId(@ShardBy @SQLParam("questionId") int questionId);
}
