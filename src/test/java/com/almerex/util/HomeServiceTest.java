/*
 * Checks HomeService's car lists and hot questions against rows written with plain JDBC. Before
 * each test, clean runs first to drop leftovers of an interrupted run. Then two topics, of type 2
 * and type 1, and two hot questions, with status 0 and 1, are inserted with fixed ids. The large
 * followed_num and seq values push these rows to the top of any ranking, and clean runs again
 * after each test.
 */
package com.almerex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.almerex.bean.almerex.Cw_hot_questionBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.service.business.HomeService;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class HomeServiceTest {

	/**
	 * Runs each statement on one connection, which is closed even if a statement fails.
	 */
	private static void exec(String... sql) throws Exception {
		Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/almerex?useUnicode=true&characterEncoding=UTF-8",
				"almerex", "almerex");
		try {
			for (String s : sql) {
				c.createStatement().executeUpdate(s);
			}
		} finally {
			c.close();
		}
	}

	@Before
	public void rows() throws Exception {
		clean();
		exec("insert into cw_topic(id, name, type, followed_num) values (990101, 'h9series', 2, 99999999), (990102, 'h9brand', 1, 99999999)",
				"insert into cw_hot_question(id, title, status, seq) values (990103, 'h9shown', 0, 99999999), (990104, 'h9hidden', 1, 99999999)");
	}

	@After
	public void clean() throws Exception {
		exec("delete from cw_topic where id in (990101, 990102)", "delete from cw_hot_question where id in (990103, 990104)");
	}

	/**
	 * Casts every element to Cw_topicBean, so a list of any other type would throw
	 * ClassCastException.
	 */
	private static List<Integer> topicIds(List<Object> list) {
		List<Integer> ids = new ArrayList<Integer>();
		for (Object o : list) {
			ids.add(((Cw_topicBean) o).getId());
		}
		return ids;
	}

	@Test
	public void carListsByKind() throws Exception {
		// Kind 1 must list the type-2 topic and kind 2 the type-1 topic, not the other way round.
		List<Integer> series = topicIds(HomeService.getInstance().getCarList(1));
		List<Integer> brands = topicIds(HomeService.getInstance().getCarList(2));
		assertTrue(series.contains(990101) && !series.contains(990102));
		assertTrue(brands.contains(990102) && !brands.contains(990101));
	}

	@Test
	public void hotQuestionsShownOnly() throws Exception {
		List<Object> hot = HomeService.getInstance().getHotQes();
		Cw_hot_questionBean first = (Cw_hot_questionBean) hot.get(0);
		// With the highest seq, the shown question is expected first; the loop below checks the
		// hidden one never appears.
		assertEquals(990103, first.getId());
		for (Object o : hot) {
			assertTrue(((Cw_hot_questionBean) o).getId() != 990104);
		}
	}
}
