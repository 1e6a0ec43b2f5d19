/*
 * Adds news, a main comment and a reply to it, and checks the counts kept on the news, on the main
 * comment and in the per-user comment table. It then deletes the reply and checks that the reply
 * counts drop to zero.
 */
package com.almerex.services;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Test;

import com.almerex.almerex.model.CwNews;
import com.almerex.almerex.model.CwNewsComment;
import com.almerex.almerex.service.CwNewsCommentService;
import com.almerex.almerex.service.CwNewsService;

public class SvNewsCommentTest extends SvBase {
	private final int user = unique();
	private int newsId;

	private static CwNewsComment comment(int newsId, int user, int mainCommentId) {
		CwNewsComment c = new CwNewsComment();
		c.setNewsid(newsId);
		c.setUserid(user);
		c.setContent("好车");
		// Type 1 marks a main comment (mainCommentId 0); type 2 marks a reply.
		c.setType(mainCommentId == 0 ? 1 : 2);
		c.setMainCommentId(mainCommentId);
		c.setCreateTime(new Date());
		return c;
	}

	@Test
	public void commentReplyCountsAndDelete() {
		CwNewsService news = bean(CwNewsService.class);
		CwNewsCommentService comments = bean(CwNewsCommentService.class);
		CwNews n = new CwNews();
		n.setTitle("评论测试");
		n.setContent("<p>x</p>");
		newsId = news.addCwNews(n);

		int mainId = comments.addNewsComment(comment(newsId, user, 0));
		CwNewsComment reply = comment(newsId, user, mainId);
		// The id is stored on the reply so the reply can be found later and passed to
		// delNewsComment.
		reply.setId(comments.addNewsComment(reply));

		assertEquals(1, comments.getMainNewsCommentCount(newsId));
		// The per-user table is chosen by user % 10; for example, user 1234567 maps to
		// cw_user_comment_7. Its item_id holds the news id.
		assertEquals(newsId, db("almerex_user").queryForInt("select item_id from cw_user_comment_" + user % 10 + " where comment_id=?", mainId));
		assertEquals(1, comments.getSubNewsCommentCount(newsId, mainId));
		// The news commentNum counts both the main comment and the reply, which gives 2.
		assertEquals(2, news.getById(newsId).getCommentNum());
		// The main comment's own commentNum counts only its replies.
		assertEquals(1, comments.getNewsComment(newsId, mainId).getCommentNum());
		assertEquals(reply.getId(), comments.getSubNewsComment(newsId, Arrays.asList(mainId)).get(mainId).get(0).getId());

		comments.delNewsComment(reply);
		assertEquals(0, comments.getSubNewsCommentCount(newsId, mainId));
		assertEquals(0, comments.getNewsComment(newsId, mainId).getCommentNum());
	}

	@After
	public void clean() {
		db("almerex").update("delete from cw_news where id=?", newsId);
		// Comments live in a table chosen by newsId % 10.
		db("almerex").update("delete from cw_news_comment_" + newsId % 10 + " where newsid=?", newsId);
		db("almerex_user").update("delete from cw_user_comment_" + user % 10 + " where user_id=?", user);
	}
}
