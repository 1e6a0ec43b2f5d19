/*
 * Starts one feed server on a free port for the whole class and exercises it through FeedBiz and
 * the follow client handlers. The tests cover question and reply feeds per topic and user, topic
 * links and deletion, random codes, the last update time, stats and user follow lists. Each test
 * uses its own id range, so tests do not see each other's feed items.
 */
package com.almerex.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.almerex.biz.FeedBiz;
import com.almerex.dtbsvr.svr.MinaServer;
import com.almerex.feed.client.GetUserFollowedHandler;
import com.almerex.feed.client.SetUserFollowedHandler;
import com.almerex.feed.server.FeedServer;

import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The feed server on a free port, driven through FeedBiz and the client handlers as the web app does. */
public class FeedServerTest {
	static MinaServer server;

	/**
	 * Binds to port 0 to get a free port, then closes the socket so a server can bind it.
	 */
	static int freePort() throws Exception {
		ServerSocket s = new ServerSocket(0);
		int port = s.getLocalPort();
		s.close();
		return port;
	}

	@BeforeClass
	public static void start() throws Exception {
		int port = freePort();
		new FeedServer().addTaskProc();
		server = new MinaServer(port);
		System.setProperty("FEED_SERVER_PORT", String.valueOf(port));
	}

	@AfterClass
	public static void stop() {
		server.exit();
	}

	static int[] qids(List<QItemInfo> feeds) {
		// Copies the question ids in list order, so Arrays.equals also checks the order of the
		// feed.
		int[] r = new int[feeds.size()];
		for (int i = 0; i < r.length; i++)
			r[i] = feeds.get(i).getQid();
		return r;
	}

	@Test
	public void questionAndReplyFeeds() {
		int tid = 910001, asker = 910002, answerer = 910003;
		long now = System.currentTimeMillis();
		FeedBiz.addCreateQuestionFeed(asker, Arrays.asList(tid), 910011, now);
		FeedBiz.addCreateQuestionFeed(asker, Arrays.asList(tid), 910012, now);
		// Only question 910011 gets a reply, with answer id 77.
		FeedBiz.addReplyQuestionFeed(answerer, 910011, 77, now);

		assertTrue(Arrays.equals(new int[] { 910012, 910011 }, qids(FeedBiz.getTagFeed(tid, 10, 0, 0))));
		// With 910012 as the fourth argument, only 910011 is returned, the item after it in the
		// feed.
		assertTrue(Arrays.equals(new int[] { 910011 }, qids(FeedBiz.getTagFeed(tid, 10, 0, 910012))));
		// A third argument of 1 returns only 910012, the question without a reply, which matches
		// an unanswered count of 1.
		assertTrue(Arrays.equals(new int[] { 910012 }, qids(FeedBiz.getTagFeed(tid, 10, 1, 0))));
		assertEquals(1, FeedBiz.getTagUnAnswerQuestionNum(tid));
		// Asking by the answerer's user id returns the replied question with its latest answer id.
		List<QItemInfo> answered = FeedBiz.getFeeds(new int[0], new int[] { answerer }, new int[0], 10, 0);
		assertEquals(1, answered.size());
		assertEquals(77, answered.get(0).getLatestAnswerid());
	}

	@Test
	public void questionTopicsAndDelete() {
		int tid = 920001, tid2 = 920002, uid = 920003, qid = 920011;
		FeedBiz.addCreateQuestionFeed(uid, Arrays.asList(tid), qid, System.currentTimeMillis());
		FeedBiz.addQuestionTopic(qid, tid2);
		assertEquals(1, FeedBiz.getTagFeed(tid2, 10, 0, 0).size());
		FeedBiz.delQuestionTopic(qid, tid2);
		assertEquals(0, FeedBiz.getTagFeed(tid2, 10, 0, 0).size());

		// After the delete, the question is gone for its topic, its author and its own id.
		FeedBiz.delQuestionFeed(qid, new int[] { tid }, new int[] { uid });
		assertEquals(0, FeedBiz.getFeeds(new int[] { tid }, new int[] { uid }, new int[] { qid }, 10, 0).size());
	}

	@Test
	public void randCodes() {
		String code = FeedBiz.getRandCode(930001);
		assertEquals(4, code.length());
		// The 4-character code is kept, so reading it back for the same user returns it.
		assertEquals(code, FeedBiz.getUserCode(930001));
	}

	@Test
	public void lastUpdateTime() {
		String time = FeedBiz.setLastUpdateTime();
		assertTrue(time.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
		assertEquals(time, FeedBiz.getLastUpdateTime());
	}

	@Test
	public void stats() {
		assertTrue(FeedBiz.getFeedSvrStat(0).startsWith("questions:"));
		// Mode 2 returns this message instead of stats.
		assertEquals("mode should be 0,1", FeedBiz.getFeedSvrStat(2));
	}

	@Test
	public void userFollowed() {
		// a user without cw_user_follow rows: loaded empty from the database, then set through the server
		int uid = 940001;
		assertEquals("0", new GetUserFollowedHandler().getUserIsFollowed(uid, 1, 55));
		assertTrue(new SetUserFollowedHandler().setUserIsFollowed(uid, 1, 55, true));
		assertEquals("1", new GetUserFollowedHandler().getUserIsFollowed(uid, 1, 55));
		assertEquals("55", new GetUserFollowedHandler().getUserFollowListString(uid, 1));
	}

	@Test
	public void closeServer() throws Exception {
		int port = freePort();
		// A second server on its own port is set as nsvr; closeFeedSvr must close it so the
		// connection below is refused.
		FeedServer.nsvr = new MinaServer(port);
		FeedBiz.closeFeedSvr();
		try {
			new Socket("127.0.0.1", port).close();
			fail("still listening");
		} catch (java.net.ConnectException expected) {
		}
	}
}
