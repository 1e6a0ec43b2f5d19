/*
 * Jade DAO for the ask_import_question table. It inserts questions, rewrites them by id, and
 * counts or pages them by topic and officalId. The column list and the value list are concatenated
 * positionally into the insert, so they must change together.
 */
package com.almerex.timer.autodata238.dao;

import com.almerex.timer.autodata238.model.AskImportQuestion;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata238")
public interface AskImportQuestionDAO {

	 String TABLE_NAME =" ask_import_question ";
	
	 String FIELD_NOID ="  userId,  "
			+ "nickName,  "
			+ "userHead, "
			+ "title,  "
			+ "content, "
			+ "createTime, "
			+ "topicId, "
			+ "officalId, "
			+ "typeId ";
	  
	 String ALL_FIELD ="id,   userId,  "
			+ "nickName,  "
			+ "userHead, "
			+ "title,  "
			+ "content, "
			+ "createTime, "
			+ "topicId, "
			+ "officalId, "
			+ "typeId ";
	 
	 /**
	  * Its nine parameters line up one-to-one with the nine names in FIELD_NOID, from userId
	  * through typeId.
	  */
	 String INSERT_VALUE =" "
			+ " :question.userId,  "
			+ ":question.nickName,  "
			+ ":question.userHead, "
			+ ":question.title,  "
			+ ":question.content, "
			+ ":question.createTime, "
			+ ":question.topicId, "
			+ ":question.officalId,  "
			+ ":question.typeId ";
	 
	 String UPDATE_FIELD =" "
			+ "userId=:question.userId,  "
			+ "nickName=:question.nickName,  "
			+ "userHead=:question.userHead, "
			+ "title=:question.title,  "
			+ "content=:question.content, "
			+ "createTime=:question.createTime, "
			+ "topicId=:question.topicId, "
			+ "officalId=:question.officalId, "
			+ "typeId=:question.typeId ";
	 
	 /**
	  * Returns the generated id, since the insert omits id.
	  */
	 @ReturnGeneratedKeys
	 @SQL("insert into "+TABLE_NAME+"  ("+FIELD_NOID+"  ) values (" +INSERT_VALUE+")")
	 int add(@SQLParam("question") AskImportQuestion question);
	 
	 /**
	  * Overwrites every column except id, including createTime, with the bean's current values, so
	  * the caller must pass a fully populated question.
	  */
	 @SQL(" update "+TABLE_NAME+"  set "+UPDATE_FIELD+" " +" where id =:question.id ")
	 void updateByQuestionId(@SQLParam("question") AskImportQuestion question);
	 
	 /**
	  * The comparison is strictly greater than topicId, so passing 0 counts every row with a
	  * positive topicId for that officalId.
	  */
	 @SQL(" select count(1) "+" from  " + TABLE_NAME +" where topicId >:topicId and  officalId=:officalId " )
	 int getCountByTopicIdAndOfficialId(@SQLParam("topicId") int topicId,@SQLParam("officalId") int officalId);

	 /**
	  * Uses the same filter as the count. There is no ORDER BY, so the row order across pages is
	  * whatever the database returns.
	  */
	 @SQL(" select "+ALL_FIELD+" from  " + TABLE_NAME +" where topicId >:topicId and  officalId=:officalId  limit :offset, :limit " )
	 List<AskImportQuestion> getByTopicIdAndOfficialId(@SQLParam("topicId") int topicId,
			@SQLParam("officalId") int officalId, @SQLParam("offset") int offset,
			@SQLParam("limit") int limit);
	 
}
