/*
 * Checks that write actions of the older layer release their database connections and keep what
 * they write. data seeds a user with a role and a city admin whose id is also its province value.
 * The city test logs that admin in through the CMS login page and reuses the session cookie for
 * every delete. cleanup removes the seeded rows, every city row in the admin's province and the
 * user's video shares.
 */
package com.almerex.web;

import static com.almerex.web.WebAppServer.*;
import static org.junit.Assert.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Write paths of the old layer give their pooled connections back and keep what they write. */
public class WebWritePathsTest {
	static final int UID = 886101, ID = 886100;
	/**
	 * Each entry pairs a city table with the delete action and id parameter for it; the row id is
	 * appended to the second element.
	 */
	static final String[][] DELETES = { { "city_friend_link", "deleteFriendLink&friendId=" },
			{ "city_hotCar", "deleteHotCar&hotCarId=" }, { "city_recommend", "deleteDealer&dealerId=" } };

	@BeforeClass
	public static void data() throws Exception {
		cleanup();
		sql("insert into almerex_user.cw_user(id,rrid,username,nickname,ticket,status,create_time) values(" + UID + ",7861,'wp-user','wp-tester','tk-wp',0,now())",
			"insert into almerex_user.cw_user_role(user_id,role_id,topic_id) values(" + UID + ",1,0)",
			"insert into almerex_user.cw_admin(id,username,password,province) values(" + ID + ",'wp-admin','wp'," + ID + ")");
	}

	@AfterClass
	public static void cleanup() throws Exception {
		sql("delete from almerex_user.cw_user where id=" + UID, "delete from almerex_user.cw_user_role where user_id=" + UID,
			"delete from almerex_user.cw_admin where id=" + ID,
			"delete from almerex.videoShare where userId=" + UID);
		for (String[] d : DELETES) sql("delete from almerex_user." + d[0] + " where province=" + ID);
	}

	/** Twenty deletes by the rows' own admin (more than the pool holds), each row gone, then a signed-in page still answers;
	 *  another admin's row stays. */
	@Test(timeout = 60000)
	public void cityDeletesGiveTheirConnectionsBack() throws Exception {
		// Takes JSESSIONID=... from the third line of the login response, stopping at ';' or ']',
		// and sends it back as the Cookie header.
		String admin = "Cookie: " + fetch("POST", "/cmsCityLogin.jsp", "username=wp-admin&password=wp").split("\n")[2].replaceAll(".*(JSESSIONID=[^;\\]]*).*", "$1");
		// i % 3 cycles 1, 2, 0, so i=1 hits city_hotCar, i=2 city_recommend and i=3
		// city_friend_link; over 21 rounds each table gets seven deletes.
		for (int i = 1; i <= 21; i++) {
			String[] d = DELETES[i % 3];
			// admin_id and province are both ID, so the row belongs to the signed-in admin.
			sql("insert into almerex_user." + d[0] + "(id,name,province,admin_id) values(" + (ID + i) + ",'wp'," + ID + "," + ID + ")");
			get("/cmsCity?fn=" + d[1] + (ID + i) + "&province=" + ID, admin);
			assertNull(WebAdminToolsTest.one("select id from almerex_user." + d[0] + " where id=" + (ID + i)));
		}
		// This row's admin_id is 1, not the signed-in admin, so the delete below must leave it in
		// place.
		sql("insert into almerex_user.city_hotCar(id,name,province,admin_id) values(" + (ID + 22) + ",'wp'," + ID + ",1)");
		get("/cmsCity?fn=deleteHotCar&hotCarId=" + (ID + 22), admin);
		assertNotNull(WebAdminToolsTest.one("select id from almerex_user.city_hotCar where id=" + (ID + 22)));
		// A signed-in page still answering 200 after all the deletes shows connections were
		// returned to the pool.
		assertTrue(get("/home", login(UID, "tk-wp")).startsWith("200"));
	}

	@Test
	public void shareWithoutFeedKeepsItsVideoShare() throws Exception {
		// sendFeed=0 shares without a feed, and the url points at the app's own 404 page on the
		// port start() returns; the videoShare row must still be written.
		String r = fetch("POST", "/share", "fn=doShare&topicId=" + ID + "&sendFeed=0&itopics=&title=wp-video&url=http://127.0.0.1:" + start()
				+ "/errorPage/404.html", login(UID, "tk-wp"));
		assertTrue(r, r.startsWith("200"));
		assertEquals("wp-video", WebAdminToolsTest.one("select title from almerex.videoShare where userId=" + UID));
	}
}
