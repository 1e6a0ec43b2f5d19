/*
 * Runs the same insert-once check as the web feed test, but on the timer package's
 * CwFeedRecordOpe. Feeding topic 990002 with related id 880 twice, with the row hidden in between,
 * must leave a single visible row. rows() reads each table in TABLES as hide:relaId;, and clean
 * deletes the test topic from each of them after every test.
 */
package com.almerex.util;

import static org.junit.Assert.assertEquals;

import com.almerex.timer.interval.question.feed.CwFeedRecordOpe;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;

public class TimerCwFeedRecordOpeTest {

	// the DAO's table is sharded by topicId (@ShardBy)
	private static final String[] TABLES = { "cw_feedRecord_2" };
	/**
	 * Appended to every select, update and delete, so they touch only the test topic.
	 */
	private static final String WHERE = " where topicId=990002";

	private static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/almerex", "almerex", "almerex");
	}

	private static String rows() throws Exception {
		Connection c = db();
		try {
			StringBuilder sb = new StringBuilder();
			for (String t : TABLES) {
				ResultSet rs = c.createStatement().executeQuery("select hide, relaId from " + t + WHERE);
				while (rs.next()) {
					sb.append(rs.getInt(1)).append(':').append(rs.getInt(2)).append(';');
				}
			}
			return sb.toString();
		} finally {
			c.close();
		}
	}

	private static void feed() {
		CwFeedRecordOpe.MapClass m = CwFeedRecordOpe.MapClass.getInstance();
		m.setTopicId("990002");
		m.setRelaId("880");
		m.setFeedtype("3");
		m.setParentId("0");
		m.setHide("0");
		// The result of operate is not checked here; the rows are.
		CwFeedRecordOpe.operate(m);
	}

	@After
	public void clean() throws Exception {
		Connection c = db();
		for (String t : TABLES) {
			c.createStatement().executeUpdate("delete from " + t + WHERE);
		}
		c.close();
	}

	@Test
	public void insertsOnceThenShowsTheHiddenRecordAgain() throws Exception {
		feed();
		assertEquals("0:880;", rows());
		Connection c = db();
		for (String t : TABLES) {
			// Hides the row directly, so the second feed must show it again rather than add
			// another.
			c.createStatement().executeUpdate("update " + t + " set hide=1" + WHERE);
		}
		c.close();
		feed();
		assertEquals("0:880;", rows());
	}
}
