/*
 * Fetches one page of status-0 questions linked to a topic through cw_question_topic, newest
 * create_time first, with every column aliased under a question prefix.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class QuestionInTopicBdo extends BaseBdo {
	private String sql = "select " +
			"question.id questionId," +//0
			"question.user_id questionUser_id," +//1
			"question.nickname questionNickname," +//2
			"question.headUrl_s questionHeadUrl_s," +//3
			"question.title questionTitle," +//4
			"question.content questionContent," +//5
			"question.answer_num questionAnswer_num," +//6
			"question.visit_num questionVisit_num," +//7
			"question.follow_num questionFollow_num," +//8
			"question.elite questionElite," +//9
			"question.create_time questionCreate_time," +//10
			"question.status questionStatus," +//11
			"question.award questionAward " +//12
			"from " +
			"	cw_question question," +
			"   cw_question_topic topicQusetion ";
	/**
	 * parms needs topic_id, lb and le. lb is the offset and le the row count, so lb 20 and le 10
	 * return the 21st to 30th questions.
	 */
	private String sWhere = "where question.id = topicQusetion.question_id and question.status = 0 and topicQusetion.topic_id = {p topic_id} order by question.Create_time desc limit {p lb},{p le}";

	
	public QuestionInTopicBdo() {
		
	}
	
	public static QuestionInTopicBdo getInstance() {
		
		QuestionInTopicBdo bdo = new QuestionInTopicBdo();
		bdo.setDsName("AlmerexDB");
			return bdo;

	}
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception {
		selString = sql;
		// Both fields are reset on each call, so where text left by an earlier call on this
		// instance is not reused.
		whereString = sWhere;
		return super.query(parms, sOrder);
	}
}
