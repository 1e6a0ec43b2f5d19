/*
 * Checks user lookups, view records and question actions for one user. It then checks that answers
 * by user are still served from a cache after their rows are gone. Several tables are split by the
 * last digit of an id, so names are built from id % 10; for a qid ending in 4, the answer table is
 * cw_answer_4. uid and qid come from unique() for each test instance.
 */
package com.almerex.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Test;

import com.almerex.almerex_user.model.CwAnswer;
import com.almerex.almerex_user.model.CwUserQuestionAction;
import com.almerex.almerex_user.model.CwUserViewNews;
import com.almerex.almerex_user.service.CwUserService;
import com.almerex.almerex_user.service.CwUserViewService;
import com.almerex.almerex_user.service.UserQuestionActionService;
import com.almerex.biz.AlmerexBiz;

public class SvUserTest extends SvBase {
	private final int uid = unique();
	private final int qid = unique();

	@Test
	public void userViewsAndActions() {
		addUser(uid, "车友");
		CwUserService users = bean(CwUserService.class);
		// Expects the username and small head url of the user row addUser created for this uid.
		assertEquals("u" + uid, users.getById(uid).getUsername());
		assertEquals("/h.jpg", users.getCwUsersByIds(Arrays.asList(uid)).get(0).getHeadUrl_s());

		CwUserViewService views = bean(CwUserViewService.class);
		// Checked both before and after the add, so the true result can only come from this test's
		// row.
		assertFalse(views.haveCwUserViewNews(qid, uid));
		CwUserViewNews v = new CwUserViewNews();
		v.setUserId(uid);
		v.setNewsId(qid);
		v.setVisitTime(new Date());
		views.addCwUserViewNews(v);
		assertTrue(views.haveCwUserViewNews(qid, uid));

		UserQuestionActionService actions = bean(UserQuestionActionService.class);
		CwUserQuestionAction a = new CwUserQuestionAction();
		a.setUserId(uid);
		a.setQuestionId(qid);
		a.setActionType(1);
		int id = actions.insert(a);
		// Inserting the same action again returns the first id and leaves one row, as the count
		// then confirms.
		assertEquals(id, actions.insert(a));
		assertEquals(1, actions.getCountBy(uid, qid, 1));
		actions.deleteBy(uid, qid, 1);
		assertNull(actions.getOneBy(uid, qid, 1));
		a.setUserId(0);
		// A user id of 0 is expected to be refused with a result of 0.
		assertEquals(0, actions.insert(a));
	}

	@Test
	public void answersOfUserAreKeptInEhcache() {
		UserQuestionActionService actions = bean(UserQuestionActionService.class);
		CwAnswer answer = new CwAnswer();
		answer.setQuestion_id(qid);
		answer.setUser_id(uid);
		answer.setContent("答");
		answer.setAnny(0);
		answer.setCreate_time(new Date());
		actions.addCwAnswer(answer);
		assertEquals(1, actions.getByUserAndQuestion(uid, Arrays.asList(qid)).size());
		assertEquals("答", AlmerexBiz.getListCwAnswersByQid(qid).get(0).getContent()); // the old layer, as the question page

		// Deletes the answer under the service. The map call below must still return it, so the
		// value comes from a cache filled by the calls above.
		db("almerex").update("delete from cw_answer_" + qid % 10 + " where user_id=?", uid);
		assertEquals(qid, (int) actions.getByUserAndQuestionMap(uid, Arrays.asList(qid)).get(qid).getQuestion_id());
		// news comments of the same id are cached apart from the answers
		assertTrue(actions.getByUserAndNewsMap(uid, Arrays.asList(qid)).isEmpty());
	}

	@After
	public void clean() {
		db("almerex_user").update("delete from cw_user where id=?", uid);
		// View rows are split by the news id and action rows by the user id, so each delete builds
		// its table name from a different id.
		db("almerex_user").update("delete from cw_user_view_news_" + qid % 10 + " where user_id=?", uid);
		db("almerex_user").update("delete from cw_user_questionAction_" + uid % 10 + " where userId=?", uid);
		db("almerex").update("delete from cw_answer_" + qid % 10 + " where user_id=?", uid);
	}
}
