/*
 * Inserts topic rows with raw SQL and checks the topic service's lookups by object and type, by
 * id, by exact name and by id list. It also checks the type-filtered listing and count. Each test
 * takes a value from unique() and uses it as obj_id, as parent_id and as part of the name, so
 * clean can drop just this test's rows.
 */
package com.almerex.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import com.almerex.almerex.service.CwTopicService;

public class SvTopicTest extends SvBase {
	/**
	 * JUnit builds a new instance for each test method, so each test gets its own value.
	 */
	private final int obj = unique();
	private final String name = "话题" + obj;

	@Test
	public void topicByObjectNameAndIds() {
		db("almerex").update("insert into cw_topic (name, first_letter, type, obj_id, create_time) values (?, 'H', 2, ?, now())", name, obj);
		CwTopicService topics = bean(CwTopicService.class);

		int id = topics.getByObjectAndType(obj, 2).getId();
		assertEquals(name, topics.getById(id).getName());
		assertEquals(id, topics.getByNameExact(name).getId());
		assertEquals(1, topics.getByIds(Arrays.asList(id)).size());
		// Same object with a different type gives no match, so null.
		assertNull(topics.getByObjectAndType(obj, 1));
	}

	@Test
	public void topicListAndCountKeepToTheTypeAndParent() {
		db("almerex").update("insert into cw_topic (name, first_letter, type, parent_id, obj_id, create_time) values (?, 'B', 2, ?, ?, now()),"
				+ " (?, 'A', 2, ?, ?, now()), (?, 'C', 1, ?, ?, now())", name + "b", obj, obj, name + "a", obj, obj, name + "c", obj, obj);
		CwTopicService topics = bean(CwTopicService.class);

		// Both parent_id and obj_id equal obj, and the type-1 row is left out, which gives 2.
		assertEquals(2, topics.getTopicCount(2, obj));
		// Order follows first_letter, not the name: the row named with the suffix a has letter A,
		// so it comes first.
		assertEquals(Arrays.asList(name + "a", name + "b"), Arrays.asList(topics.getTopicOrderByFirstLetter(2, obj, 0, 10).get(0).getName(),
				topics.getTopicOrderByFirstLetter(2, obj, 0, 10).get(1).getName()));
		// -1 is expected to drop the type filter and count all three rows.
		assertEquals(3, topics.getTopicCount(-1, obj));
	}

	@After
	public void clean() {
		db("almerex").update("delete from cw_topic where obj_id=?", obj);
	}
}
