/*
 * Keeps cw_question_topic_old rows, one per question and topic pair with an update time, added one
 * at a time and deleted by that pair.
 */
package com.almerex.almerex.dao;

import com.almerex.almerex.model.CwQuestionTopicOld;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "almerex")
public interface CwQuestionTopicOldDAO {
    public static String cols = "questionId,topicId,updateTime";

    @SQL("delete from cw_question_topic_old where questionId=:1 and topicId = :2")
    void delete(int questionId, int topicId);

    @SQL(" insert into cw_question_topic_old ("+cols +") values ( :1.questionId , :1.topicId, :1.updateTime)  ")
    public void add(CwQuestionTopicOld questionTopicOld);
}
