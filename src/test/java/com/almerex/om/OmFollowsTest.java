/*
 * Follows and unfollows a user and then a topic, using two new users and a new topic. Each step
 * writes through AlmerexBiz and then tells the feed server with FeedBiz.setUserFollow, and the
 * test checks the follow rows, counters and follow lists after each step. The finally block
 * deletes the topic, both users and the unfollow log rows.
 */
package com.almerex.om;

import static org.junit.Assert.*;

import com.almerex.Constants;
import com.almerex.biz.AlmerexBiz;
import com.almerex.biz.FeedBiz;
import com.lannonex.zixun.core.db.InfarDBBase;

import org.junit.Test;

/** follow and unfollow a user and a topic the way CommonLogic does (then FeedBiz.setUserFollow) */
public class OmFollowsTest {

	@Test
	public void followAndUnfollowUserAndTopic() throws Exception {
		int uid = OmTestUtil.newUser("om-fan");
		int fuid = OmTestUtil.newUser("om-star");
		int tid = OmTestUtil.newTopic("om-topic-");
		try {
			// The database write comes first, then the feed server is told.
			assertTrue(AlmerexBiz.followUser(uid, fuid));
			FeedBiz.setUserFollow(uid, Constants.FOLLOW_TYPE_USER, fuid, true);
			assertNotNull(AlmerexBiz.getCwUserFollow(uid, Constants.FOLLOW_TYPE_USER, fuid));
			assertEquals(1, AlmerexBiz.getCountCwUserFollowed(fuid, Constants.FOLLOW_TYPE_USER));
			assertEquals(uid, AlmerexBiz.getListUserByFollowed(fuid, Constants.FOLLOW_TYPE_USER).get(0).getId());
			// follownum counts the followed user's fans, and focusnum counts the follower's own
			// follows.
			assertEquals(1, AlmerexBiz.getCwUser(fuid).getFollownum());
			assertEquals(1, AlmerexBiz.getCwUser(uid).getFocusnum());

			assertTrue(AlmerexBiz.unFollowUser(uid, fuid));
			FeedBiz.setUserFollow(uid, Constants.FOLLOW_TYPE_USER, fuid, false);
			assertNull(AlmerexBiz.getCwUserFollow(uid, Constants.FOLLOW_TYPE_USER, fuid));
			// Both the follow row and the followed row are gone after the unfollow.
			assertNull(AlmerexBiz.getCwFollowed(uid, Constants.FOLLOW_TYPE_USER, fuid));
			assertEquals(0, AlmerexBiz.getCountCwUserFollowed(fuid, Constants.FOLLOW_TYPE_USER));
			assertEquals(0, AlmerexBiz.getCwUser(fuid).getFollownum());
			AlmerexBiz.unFollowUser(uid, fuid); // a second unfollow leaves the counters alone
			assertEquals(0, AlmerexBiz.getCwUser(fuid).getFollownum());
			assertEquals(0, AlmerexBiz.getCwUser(uid).getFocusnum());

			assertTrue(AlmerexBiz.followTopicOnly(uid, tid));
			FeedBiz.setUserFollow(uid, Constants.FOLLOW_TYPE_TOPIC, tid, true);
			assertEquals(1, AlmerexBiz.getCwTopic(tid).getFollowedNum());
			assertEquals(tid, AlmerexBiz.getUserFollowTopicOrderbyTime(uid, 0, 10).get(0).getId());
			// getIfFollowedTopic maps each asked topic id to whether uid follows it.
			assertTrue(AlmerexBiz.getIfFollowedTopic(uid, new int[] { tid }).get(tid));
			assertTrue(AlmerexBiz.isFollowedByThisUser(uid, Constants.FOLLOW_TYPE_TOPIC, tid));
			// the topic drop-down is each user's own
			assertEquals(OmTestUtil.list(String.valueOf(tid)), FeedBiz.getTopicId(uid, Constants.FOLLOW_TYPE_TOPIC));
			// fuid follows no topic, so its list lacks tid.
			assertFalse(FeedBiz.getTopicId(fuid, Constants.FOLLOW_TYPE_TOPIC).contains(String.valueOf(tid)));

			assertTrue(AlmerexBiz.unFollowTopic(uid, tid));
			FeedBiz.setUserFollow(uid, Constants.FOLLOW_TYPE_TOPIC, tid, false);
			// Unfollowing drops the topic's followed count back to 0.
			assertEquals(0, AlmerexBiz.getCwTopic(tid).getFollowedNum());
			assertNull(AlmerexBiz.getCwFollowed(uid, Constants.FOLLOW_TYPE_TOPIC, tid));
			assertTrue(AlmerexBiz.getListUserFollow(uid, Constants.FOLLOW_TYPE_TOPIC).isEmpty());
		} finally {
			// Runs even when an assertion fails, so the new users and topic do not outlive the
			// test.
			AlmerexBiz.deleteCwTopic(tid);
			AlmerexBiz.deleteCwUser(uid);
			AlmerexBiz.deleteCwUser(fuid);
			// unFollowUser/unFollowTopic log to unfollow_log
			InfarDBBase.operate("delete from unfollow_log where cwid = ?", OmTestUtil.list(uid), "unfollow_log");
		}
	}
}
