package com.almerex.batch;

import static com.almerex.batch.BatchTestDb.*;
import static org.junit.Assert.assertEquals;

import com.almerex.util2.getUser.GetUser;
import com.almerex.util2.toQuestion.Impor;
import com.almerex.util2.toQuestion.Merger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BatchQuestionTest {

	@Before
	@After
	public void clean() throws Exception {
		// The question ids come from the final table's questionId column. The rows keyed by
		// question are therefore deleted before cw_news_get_cs_final, which the subquery reads.
		String qids = "(select questionId from cw_news_get_cs_final where Oldurl like 'http://batchtest/%')";
		exec("delete from almerex.cw_question_topic where question_id in " + qids, "delete from almerex.cw_page_journal where question_id in " + qids,
				"delete from almerex.cw_question where id in " + qids, "delete from cw_news_get_cs_final where Oldurl like 'http://batchtest/%'",
				"delete from cw_news_get where Oldurl like 'http://batchtest/%'", "delete from cw_news_get_final where Oldurl like 'http://batchtest/%'",
				"delete from almerex.cw_topic where id = 990013", "delete from almerex_user.cw_user_simple where id in (990014,990041)",
				"delete from almerex_user.cw_user where id = 990041");
		// The seeded articles refer to this topic: its id appears in the cs_final pserid list, and
		// its obj_id 990012 is the raw pserid of the cw_news_get row.
		exec("insert into almerex.cw_topic (id,type,obj_id,name) values (990013,2,990012,'BT车型')");
	}

	@Test
	public void imporTurnsCarMarketArticlesIntoQuestionsWithPagesAndTopics() throws Exception {
		// Simple user 990014 is asserted below as the question's author, so the import resolves
		// the author to this seeded row.
		exec("insert into almerex_user.cw_user_simple (id,username,head_url) values (990014,'bt用户','h.jpg')",
				"insert into cw_news_get_cs_final (Oldurl,main_id,page_index,title,content,create_time,Source,pserid,car_yearid,forumIds,yc_user) values "
						+ "('http://batchtest/990021.shtml',990021,1,'BT问题','内容','2013-05-06 10:00','网上车市网站','990013,','990011,','Forum30,','y')");
		Impor.main(new String[0]);
		// waitFor gives up after about 30 seconds and returns null. The queries below would then
		// contain "null", and the asserts fail.
		String qid = waitFor("select questionId from cw_news_get_cs_final where Oldurl = 'http://batchtest/990021.shtml'");
		assertEquals("BT问题", one("select title from almerex.cw_question where id = " + qid));
		// The nickname comes from the Source column, shortened from "网上车市网站" to "网上车市".
		assertEquals("网上车市", one("select nickname from almerex.cw_question where id = " + qid));
		assertEquals("990014", one("select user_id from almerex.cw_question where id = " + qid));
		// There is one journal row for page 1: the topic from the pserid list, the question itself
		// as main question, and type 1.
		assertEquals("990013 " + qid + " 1", one("select concat(topic_id,' ',main_question_id,' ',type) from almerex.cw_page_journal where question_id = " + qid));
		assertEquals("990013", one("select topic_id from almerex.cw_question_topic where question_id = " + qid));
	}

	@Test
	public void mergerMovesCwNewsGetIntoTheFinalTableWithTopicIds() throws Exception {
		exec("insert into cw_news_get (Oldurl,main_id,title,content,pserid,car_yearid,create_time,updateTime) values "
				+ "('http://batchtest/990031.html',990031,'BT合并','mc',990012,990011,'2013-05-06 10:00:00','2013-05-06 10:00:00')");
		Merger.main(new String[0]);
		String where = " from cw_news_get_final where Oldurl = 'http://batchtest/990031.html'";
		// Merger turns pserid 990012 into topic 990013, the topic whose obj_id is 990012. It
		// writes both ids as lists that end with a comma.
		assertEquals("BT合并 990013, 990011,", one("select concat(title,' ',pserid,' ',car_yearid)" + where));
		// The source row is flagged transferred = 'Y' once it has been moved.
		assertEquals("Y", one("select transferred from cw_news_get where Oldurl = 'http://batchtest/990031.html'"));
	}

	@Test
	public void getUserCopiesRenrenIdNameAndHeadFromCwUser() throws Exception {
		// The simple row starts with rrid 0 and no name or head. The full cw_user row holds the
		// values that GetUser should copy.
		exec("insert into almerex_user.cw_user_simple (id,rrid) values (990041,0)",
				"insert into almerex_user.cw_user (id,rrid,username,headUrl_s) values (990041,4242,'btu','hs.jpg')");
		GetUser.main(new String[0]);
		// username is copied as it stands, and headUrl_s lands in head_url.
		assertEquals("4242 btu hs.jpg", one("select concat(rrid,' ',username,' ',head_url) from almerex_user.cw_user_simple where id = 990041"));
	}
}
