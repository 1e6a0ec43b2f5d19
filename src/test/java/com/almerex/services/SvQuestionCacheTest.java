/*
 * Posts a mock ask form through QuestionService.addQuestionCache and checks that the question
 * lands in the cache table for review, with its topics merged and the poster's nickname. It then
 * edits and deletes the entry through CwQuestionCacheService. A second test expects a
 * RuntimeException when the login cookie is absent.
 */
package com.almerex.services;

import static org.junit.Assert.assertEquals;

import java.util.List;

import javax.servlet.http.Cookie;

import net.paoding.rose.web.RequestPath;
import net.paoding.rose.web.impl.thread.InvocationBean;

import org.junit.After;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import com.almerex.almerex.model.CwQuestionCache;
import com.almerex.question.service.CwQuestionCacheService;
import com.almerex.question.service.QuestionService;

public class SvQuestionCacheTest extends SvBase {
	private final int uid = unique();
	private final String title = "导入" + uid;

	@Test
	public void askFormGoesToCacheForReview() {
		// The user row must exist so that the poster's nickname can be read into the cache entry.
		addUser(uid, "编辑部");
		MockHttpServletRequest req = new MockHttpServletRequest("POST", "/ask");
		// The cw_uid cookie identifies the poster; without it the call is refused, as the second
		// test checks.
		req.setCookies(new Cookie("cw_uid", String.valueOf(uid)));
		req.addParameter("ask", title);
		req.addParameter("question", "<p>一</p>< pagebreak ><p>二</p>");
		req.addParameter("draft_id", "0");
		req.addParameter("codeType", "2");
		// itopics "6,6,7" together with mainItopics "5" must come out as sub_topic_id "5,6,7": the
		// main topic first and the repeated 6 only once.
		req.addParameter("itopics", "6,6,7");
		req.addParameter("mainItopics", "5");
		req.addParameter("newsType", "1");
		req.addParameter("redirUrl", "");
		req.addParameter("province", "1");
		req.addParameter("releaseTime", "2024-01-02 10:00:00");
		bean(QuestionService.class).addQuestionCache(new InvocationBean(req, new MockHttpServletResponse(), new RequestPath(req)));

		CwQuestionCacheService caches = bean(CwQuestionCacheService.class);
		// The title carries the unique uid, so exactly one cache entry matches.
		List<CwQuestionCache> found = caches.findAllByPage(1, 10, title, "", "", 1);
		assertEquals(1, found.size());
		CwQuestionCache c = caches.queryCwQuestionCacheById(found.get(0).getId());
		assertEquals("5,6,7", c.getSub_topic_id());
		assertEquals("编辑部", c.getNickname());
		assertEquals(2, c.getStatus());
		c.setTitle(title + "改");
		caches.updateCwQuestionCache(c);
		assertEquals(title + "改", caches.queryCwQuestionCacheById(c.getId()).getTitle());
		caches.deleteCwQuestionCacheById(c.getId());
		assertEquals(null, caches.queryCwQuestionCacheById(c.getId()));
	}

	@Test(expected = RuntimeException.class)
	public void askWithoutLoginIsRefused() {
		MockHttpServletRequest req = new MockHttpServletRequest("POST", "/ask");
		req.addParameter("ask", title);
		req.addParameter("draft_id", "0");
		// No cookie is set, so this call must throw.
		bean(QuestionService.class).addQuestionCache(new InvocationBean(req, new MockHttpServletResponse(), new RequestPath(req)));
	}

	@After
	public void clean() {
		db("almerex_user").update("delete from cw_user where id=?", uid);
		// Deleting by user id removes cache rows left by either test.
		db("almerex").update("delete from cw_question_cache where user_id=?", uid);
	}
}
