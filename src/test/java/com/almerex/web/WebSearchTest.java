/*
 * Exercises /search and the question queue sender against the search server that
 * searchserver.SearchServer starts in this process; each test stops it in finally so the port is
 * free for the next start.
 */
package com.almerex.web;

import static com.almerex.web.WebAppServer.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.almerex.util.QuestionSendUtil;
import com.sun.net.httpserver.HttpServer;

/** /search through SearchLogic, with the search server stand-in (stubs/searchserver) searching the database. */
public class WebSearchTest {
	/**
	 * Base id; questions ID..ID+2 and topic ID belong to this class.
	 */
	static final int ID = 918001;

	@Test
	public void searchFindsQuestionsAndTopicsByKeyword() throws Exception {
		cleanup();
		HttpServer hs = searchserver.SearchServer.start();
		try {
			sql("insert into almerex.cw_question(id,status,create_time,user_id,title) values(" + ID + ",0,'2012-05-06 10:00:00',1,'Sx18hub cleaning'),("
					+ (ID + 1) + ",0,'2012-05-07 10:00:00',1,'Which Sx18hub caps'),(" + (ID + 2) + ",0,now(),1,'Other wheels')",
				"insert into almerex.cw_topic(id,name,create_time) values(" + ID + ",'Sx18hub topic',now())");
			String r = get("/search?q=Sx18hub");
			assertTrue(r, r.contains("<b>listLength</b>: 2"));
			// (?s) lets '.' cross lines; [^\n]* requires the first result on the contentList line,
			// before the second one.
			assertTrue(r, r.matches("(?s).*id=\"contentList\">[^\n]*title: Sx18hub cleaning.*title: Which Sx18hub caps.*") && !r.contains("Other wheels"));
			r = get("/search?q=Sx18hub&t=topic");
			assertTrue(r, r.contains("<b>listLength</b>: 1") && r.matches("(?s).*id=\"contentList\">[^\n]*name: Sx18hub topic.*"));
			r = get("/search?q=Sx18none");
			// No match gives length 0 and omits the list element.
			assertTrue(r, r.contains("<b>listLength</b>: 0") && !r.contains("id=\"contentList\""));
		} finally {
			hs.stop(0);
			cleanup();
		}
	}

	@Test
	public void questionsWaitInTheQueueUntilTheSearchServerAnswers() throws Exception {
		// The queued entry is reset first, so the counts below start from one row.
		sql("delete from almerex.cw_question_4_search where id=" + ID, "insert into almerex.cw_question_4_search(id,qid) values(" + ID + "," + ID + ")");
		// With no server listening, the row must stay queued.
		QuestionSendUtil.send(); // the search server is down
		assertEquals("1", WebAdminToolsTest.one("select count(*) from almerex.cw_question_4_search where id=" + ID));
		HttpServer hs = searchserver.SearchServer.start();
		try {
			QuestionSendUtil.send();
		} finally {
			hs.stop(0);
		}
		// Once the server answered, the row has left the queue.
		assertEquals("0", WebAdminToolsTest.one("select count(*) from almerex.cw_question_4_search where id=" + ID));
	}

	static void cleanup() throws Exception {
		sql("delete from almerex.cw_question where id between " + ID + " and " + (ID + 2), "delete from almerex.cw_topic where id=" + ID);
	}
}
