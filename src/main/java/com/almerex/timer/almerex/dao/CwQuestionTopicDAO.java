/*
 * Maintains the question-to-topic link rows in cw_question_topic: it lists them by topic, inserts
 * and deletes them, and moves one link to another topic. To replace a question's topics, call
 * deleteQuestionTopic first, because it removes every link for that question, then call
 * addQuestionTopic once per topic.
 */
package com.almerex.timer.almerex.dao;

import com.almerex.timer.almerex.model.CwQuestionTopic;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "almerex")
public interface CwQuestionTopicDAO {
	
	@SQL("select id,question_id,topic_id,status from cw_question_topic where topic_id=:topic_id order by id desc")
		public List<CwQuestionTopic> getCWT(@SQLParam("topic_id")int topic_id);
	
	
	@SQL("DELETE FROM cw_question_topic WHERE question_id = :questionId")
	void deleteQuestionTopic(@SQLParam("questionId") int questionId);
	
	@SQL("INSERT INTO cw_question_topic (question_id,topic_id,STATUS) VALUES (:questionId,:topicId,:status) ")
	void addQuestionTopic(@SQLParam("questionId") int questionId, @SQLParam("topicId") int topicId,@SQLParam("status") int status);
	
	/**
	 * Keeps only links whose question has status 0; status is not selected, so it stays unset on
	 * the results.
	 */
	@SQL("select cqt.id,cqt.question_id,cqt.topic_id "+
			" FROM cw_question_topic\tcqt , cw_question cq "+
			" WHERE cqt.question_id = cq.id AND cq.status = 0 AND cqt.topic_id = :1")
	List<CwQuestionTopic> queryWenDa(int topicId);
	
	@SQL("update cw_question_topic set topic_id = :1.topic_id where id = :1.id")
	void updateTopic(CwQuestionTopic questionTopic);
	
}
