/*
 * Creates a question draft, an answer draft, a sent and a received message, and a notice for one
 * random user through AlmerexBiz, then checks counts, reads and updates. It deletes all five in a
 * finally block and checks that the drafts and the notice are gone.
 */
package com.almerex.om;

import static com.almerex.om.OmTestUtil.list;
import static org.junit.Assert.*;

import com.almerex.biz.AlmerexBiz;

import org.junit.Test;

public class OmDraftsNoticesMessagesTest {

	@Test
	public void draftsNoticesAndMessages() {
		// A random uid from 600000000 to 699999999, so rows from other runs are unlikely to share
		// it.
		int uid = 600000000 + OmTestUtil.RND.nextInt(100000000);
		CwQuestionDraft qd = new CwQuestionDraft();
		qd.setUserId(uid);
		qd.setTitle("draft title");
		int qdId = AlmerexBiz.createCwQuestionDraft(qd);
		CwAnswerDraft ad = new CwAnswerDraft();
		ad.setUserId(uid);
		ad.setQuestionId(1);
		ad.setContent("half an answer");
		int adId = AlmerexBiz.createCwAnswerDraft(ad);
		CwMsgSend sent = new CwMsgSend();
		// uid + 1 is the sender, so uid is the receiver and has one unread message.
		sent.setFromId(uid + 1);
		sent.setToId(uid);
		sent.setContent("hi");
		int sentId = AlmerexBiz.createCwMsgSend(sent);
		CwMsgRecieve got = new CwMsgRecieve();
		got.setFromId(uid + 1);
		got.setToId(uid);
		got.setContent("hi");
		int gotId = AlmerexBiz.createCwMsgRecieve(got);
		CwNotice notice = new CwNotice();
		notice.setUserId(uid);
		notice.setContent("someone follows you");
		int noticeId = AlmerexBiz.createCwNotice(notice);
		try {
			assertEquals(2, AlmerexBiz.getCountDraft(uid));
			assertEquals("draft title", AlmerexBiz.getCwQuestionDraft(qdId).getTitle());
			assertEquals("half an answer", AlmerexBiz.getCwAnswerDraft(adId).getContent());

			assertEquals(1, AlmerexBiz.getCountMessageReceiveNew(uid));
			CwMsgRecieve read = AlmerexBiz.getCwMsgRecieve(gotId, uid);
			read.setFlag(1);
			// Setting flag 1 marks the message read, which drops the new-message count to 0.
			assertEquals(1, AlmerexBiz.updateCwMsgRecieve(read));
			assertEquals(0, AlmerexBiz.getCountMessageReceiveNew(uid));
			assertEquals(uid, AlmerexBiz.getCwMsgSend(sentId, uid + 1).getToId());

			// The uid goes into both parameter lists, and operateCwNotice below uses the same
			// pattern.
			assertEquals(1, AlmerexBiz.getListCwNotice("where user_id = ? and status = 0", null, list(uid), list(uid)).size());
			assertEquals(1, AlmerexBiz.operateCwNotice("update cw_notice set status = 1 where user_id = ?", list(uid), list(uid)));
			assertEquals(1, AlmerexBiz.getCwNotice(noticeId, uid).getStatus());
			// Keys combine notice id and user id as "noticeId_uid".
			assertTrue(AlmerexBiz.getCwNoticesMap(new int[] { noticeId }, new int[] { uid }).containsKey(noticeId + "_" + uid));
		} finally {
			AlmerexBiz.deleteCwQuestionDraft(qdId);
			AlmerexBiz.deleteCwAnswerDraft(adId);
			AlmerexBiz.deleteCwMsgSend(sentId, uid + 1);
			AlmerexBiz.deleteCwMsgRecieve(gotId, uid);
			AlmerexBiz.deleteCwNotice(noticeId, uid);
		}
		assertEquals(0, AlmerexBiz.getCountDraft(uid));
		assertNull(AlmerexBiz.getCwNotice(noticeId, uid));
	}
}
