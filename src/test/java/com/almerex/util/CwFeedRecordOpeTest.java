/*
 * Checks CwFeedRecordOpe.operate against a local MySQL table with plain JDBC. Feeding the same
 * topic and related id twice must leave one row, and a row hidden and backdated in between must
 * come back visible with a newer createTime. rows() renders matching rows as hide:title; so one
 * assertion covers both row count and values. clean removes every row of the test topic after each
 * test.
 */
package com.almerex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.almerex.CwFeedRecordOpe;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.After;
import org.junit.Test;

public class CwFeedRecordOpeTest {

	/**
	 * Ids chosen to touch only test rows; the rows are read from cw_feedRecord_1, the table this
	 * topic's records are expected in.
	 */
	private static final int TOPIC = 990001;
	private static final int RELA = 990077;

	/**
	 * Opens a new connection on each call; callers close it in finally.
	 */
	private static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/almerex?useUnicode=true&characterEncoding=UTF-8",
				"almerex", "almerex");
	}

	private static String rows() throws Exception {
		Connection c = db();
		try {
			ResultSet rs = c.createStatement().executeQuery(
					"select hide, title from cw_feedRecord_1 where topicId=" + TOPIC + " and relaId=" + RELA);
			StringBuilder sb = new StringBuilder();
			while (rs.next()) {
				sb.append(rs.getInt(1)).append(':').append(rs.getString(2)).append(';');
			}
			return sb.toString();
		} finally {
			c.close();
		}
	}

	private static void exec(String sql) throws Exception {
		Connection c = db();
		try {
			Statement st = c.createStatement();
			st.executeUpdate(sql);
		} finally {
			c.close();
		}
	}

	private static void feed() {
		CwFeedRecordOpe.MapClass m = CwFeedRecordOpe.MapClass.getInstance();
		m.setTopicId(TOPIC + "");
		m.setRelaId(RELA + "");
		m.setReplyId(RELA + "");
		m.setFeedtype("3");
		m.setTitle("t1");
		m.setParentId("0");
		m.setUserId("5");
		// operate is expected to report success on the first insert and on the repeat alike.
		assertTrue(CwFeedRecordOpe.operate(m));
	}

	@After
	public void clean() throws Exception {
		exec("delete from cw_feedRecord_1 where topicId=" + TOPIC);
	}

	@Test
	public void insertsOnceThenShowsTheHiddenRecordAgain() throws Exception {
		feed();
		assertEquals("0:t1;", rows());
		// Hides the row and backdates it, so the effect of the second feed can be seen.
		exec("update cw_feedRecord_1 set hide=1, createTime='2001-01-01' where topicId=" + TOPIC);
		feed();
		// Still one row, shown again with the same title.
		assertEquals("0:t1;", rows());
		Connection c = db();
		ResultSet rs = c.createStatement().executeQuery(
				"select year(createTime) from cw_feedRecord_1 where topicId=" + TOPIC);
		rs.next();
		// The repeat is expected to move createTime forward past the backdated year.
		assertTrue(rs.getInt(1) > 2001);
		c.close();
	}
}
