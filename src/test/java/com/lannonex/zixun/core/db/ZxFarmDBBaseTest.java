/*
 * Writes, reads and counts a follow row through FarmDBBase, where the SQL names the base table
 * cw_user_follow and a farm key list picks the suffixed shard. For user 900007 the row lands in
 * cw_user_follow_7, which the test confirms by querying that table directly over the cwUser pool.
 * A small Follow class and an anonymous IPeer map result columns onto objects. cleanUp deletes the
 * user's rows through the same routing.
 */
package com.lannonex.zixun.core.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/** almerex_user.cw_user_follow_N: the SQL names the base table, the farm key picks the shard. */
public class ZxFarmDBBaseTest {

	/**
	 * The shard checked below, cw_user_follow_7, shares this id's last digit.
	 */
	private static final int USER = 900007;

	/**
	 * Filled through its setters when the peer maps result columns; the test reads the fields
	 * directly.
	 */
	public static class Follow {
		private int id, userId, followId;
		public void setId(int v) { id = v; }
		public void setUserId(int v) { userId = v; }
		public void setFollowId(int v) { followId = v; }
	}

	private final IPeer peer = new IPeer() {
		// Maps column names to Follow member names; any other column, such as type or status, maps
		// to null.
		public String getMemberVarNameByField(String field) {
			return field.equals("user_id") ? "userId" : field.equals("follow_id") ? "followId" : field.equals("id") ? "id" : null;
		}
		public Class getPeerClass() { return Follow.class; }
		public String getTableName() { return "cw_user_follow"; }
	};

	/**
	 * The farm key list holds the user id alone and routes every call in this test.
	 */
	private final List keys = Arrays.asList(Integer.valueOf(USER));

	@After
	public void cleanUp() {
		FarmDBBase.operate("delete from cw_user_follow where user_id=?", keys, "cw_user_follow", keys);
	}

	@Test
	public void insertQueryAndCountInShard() throws Exception {
		int id = FarmDBBase.create("insert into cw_user_follow set user_id=?,follow_id=?,type=1,status=0",
				Arrays.asList(USER, 55), "cw_user_follow", keys);
		assertTrue(id > 0);

		Connection con = DBManager.getInstance().getConnection("cwUser");
		try {
			// Names the suffixed table directly, with no routing, to show where the insert went.
			ResultSet rs = con.createStatement().executeQuery("select follow_id from cw_user_follow_7 where id=" + id);
			assertTrue(rs.next());
			assertEquals(55, rs.getInt(1));
		} finally {
			con.close();
		}

		// The first list holds the SQL parameters and the second the farm keys.
		Follow f = (Follow) FarmDBBase.queryUniqueObject("select * from cw_user_follow where id=? and user_id=?",
				Arrays.asList(id, USER), keys, peer);
		assertEquals(USER, f.userId);
		assertEquals(55, f.followId);
		assertEquals(1, FarmDBBase.query("select * from cw_user_follow where user_id=?", keys, keys, peer).size());
		assertEquals(1, FarmDBBase.count("select count(*) from cw_user_follow where user_id=?", keys, keys, peer));
	}
}
