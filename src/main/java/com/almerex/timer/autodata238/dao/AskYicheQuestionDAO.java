/*
 * Jade DAO for the ask_yiche_question table, keyed by a caller-supplied questionId. It inserts and
 * rewrites questions, and pages or counts them by parseId. The insert names no columns, so the
 * value list must match the table's physical column order.
 */
package com.almerex.timer.autodata238.dao;

import com.almerex.timer.autodata238.model.AskYicheQuestion;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata238")
public interface AskYicheQuestionDAO {
	
	String TABLE_NAME =" ask_yiche_question ";
	
	String FIELD_NOID = "  content,  carModelId,  "
			+ "brandId, "
			+ "tag, "
			+ " createTime, "
			+ " userName, "
			+ "title, "
			+ "parseId ";
	
	/**
	 * The read order, questionId then the eight data columns, is the same order that INSERT_VALUE
	 * binds.
	 */
	String ALL_FIELD =" questionId,   content,  carModelId,  "
			+ "brandId, "
			+ "tag, "
			+ " createTime, "
			+ " userName, "
			+ "title, "
			+ "parseId ";
	
	/**
	 * Nine values, with questionId first, are bound positionally because the insert lists no
	 * columns; reordering this or the table breaks the insert.
	 */
	String INSERT_VALUE=" "
			+ ":question.questionId,"
			+ " :question.content, "
			+ " :question.carModelId, "
			+ " :question.brandId,"
			+ " :question.tag, "
			+ " :question.createTime, "
			+ " :question.userName,"
			+ " :question.title, "
			+ " :question.parseId";
	
	String UPDATE_FIELD=" "
			+ "content =:question.content, "
			+ " carModelId =:question.carModelId, "
			+ " brandId =:question.brandId,"
			+ " tag =:question.tag, "
			+ " createTime =:question.createTime, "
			+ " userName =:question.userName,"
			+ " title =:question.title, "
			+ "parseId=:question.parseId ";
	
	/**
	 * The questionId must already be set on the bean, since this insert requests no generated key
	 * and returns nothing.
	 */
	@SQL("insert into "+TABLE_NAME +" values ( "+INSERT_VALUE+")")
	public void add(@SQLParam("question") AskYicheQuestion askYicheQuestion);

	/**
	 * Rewrites every column except questionId with the bean's values.
	 */
	@SQL(" update "+TABLE_NAME+" set "+UPDATE_FIELD+" where questionId =:question.questionId ")
	public void updateByQuestionId(@SQLParam("question") AskYicheQuestion askYicheQuestion);
	
	/**
	 * Pages the rows for one parseId; the total comes from the count query below.
	 */
	@SQL(" select "+ALL_FIELD+" "
			+ " from  "+TABLE_NAME+" "
			+ "  where parseId =:parseId  limit :offset, :limit ")
    List<AskYicheQuestion> getAskYicheQuestionByParseIdList(@SQLParam("parseId") int parseId,
			   @SQLParam("offset") int offset,
			   @SQLParam("limit") int limit);
	
	@SQL(" select  count(1)"
			+ " from  "+TABLE_NAME+" "
			+ "  where parseId=:parseId ")
	int getAskYicheQuestionByParseIdCount(@SQLParam("parseId") int parseId);
}
