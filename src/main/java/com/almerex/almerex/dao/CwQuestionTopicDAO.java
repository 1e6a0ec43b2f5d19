/*
 * Reads and writes the cw_question_topic link rows that tie questions to topics, looked up by
 * question, by topic or by row id. Methods bind named parameters through @SQLParam or positional
 * ones such as :1. The paged question query and its count share the same topic filter, so callers
 * can page through a topic's distinct questions.
 */
package com.almerex.almerex.dao;

import com.almerex.almerex.model.CwQuestionTopic;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

/**
 * CRUD Dao for Table cw_question_topic.
 */
@DAO(catalog = "almerex")
public interface CwQuestionTopicDAO {

    static final String TABLE_NAME = " cw_question_topic ";
    static final String FIELD_NOID = "  question_id,  topic_id,  status ";
    static final String ALL_FIELD = "id,   question_id,  topic_id,  status ";
    static final String INSERT_VALUE = "  :item.question_id,  :item.topic_id,  :item.status ";
    static final String UPDATE_FIELD = "  question_id=:item.question_id,  question_id=:item.topic_id,  question_id=:item.status ";

    @ReturnGeneratedKeys
    @SQL("insert into " + TABLE_NAME + " ( " + FIELD_NOID + " ) values ( " + INSERT_VALUE + ")")
    int add(@SQLParam("item") CwQuestionTopic item);

    @SQL("select " + ALL_FIELD + " from cw_question_topic where topic_id=:topic_id order by id desc")
    List<CwQuestionTopic> getCWT(@SQLParam("topic_id") int topicId);

    @SQL("DELETE FROM cw_question_topic WHERE question_id = :questionId")
    void deleteQuestionTopic(@SQLParam("questionId") int questionId);

    @SQL("INSERT INTO cw_question_topic (question_id,topic_id,STATUS) VALUES (:questionId,:topicId,:status) ")
    void addQuestionTopic(@SQLParam("questionId") int questionId, @SQLParam("topicId") int topicId,
                          @SQLParam("status") int status);

    /**
     * Joins cw_question and keeps only links whose question has status 0; only id, question_id and
     * topic_id are selected, so status stays unset on the results.
     */
    @SQL("select cqt.id,cqt.question_id,cqt.topic_id  FROM cw_question_topic\tcqt , cw_question cq  WHERE cqt.question_id = cq.id AND cq.status = 0 AND cqt.topic_id = :1")
    List<CwQuestionTopic> queryWenDa(int topicId);

    @SQL("update cw_question_topic set topic_id = :1.topic_id where id = :1.id")
    void updateTopic(CwQuestionTopic questionTopic);

    /**
     * Moves every link of the old topic onto the new topic in one statement.
     */
    @SQL("update cw_question_topic set topic_id = :newTopicId where topic_id = :oldTopicId")
    void updateByTopicId(@SQLParam("newTopicId") int newTopicId, @SQLParam("oldTopicId") int oldTopicId);

    /**
     * MySQL limit takes offset then count: offset 20 and limit 10 return the 21st to 30th distinct
     * question ids, highest id first.
     */
    @SQL("select distinct(question_id) from cw_question_topic where topic_id=:topic_id order by question_id desc limit :offset, :limit ")
    List<Integer> getCwquestionTopics(@SQLParam("topic_id") int topic_id, @SQLParam("offset") int offset,
                                      @SQLParam("limit") int limit);

    /**
     * Counts distinct question ids under the same topic filter as the paged query, giving the
     * total for paging.
     */
    @SQL("select count(distinct(question_id)) from cw_question_topic where topic_id=:topic_id  ")
    int getCwquestionTopicCount(@SQLParam("topic_id") int topic_id);

    @SQL("select " + ALL_FIELD + " from " + TABLE_NAME + " where question_id=:questionId order by id desc")
    List<CwQuestionTopic> getByQuestionId(@SQLParam("questionId") int questionId);
}
