/*
 * Adds a mobile index topic, attaches news to the same topic id, and checks that the topic item
 * lists that news as its only latest entry. It then deletes the index entry and checks it is gone.
 */
package com.almerex.services;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.After;
import org.junit.Test;

import com.almerex.almerex.model.CwNews;
import com.almerex.almerex.model.MobileIndexTopic;
import com.almerex.almerex.model.MobileIndexTopicItem;
import com.almerex.almerex.service.CwNewsService;
import com.almerex.almerex.service.MobileIndexTopicService;

public class SvMobileIndexTest extends SvBase {
	/**
	 * A unique topic id means only this test's news belongs to the topic, so the count of 1 holds.
	 */
	private final int topic = unique();
	private int id, newsId;

	@Test
	public void indexTopicWithLatestNews() {
		MobileIndexTopicService index = bean(MobileIndexTopicService.class);
		MobileIndexTopic t = new MobileIndexTopic();
		t.setTopicId(topic);
		id = index.add(t);
		assertEquals(topic, index.getById(id).getTopicId());

		CwNews n = new CwNews();
		n.setTitle("手机首页");
		n.setTopicId(topic);
		// 7200000 ms is two hours, so the news is dated two hours in the past.
		n.setCreateTime(new Date(System.currentTimeMillis() - 7200000L));
		newsId = bean(CwNewsService.class).addCwNews(n);
		MobileIndexTopicItem item = index.getMobileIndexTopicItem(topic);
		assertEquals(1, item.getLatestQuestion().size());
		assertEquals(newsId, item.getLatestQuestion().get(0).getId());

		index.deleteById(id);
		// After deleteById, getById returns null.
		assertEquals(null, index.getById(id));
	}

	@After
	public void clean() {
		db("almerex").update("delete from m_indexTopic where id=?", id);
		db("almerex").update("delete from cw_news where id=?", newsId);
		// The news_topic link of the news is removed as well.
		db("almerex").update("delete from news_topic where newsid=?", newsId);
	}
}
