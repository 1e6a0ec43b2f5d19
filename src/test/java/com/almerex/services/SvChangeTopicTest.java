/*
 * Moves questions, followers and page-journal entries from one topic to another through
 * ChangeTopicService, then checks the rows directly with JdbcTemplate in two catalogs. Each test
 * inserts its own topics and question, and the first test also inserts a follow row. clean deletes
 * by the ids held in the fields, whichever test ran.
 */
package com.almerex.services;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;

import com.almerex.changeTopic.service.ChangeTopicService;

public class SvChangeTopicTest extends SvBase {
	/**
	 * oldTopic is rounded down to a multiple of 10 plus 1, so it ends in 1 and newTopic ends in 2.
	 * For example, 1234567 gives 1234561 and 1234562. The follow tables used below, cw_followed_1
	 * and cw_followed_2, match these last digits.
	 */
	private final int oldTopic = unique() / 10 * 10 + 1, newTopic = oldTopic + 1, user = unique();
	private int qid;

	@Test
	public void questionsAndFollowersMoveToNewTopic() throws Exception {
		JdbcTemplate a = db("almerex"), u = db("almerex_user");
		a.update("insert into cw_topic (id, name, type, followed_num) values (?, 'old', 0, 1), (?, 'new', 0, 2)", oldTopic, newTopic);
		a.update("insert into cw_question (title, content, status) values ('q', 'c', 0)");
		// max(id) is taken as the question just inserted, which assumes no other insert happens in
		// between.
		qid = a.queryForInt("select max(id) from cw_question");
		a.update("insert into cw_question_topic (question_id, topic_id, status) values (?, ?, 0)", qid, oldTopic);
		u.update("insert into cw_followed_1 (followed_id, type, user_id, create_time, status) values (?, 1, ?, now(), 0)", oldTopic, user);
		ChangeTopicService change = bean(ChangeTopicService.class);

		change.changeQuestionTopic(oldTopic, newTopic);
		assertEquals(newTopic, a.queryForInt("select topic_id from cw_question_topic where question_id=?", qid));
		// The replaced link is kept in cw_question_topic_old.
		assertEquals(1, a.queryForInt("select count(1) from cw_question_topic_old where questionId=? and topicId=?", qid, oldTopic));

		change.changeTopicPeople(oldTopic, newTopic);
		// The follow row leaves the old topic's table and reappears in the new topic's table.
		assertEquals(0, u.queryForInt("select count(1) from cw_followed_1 where followed_id=?", oldTopic));
		assertEquals(user, u.queryForInt("select user_id from cw_followed_2 where followed_id=?", newTopic));
		// The new topic's followed_num becomes its own 2 plus the old topic's 1, which is 3.
		assertEquals(3, a.queryForInt("select followed_num from cw_topic where id=?", newTopic));
	}

	/** Only the old topic's own entry in sub_topic_id changes, not an id that merely contains its digits. */
	@Test
	public void infoMovesToNewTopic() throws Exception {
		JdbcTemplate a = db("almerex");
		a.update("insert into cw_topic (id, name, type, followed_num) values (?, 'old', 0, 1), (?, 'new', 0, 2)", oldTopic, newTopic);
		a.update("insert into cw_question (title, content, status) values ('q', 'c', 2)");
		qid = a.queryForInt("select max(id) from cw_question");
		// sub_topic_id starts with an id made of "1" and the old id's digits, so only the exact
		// entry may change. For example, old 1234561 gives "11234561,1234561", which must become
		// "11234561,1234562".
		a.update("insert into cw_page_journal (question_id, main_question_id, topic_id, sub_topic_id) values (?, ?, ?, ?)", qid, qid, oldTopic, "1" + oldTopic + "," + oldTopic);

		bean(ChangeTopicService.class).changeInfoTopic(oldTopic, newTopic);
		assertEquals("1" + oldTopic + "," + newTopic, a.queryForObject("select sub_topic_id from cw_page_journal where question_id=?", String.class, qid));
	}

	@After
	public void clean() {
		db("almerex").update("delete from cw_page_journal where question_id=?", qid);
		db("almerex").update("delete from info_topic_change where newTopic_id=?", newTopic);
		db("almerex").update("delete from cw_topic where id in (?, ?)", oldTopic, newTopic);
		db("almerex").update("delete from cw_question where id=?", qid);
		db("almerex").update("delete from cw_question_topic where question_id=?", qid);
		db("almerex").update("delete from cw_question_topic_old where questionId=?", qid);
		// Both follow tables are cleaned, because the follow row moves from _1 to _2.
		for (int t : new int[] { 1, 2 }) {
			db("almerex_user").update("delete from cw_followed_" + t + " where user_id=?", user);
		}
		db("almerex_user").update("delete from cw_followed_old where user_id=?", user);
	}
}
