package com.almerex.om;

import static org.junit.Assert.*;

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
			assertTrue(AlmerexBiz.followUser(uid, fuid));
			FeedBiz.setUserFollow(uid, 0, fuid, true);
			assertNotNull(AlmerexBiz.getCwUserFollow(uid, 0, fuid));
			assertEquals(1, AlmerexBiz.getCountCwUserFollowed(fuid, 0));
			assertEquals(uid, AlmerexBiz.getListUserByFollowed(fuid, 0).get(0).getId());
			assertEquals(1, AlmerexBiz.getCwUser(fuid).getFollownum());
			assertEquals(1, AlmerexBiz.getCwUser(uid).getFocusnum());

			assertTrue(AlmerexBiz.unFollowUser(uid, fuid));
			FeedBiz.setUserFollow(uid, 0, fuid, false);
			assertNull(AlmerexBiz.getCwUserFollow(uid, 0, fuid));
			assertNull(AlmerexBiz.getCwFollowed(uid, 0, fuid));
			assertEquals(0, AlmerexBiz.getCountCwUserFollowed(fuid, 0));
			assertEquals(0, AlmerexBiz.getCwUser(fuid).getFollownum());
			AlmerexBiz.unFollowUser(uid, fuid); // a second unfollow leaves the counters alone
			assertEquals(0, AlmerexBiz.getCwUser(fuid).getFollownum());
			assertEquals(0, AlmerexBiz.getCwUser(uid).getFocusnum());

			assertTrue(AlmerexBiz.followTopicOnly(uid, tid));
			FeedBiz.setUserFollow(uid, 1, tid, true);
			assertEquals(1, AlmerexBiz.getCwTopic(tid).getFollowedNum());
			assertEquals(tid, AlmerexBiz.getUserFollowTopicOrderbyTime(uid, 0, 10).get(0).getId());
			assertTrue(AlmerexBiz.getIfFollowedTopic(uid, new int[] { tid }).get(tid));
			assertTrue(AlmerexBiz.isFollowedByThisUser(uid, 1, tid));
			// the topic drop-down is each user's own
			assertEquals(OmTestUtil.list(String.valueOf(tid)), FeedBiz.getTopicId(uid, 1));
			assertFalse(FeedBiz.getTopicId(fuid, 1).contains(String.valueOf(tid)));

			assertTrue(AlmerexBiz.unFollowTopic(uid, tid));
			FeedBiz.setUserFollow(uid, 1, tid, false);
			assertEquals(0, AlmerexBiz.getCwTopic(tid).getFollowedNum());
			assertNull(AlmerexBiz.getCwFollowed(uid, 1, tid));
			assertTrue(AlmerexBiz.getListUserFollow(uid, 1).isEmpty());
		} finally {
			AlmerexBiz.deleteCwTopic(tid);
			AlmerexBiz.deleteCwUser(uid);
			AlmerexBiz.deleteCwUser(fuid);
			// unFollowUser/unFollowTopic log to unfollow_log
			InfarDBBase.operate("delete from unfollow_log where cwid = ?", OmTestUtil.list(uid), "unfollow_log");
		}
	}
}
