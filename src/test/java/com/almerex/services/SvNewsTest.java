/*
 * Saves an article whose content holds one pagebreak marker and checks that it becomes two linked
 * news rows. It lists the article by topic, then deletes all its pages through the main id.
 */
package com.almerex.services;

import static org.junit.Assert.assertEquals;

import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import com.almerex.almerex.model.CwNews;
import com.almerex.almerex.model.CwNewsWhole;
import com.almerex.almerex.service.CwNewsService;

public class SvNewsTest extends SvBase {
	private final int topic = unique();
	private int mainId;

	@Test
	public void multiPageArticleListedByTopicThenDeleted() {
		CwNewsService news = bean(CwNewsService.class);
		CwNewsWhole whole = new CwNewsWhole();
		whole.setTitle("新车上市");
		// One pagebreak marker splits the content into two pages.
		whole.setContent("<p>第一页</p><!-- pagebreak --><p>第二页</p>");
		whole.setMainTopic(topic);
		whole.setUserId(7);
		whole.setReleaseTime(new Date(System.currentTimeMillis() - 7200000L)); // lists end at the current hour
		List<CwNews> pages = news.addCwNewsWhole(whole);

		assertEquals(2, pages.size());
		// The first returned page is the main news, and the second points back to it through
		// mainNewsId.
		mainId = pages.get(0).getId();
		assertEquals(mainId, news.getById(pages.get(1).getId()).getMainNewsId());
		// Pages after the first get "(n)" appended to the title.
		assertEquals("新车上市(2)", pages.get(1).getTitle());
		// Only the main page is expected under the topic, not page 2.
		List<CwNews> byTopic = news.getMainNewsBy(-1, -1, -1, topic, -1, -1, null, null, null, 0, 10);
		assertEquals(1, byTopic.size());
		assertEquals(mainId, byTopic.get(0).getId());
		// The count covers the main page and its sub page.
		assertEquals(2, news.getAllCountNewsById(mainId));

		news.deleteByMainNewsId(mainId);
		assertEquals(0, news.getAllCountNewsById(mainId));
	}

	@After
	public void clean() {
		db("almerex").update("delete from cw_news where id=? or main_news_id=?", mainId, mainId);
		db("almerex").update("delete from news_topic where newsid=?", mainId);
	}
}
