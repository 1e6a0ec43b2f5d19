/*
 * Creates a user, two topics and a question, and links the question to both topics. It adds two
 * answers, a comment and a vote on the first answer, and a question comment, checking each read
 * path. It then deletes everything in a finally block and checks that the answers and comments are
 * gone.
 */
package com.almerex.om;

import static com.almerex.om.OmTestUtil.list;
import static org.junit.Assert.*;

import com.almerex.biz.AlmerexBiz;
import com.lannonex.zixun.core.data.PageDTO;

import java.util.List;

import org.junit.Test;

public class OmQuestionsTest {

	/**
	 * Builds an unsaved answer whose vote count also appears in its content; the create time is
	 * fixed.
	 */
	private static CwAnswer answer(int qid, int uid, int votes) {
		CwAnswer a = new CwAnswer();
		a.setQuestionId(qid);
		a.setUserId(uid);
		a.setContent("answer " + votes);
		a.setVoteNum(votes);
		a.setCreateTime("2012-05-01 11:00:00");
		return a;
	}

	@Test
	public void questionWithTopicsAnswersCommentsAndVotes() {
		int uid = OmTestUtil.newUser("om-asker");
		int t1 = OmTestUtil.newTopic("om-t1-");
		int t2 = OmTestUtil.newTopic("om-t2-");
		CwQuestion q = new CwQuestion();
		q.setUserId(uid);
		q.setTitle("om question");
		q.setContent("which car?");
		q.setCreateTime("2012-05-01 10:30:00");
		int qid = AlmerexBiz.createCwQuestion(q);
		assertTrue(qid > 0);
		// Ids start at 0 so the finally block can run every delete even when a create was never
		// reached.
		int qt1 = 0, qt2 = 0, a1 = 0, a2 = 0, ac = 0, av = 0, qc = 0;
		try {
			CwQuestionTopic qt = new CwQuestionTopic();
			qt.setQuestionId(qid);
			qt.setTopicId(t1);
			qt1 = AlmerexBiz.createCwQuestionTopic(qt);
			// The same object is reused with only the topic id changed, which gives a second link
			// row.
			qt.setTopicId(t2);
			qt2 = AlmerexBiz.createCwQuestionTopic(qt);
			assertEquals(2, AlmerexBiz.getListCwTopicsByQid(qid).size());
			assertEquals(t2, AlmerexBiz.getCwQuestionTopicByQidTid(qid, t2).getTopicId());
			PageDTO byTopic = AlmerexBiz.getPageCwQuestionByTopic(null, "order by a.id", null, 1, 10, t1);
			assertEquals(1, byTopic.getTotalRowCount());
			assertEquals("om question", ((CwQuestion) byTopic.getList().get(0)).getTitle());
			// The create time set on the question reads back as the same string.
			assertEquals("2012-05-01 10:30:00", AlmerexBiz.getCwQuestion(qid).getCreateTime());

			// answers land in cw_answer_{qid % 10}
			a1 = AlmerexBiz.createCwAnswer(answer(qid, uid, 1));
			a2 = AlmerexBiz.createCwAnswer(answer(qid, uid, 5));
			List<CwAnswer> answers = AlmerexBiz.getListCwAnswersByQid(qid);
			assertEquals(2, answers.size());
			// a2, with 5 votes against 1, comes first.
			assertEquals(a2, answers.get(0).getId());
			// The where list holds qid but the second list holds qid + 1, and no answers are
			// counted; the paged call below, with qid in both lists, finds two.
			assertEquals(0, AlmerexBiz.getCountCwAnswer("where question_id = ?", list(qid), list(qid + 1)));
			assertEquals(1, AlmerexBiz.getCwAnswer(a1, qid).getVoteNum());
			PageDTO page = AlmerexBiz.getPageCwAnswer("where question_id = ?", "order by id", list(qid), list(qid), 2, 1);
			assertEquals(2, page.getTotalRowCount());
			// Two rows and two pages mean one row per page, so the last arguments ask for page 2
			// of size 1, which under order by id holds a2.
			assertEquals(2, page.getTotalPage());
			assertEquals(a2, ((CwAnswer) page.getList().get(0)).getId());

			CwAnswerComment comment = new CwAnswerComment();
			comment.setAnswerId(a1);
			comment.setUserId(uid);
			comment.setContent("agreed");
			ac = AlmerexBiz.createCwAnswerComment(comment);
			assertEquals("agreed", AlmerexBiz.getListCwAnswerCommentByAid(a1).get(0).getContent());

			CwAnswerVote vote = new CwAnswerVote();
			vote.setAnswerId(a1);
			vote.setQuestionId(qid);
			vote.setUserId(uid);
			av = AlmerexBiz.createCwAnswerVote(vote);
			assertTrue(AlmerexBiz.isVotedByThisUser(a1, qid, uid));
			// Only a1 was voted on.
			assertFalse(AlmerexBiz.isVotedByThisUser(a2, qid, uid));

			CwQuestionComment qcomment = new CwQuestionComment();
			qcomment.setQuestionId(qid);
			qcomment.setUserId(uid);
			qcomment.setContent("more details please");
			qcomment.setCreateTime("2012-05-01 12:00:00");
			qc = AlmerexBiz.createCwQuestionComment(qcomment);
			assertEquals(qc, AlmerexBiz.getListCwQuestionCommentByQid(qid).get(0).getId());
		} finally {
			AlmerexBiz.deleteCwQuestionComment(qc, qid);
			AlmerexBiz.deleteCwAnswerVote(av, a1);
			AlmerexBiz.deleteCwAnswerComment(ac, a1);
			AlmerexBiz.deleteCwAnswer(a1, qid);
			AlmerexBiz.deleteCwAnswer(a2, qid);
			AlmerexBiz.deleteCwQuestionTopic(qt1);
			AlmerexBiz.deleteCwQuestionTopic(qt2);
			AlmerexBiz.deleteCwQuestion(qid);
			AlmerexBiz.deleteCwTopic(t1);
			AlmerexBiz.deleteCwTopic(t2);
			AlmerexBiz.deleteCwUser(uid);
		}
		// After cleanup, the lookups return null or empty lists for the same ids.
		assertNull(AlmerexBiz.getCwAnswer(a1, qid));
		assertTrue(AlmerexBiz.getListCwAnswersByQid(qid).isEmpty());
		assertTrue(AlmerexBiz.getListCwQuestionCommentByQid(qid).isEmpty());
	}
}
