/*
 * Inserts three videos under one unique topic, then checks the count, the newest-first listing,
 * and stepping between neighbours with getBefore and getNext.
 */
package com.almerex.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;

import com.almerex.almerex.service.VideoShareService;

public class SvVideoTest extends SvBase {
	private final int topic = unique();

	@Test
	public void videosOfTopicWithNextAndBefore() {
		for (int i = 0; i < 3; i++) {
			db("almerex").update("insert into videoShare (topicId, url, title, status, createTime) values (?, 'http://127.0.0.1/v', ?, 0, now())", topic, "v" + i);
		}
		VideoShareService videos = bean(VideoShareService.class);

		assertEquals(3, videos.getCountByTopic(topic));
		// The first list entry is expected to be the newest; getBefore from it gives the middle
		// one, and getNext from there must lead back.
		int newest = videos.getListByTopic(topic, 0, 3).get(0).getId();
		int middle = videos.getBefore(topic, newest).getId();
		assertEquals(newest, videos.getNext(topic, middle).getId());
		// The newest has no next video, so the result is null.
		assertNull(videos.getNext(topic, newest));
	}

	@After
	public void clean() {
		db("almerex").update("delete from videoShare where topicId=?", topic);
	}
}
