/*
 * Jade DAO for the ask_yiche_answer table. It inserts answers and pages or counts them per
 * question, and questionId is the shard key on every method. The insert is assembled from
 * FIELD_NOID and INSERT_VALUE, whose five entries must stay in matching order.
 */
package com.almerex.timer.autodata238.dao;

import com.almerex.timer.autodata238.model.AskYicheAnswer;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;
import net.paoding.rose.jade.annotation.ShardBy;

@DAO(catalog = "autodata238")
public interface AskYicheAnswerDAO {
	
	String TABLE_NAME =" ask_yiche_answer ";
	
	String FIELD_NOID = "  questionId,  "
			+ "content,  "
			+ "createTime, "
			+ "userName,  "
			+ "isBest ";
	
	String ALL_FIELD ="id,   questionId,  "
			+ "content,  "
			+ "createTime, "
			+ "userName,  "
			+ "isBest ";
	
	String INSERT_VALUE=" "
			+ " :answer.questionId,  "
			+ ":answer.content,  "
			+ ":answer.createTime, "
			+ ":answer.userName,  "
			+ ":answer.isBest ";
	
	/**
	 * This SET list includes createTime, so an update built from it replaces the stored time as
	 * well.
	 */
	String UPDATE_FIELD=" "
			+ " questionId=:answer.questionId,  "
			+ "content=:answer.content,  "
			+ "createTime=:answer.createTime, "
			+ "userName=:answer.userName,  "
			+ "isBest=:answer.isBest ";
	
	/**
	 * Returns the generated id. The shard comes from the questionId argument, while the stored
	 * value comes from askYicheAnswer.questionId, so both must match.
	 */
	@ReturnGeneratedKeys
	@SQL("insert into "+TABLE_NAME+"  ("+FIELD_NOID+"  ) values (" +INSERT_VALUE+")")
	public int add(@ShardBy int questionId,@SQLParam("answer") AskYicheAnswer askYicheAnswer);
	
	/**
	 * Sorted newest first by id. For example, offset 0 and limit 10 returns the ten most recent
	 * answers for that question.
	 */
	@SQL("select "+ALL_FIELD+"  from "+TABLE_NAME+"  where questionId=:questionId  order by id desc  limit :offset, :limit" )
	public List<AskYicheAnswer> getAnswerByQuestionId(@ShardBy @SQLParam("questionId") int questionId,@SQLParam("offset") int offset,
			@SQLParam("limit") int limit);
	
	@SQL("select count(1) from "+TABLE_NAME+"  where questionId=:questionId  " )
	public int getCountAnswerByQuestionId(@ShardBy @SQLParam("questionId") int questionId);
}
