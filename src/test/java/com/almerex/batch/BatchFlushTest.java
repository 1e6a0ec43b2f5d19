package com.almerex.batch;

import static com.almerex.batch.BatchTestDb.*;
import static org.junit.Assert.assertEquals;

import com.almerex.util2.flush.cwnewsgetfinal.FlushCwNewsGetFinal;
import com.almerex.util2.flush.newsdata.FlushNewsData;
import com.almerex.util2.flush.newsdata.FlushNewsData1;
import com.almerex.util2.flush.pageJoural.FlushPageJoural;
import com.almerex.util2.flush.questiontopic.FlushPageTopic;
import com.almerex.util2.flush.questiontopic.FlushQuestionTopic;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BatchFlushTest {

	/**
	 * Runs both before and after each test, so leftovers from a failed run cannot affect the next
	 * one.
	 */
	@Before
	@After
	public void clean() throws Exception {
		exec("delete from newsData where newsUrl like 'http://batchtest/%'", "delete from newsData_1 where newsUrl like 'http://batchtest/%'",
				"delete from cw_news_get_final where Oldurl like 'http://batchtest/%'", "delete from years where id = 990011",
				"delete from almerex.cw_topic where id = 990013", "delete from almerex.cw_page_journal where question_id between 990061 and 990063",
				"delete from almerex.cw_question_topic where question_id between 990061 and 990063");
	}

	@Test
	public void flushNewsDataTakesMainIdAndPageFromTheUrl() throws Exception {
		// URL 990051-3.html is expected to give main_id 990051 and page_index 3.
		exec("insert into newsData (newsUrl) values ('http://batchtest/990051-3.html')");
		FlushNewsData.main(new String[0]);
		assertEquals("990051 3", waitFor("select concat(main_id,' ',page_index) from newsData where newsUrl like 'http://batchtest/%' and main_id > 0"));
	}

	@Test
	public void flushNewsData1TakesMainIdAndPageFromTheUrl() throws Exception {
		// Without a -N suffix, the page is expected to be 1.
		exec("insert into newsData_1 (newsUrl) values ('http://batchtest/990052.html')");
		FlushNewsData1.main(new String[0]);
		assertEquals("990052 1", waitFor("select concat(main_id,' ',page_index) from newsData_1 where newsUrl like 'http://batchtest/%' and main_id > 0"));
	}

	@Test
	public void flushCwNewsGetFinalTakesMainIdAndPageFromTheUrl() throws Exception {
		exec("insert into cw_news_get_final (Oldurl) values ('http://batchtest/990053-2.html')");
		FlushCwNewsGetFinal.main(new String[0]);
		assertEquals("990053 2", waitFor("select concat(main_id,' ',page_index) from cw_news_get_final where Oldurl like 'http://batchtest/%' and main_id > 0"));
	}

	@Test
	public void flushPageJouralSetsTheCarModelTopicOfTheYears() throws Exception {
		// Chain: years 990011 has car model 990012, whose type 2 topic is 990013; the journal's
		// yid list names year 990011.
		exec("insert into years (id,carModelId) values (990011,990012)", "insert into almerex.cw_topic (id,type,obj_id,name) values (990013,2,990012,'BT')",
				"insert into almerex.cw_page_journal (question_id,yid) values (990061,'990011,')");
		FlushPageJoural.main(new String[0]);
		// Expected: topic_id 990013 and sub_topic_id "990013," with its trailing comma.
		assertEquals("990013 990013,", one("select concat(topic_id,' ',sub_topic_id) from almerex.cw_page_journal where question_id = 990061"));
	}

	@Test
	public void flushQuestionTopicRebuildsTopicsFromSubTopicIds() throws Exception {
		// The preset topic 5 row must be gone afterwards, replaced by one row per id in
		// sub_topic_id.
		exec("insert into almerex.cw_page_journal (question_id,main_question_id,release_time,yid,sub_topic_id) values (990062,990062,'2013-05-06 08:00:00','1,','990013,990014,')",
				"insert into almerex.cw_question_topic (question_id,topic_id) values (990062,5)");
		FlushQuestionTopic.main(new String[0]);
		assertEquals("990013,990014", one("select group_concat(topic_id order by topic_id) from almerex.cw_question_topic where question_id = 990062"));
	}

	@Test
	public void flushPageTopicTakesTopicsAndYearsFromTheArticle() throws Exception {
		// The journal's yid 'x' must be overwritten with car_yearid from the article whose
		// questionId matches.
		exec("insert into almerex.cw_page_journal (question_id,yid) values (990063,'x')",
				"insert into cw_news_get_final (Oldurl,questionId,pserid,car_yearid) values ('http://batchtest/990063.html',990063,'990013,','990011,')");
		FlushPageTopic.main(new String[0]);
		// pserid "990013," supplies topic_id 990013 and sub_topic_id as is.
		assertEquals("990013 990013, 990011,", one("select concat(topic_id,' ',sub_topic_id,' ',yid) from almerex.cw_page_journal where question_id = 990063"));
		// The job must also write the question's topic row.
		assertEquals("990013", one("select group_concat(topic_id) from almerex.cw_question_topic where question_id = 990063"));
	}
}
