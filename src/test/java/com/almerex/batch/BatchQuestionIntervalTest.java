/*
 * Runs one pass of QuestionInterval.toQuestion against the local database and checks what it
 * builds from a single cw_question_cache row: a question per page, page journal rows, a topic
 * link, follow and action rows for the user, and a feed entry. Every row the job can produce for
 * user 990081 or topic 990013 is deleted before and after the test, so one run never sees
 * another's leftovers. The seeded ids place the user and topic rows in known sharded tables with
 * the suffixes _1 and _3.
 */
package com.almerex.batch;

import static com.almerex.batch.BatchTestDb.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.almerex.Constants;
import com.almerex.biz.AlmerexBiz;
import com.almerex.timer.interval.question.QuestionInterval;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BatchQuestionIntervalTest {

	/**
	 * Selects the ids of every question owned by the test user. It finds nothing once cw_question
	 * has been emptied, so the deletes that use it have to run first.
	 */
	private static final String QIDS = "(select id from almerex.cw_question where user_id = 990081)";

	@Before
	@After
	public void clean() throws Exception {
		// Order matters: the rows keyed by question are removed through QIDS while cw_question
		// still holds the user's questions, and cw_question itself is cleared only after them.
		exec("delete from almerex.cw_feedRecord_3 where relaId in " + QIDS, "delete from almerex.cw_question_topic where question_id in " + QIDS,
				"delete from almerex.cw_page_journal where question_id in " + QIDS, "delete from almerex.cw_question where user_id = 990081",
				"delete from almerex.cw_question_cache where user_id = 990081", "delete from almerex.cw_topic where id = 990013",
				"delete from almerex_user.cw_user_follow_1 where user_id = 990081", "delete from almerex_user.cw_user_question_action_1 where user_id = 990081");
		// The new question's id changes from run to run, so all ten suffixes from 0 to 9 are
		// cleared rather than one.
		for (int i = 0; i < 10; i++) {
			exec("delete from almerex_user.cw_followed_" + i + " where user_id = 990081");
		}
	}

	@Test
	public void dueCacheRowBecomesAQuestionWithPagesTopicFollowAndFeed() throws Exception {
		// The content holds one pagebreak marker between two paragraphs, so two questions are
		// expected. The topic is seeded with qut_num 4 so that the count update can be checked
		// below.
		exec("insert into almerex.cw_topic (id,type,obj_id,name,qut_num) values (990013,2,990012,'BT',4)",
				"insert into almerex.cw_question_cache (user_id,nickname,title,content,create_time,topic_id,sub_topic_id,yid) values "
						+ "(990081,'bt','BT缓存','<p>第一页</p><!-- pagebreak --><p>第二页</p>','2013-05-06 10:00:00',990013,'990013,','990011,')");
		// The pass runs synchronously, so the asserts below can read its results straight from the
		// database.
		new QuestionInterval().toQuestion();
		// The lowest id is the first page, which the journal rows treat as the main question.
		String qid = one("select min(id) from almerex.cw_question where user_id = 990081");
		// Two pages give two questions: the first keeps the cache title and the second gets "(2)"
		// appended.
		assertEquals("BT缓存,BT缓存(2)", one("select group_concat(title order by id) from almerex.cw_question where user_id = 990081"));
		// Both journal rows point at the first page; for a main id of 123 this gives "123,123".
		assertEquals(qid + "," + qid, one("select group_concat(main_question_id) from almerex.cw_page_journal where question_id in " + QIDS));
		// The group_concat across both questions yields a single value, so only one topic link row
		// is written.
		assertEquals("990013", one("select group_concat(topic_id) from almerex.cw_question_topic where question_id in " + QIDS));
		// The seeded 4 plus one gives 5.
		assertEquals("5", one("select followed_num from almerex.cw_topic where id = 990013")); // the DAO writes qut_num + 1 there
		// shards by key % 10: the user 990081, the question, the topic 990013
		assertEquals(qid, one("select follow_id from almerex_user.cw_user_follow_1 where user_id = 990081 and type = 2"));
		// The count goes through AlmerexBiz rather than SQL, so the follower row the job adds for
		// the main question is checked the way the question page reads it.
		assertEquals(1, AlmerexBiz.getCountCwUserFollowed(Integer.parseInt(qid), Constants.FOLLOW_TYPE_QUESTION)); // the question page's follow count
		// Two action rows are expected for the user, of types 1 and 2.
		assertEquals("1,2", one("select group_concat(action_type order by action_type) from almerex_user.cw_user_question_action_1 where user_id = 990081"));
		// Only the first page's text reaches the feed, with its markup removed: "<p>第一页</p>"
		// becomes "第一页".
		assertEquals("990013 第一页", one("select concat(topicId,' ',content) from almerex.cw_feedRecord_3 where relaId = " + qid));
		// The cache row is removed once it has been converted.
		assertNull(one("select id from almerex.cw_question_cache where user_id = 990081"));
	}
}
