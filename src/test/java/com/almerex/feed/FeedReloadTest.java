/*
 * Starts a feed server on a free port and loads a question written to the almerex database
 * straight into the feed cache. It then writes a second question and checks that one run of the
 * minute timer adds it. A plain JDBC connection built from almerex.properties writes the test rows
 * and deletes them before the first test and after the last.
 */
package com.almerex.feed;

import static org.junit.Assert.assertEquals;

import com.almerex.biz.FeedBiz;
import com.almerex.dtbsvr.svr.MinaServer;
import com.almerex.feed.server.FeedServer;
import com.almerex.feed.server.ServerTimer;

import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Questions written to the database after start reach the feed cache: LOADFEED_FROM_DB and the minute timer. */
public class FeedReloadTest {
	static MinaServer server;
	static Connection conn;

	@BeforeClass
	public static void start() throws Exception {
		ServerSocket s = new ServerSocket(0);
		int port = s.getLocalPort();
		// Binding to port 0 lets the system pick a free port; the socket is closed so the feed
		// server can take it.
		s.close();
		new FeedServer().addTaskProc();
		server = new MinaServer(port);
		// Publishes the chosen port under FEED_SERVER_PORT for the FeedBiz calls below.
		System.setProperty("FEED_SERVER_PORT", String.valueOf(port));
		Properties p = new Properties();
		p.load(FeedReloadTest.class.getResourceAsStream("/almerex.properties"));
		conn = DriverManager.getConnection("jdbc:mysql://" + p.getProperty("jdbc.dbip") + ":" + p.getProperty("jdbc.port")
				+ "/almerex?useUnicode=true&characterEncoding=UTF-8", p.getProperty("jdbc.user"), p.getProperty("jdbc.password"));
		cleanup();
	}

	static void cleanup() throws Exception {
		Statement st = conn.createStatement();
		st.executeUpdate("delete from cw_question where id in (950001, 950002)");
		st.executeUpdate("delete from cw_question_topic where question_id in (950001, 950002)");
		st.close();
	}

	@AfterClass
	public static void stop() throws Exception {
		cleanup();
		conn.close();
		server.exit();
	}

	static void insertQuestion(int qid, int tid) throws Exception {
		Statement st = conn.createStatement();
		// Only int ids are concatenated into the SQL; status 0 and the current time are stored
		// with each question.
		st.executeUpdate("insert into cw_question (id, user_id, title, content, create_time, status, updateTime) values (" + qid
				+ ", 950009, 'q', 'q', now(), 0, now())");
		st.executeUpdate("insert into cw_question_topic (question_id, topic_id, status) values (" + qid + ", " + tid + ", 0)");
		st.close();
	}

	@Test
	public void loadFromDbAndTimerReload() throws Exception {
		insertQuestion(950001, 950101);
		FeedBiz.loadCache(60 * 1000L, System.currentTimeMillis() + 1000);
		assertEquals(950001, FeedBiz.getTagFeed(950101, 10, 0, 0).get(0).getQid());

		// lastLoadTime moves one second back and the second question is written after it; the
		// sleep then keeps a full second between them before the timer runs once on this thread.
		FeedServer.lastLoadTime = System.currentTimeMillis() - 1000;
		insertQuestion(950002, 950101);
		Thread.sleep(1000);
		new ServerTimer(1).work();
		assertEquals(950002, FeedBiz.getTagFeed(950101, 10, 1, 0).get(0).getQid());
	}
}
