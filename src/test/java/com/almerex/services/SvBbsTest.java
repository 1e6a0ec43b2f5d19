/*
 * Checks BbsService threading with a main post, two replies under it and one comment on the first
 * reply, then reply counts, paging and the comment map. The shared page size is changed only for
 * the paging checks and restored in finally.
 */
package com.almerex.services;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import com.almerex.almerex_bbs.model.CwBbsComment;
import com.almerex.almerex_bbs.model.CwBbsContent;
import com.almerex.bbs.service.BbsService;

public class SvBbsTest extends SvBase {
	/**
	 * A unique user id tags every row, so clean can delete by userId alone.
	 */
	private final int user = unique();
	private int mainId;

	private static CwBbsContent post(int user, int parentId, String text) {
		CwBbsContent c = new CwBbsContent();
		c.setTitle(text);
		c.setContent(text);
		c.setUserId(user);
		c.setTopicId(1);
		c.setParentId(parentId);
		return c;
	}

	@Test
	public void postRepliesCommentAndPages() {
		BbsService bbs = bean(BbsService.class);
		// parentId 0 makes a main post; the replies pass the main post's id instead.
		mainId = bbs.insertContent(post(user, 0, "主帖"));
		int first = bbs.insertContent(post(user, mainId, "一楼"));
		bbs.insertContent(post(user, mainId, "二楼"));
		CwBbsComment comment = new CwBbsComment();
		comment.setContentId(first);
		comment.setMainContentId(mainId);
		comment.setUserId(user);
		comment.setContent("顶");
		bbs.insertComment(comment);

		// contentCount counts the two replies, not the main post itself.
		assertEquals(2, bbs.getContentById(mainId).getContentCount());
		List<CwBbsContent> page = bbs.getContentById(mainId, 1, 0);
		assertEquals(first, page.get(0).getId());
		// The comment map is keyed by content id, and the first reply carries the one comment.
		assertEquals(1, bbs.getCommentMapByContents(Arrays.asList(bbs.getMainContentById(mainId), page.get(0))).get(first).size());
		int perPage = bbs.getOnePageCount();
		try {
			// With one reply per page, two replies make 2 pages, and page 2 holds the second
			// reply.
			bbs.setOnePageCount(1);
			assertEquals(2, bbs.getContentPageNumById(mainId));
			assertEquals("二楼", bbs.getContentById(mainId, 2, 0).get(0).getContent());
		} finally {
			// The page size is state on the shared bean, so it is put back for later tests.
			bbs.setOnePageCount(perPage);
		}
	}

	@After
	public void clean() {
		db("almerex_bbs").update("delete from cw_bbs_content where userId=?", user);
		// Comments live in a table chosen by mainId % 10; for example, mainId 123 maps to
		// cw_bbs_comment_3.
		db("almerex_bbs").update("delete from cw_bbs_comment_" + mainId % 10 + " where userId=?", user);
	}
}
