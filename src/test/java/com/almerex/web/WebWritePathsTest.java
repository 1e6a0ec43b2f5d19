package com.almerex.web;

import static com.almerex.web.WebAppServer.*;
import static org.junit.Assert.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Write paths of the old layer give their pooled connections back and keep what they write. */
public class WebWritePathsTest {
	static final int UID = 886101, ID = 886100;
	static final String[][] DELETES = { { "city_friend_link", "deleteFriendLink&friendId=" },
			{ "city_hotCar", "deleteHotCar&hotCarId=" }, { "city_recommend", "deleteDealer&dealerId=" } };

	@BeforeClass
	public static void data() throws Exception {
		cleanup();
		sql("insert into almerex_user.cw_user(id,rrid,username,nickname,ticket,status,create_time) values(" + UID + ",7861,'wp-user','wp-tester','tk-wp',0,now())",
			"insert into almerex_user.cw_user_role(user_id,role_id,topic_id) values(" + UID + ",1,0)");
	}

	@AfterClass
	public static void cleanup() throws Exception {
		sql("delete from almerex_user.cw_user where id=" + UID, "delete from almerex_user.cw_user_role where user_id=" + UID,
			"delete from almerex.videoShare where userId=" + UID);
		for (String[] d : DELETES) sql("delete from almerex_user." + d[0] + " where province=" + ID);
	}

	/** Twenty deletes (more than the pool holds), each row gone, then a signed-in page still answers. */
	@Test(timeout = 60000)
	public void cityDeletesGiveTheirConnectionsBack() throws Exception {
		for (int i = 1; i <= 21; i++) {
			String[] d = DELETES[i % 3];
			sql("insert into almerex_user." + d[0] + "(id,name,province) values(" + (ID + i) + ",'wp'," + ID + ")");
			get("/cmsCity?fn=" + d[1] + (ID + i) + "&province=" + ID);
			assertNull(WebAdminToolsTest.one("select id from almerex_user." + d[0] + " where id=" + (ID + i)));
		}
		assertTrue(get("/home", login(UID, "tk-wp")).startsWith("200"));
	}

	@Test
	public void shareWithoutFeedKeepsItsVideoShare() throws Exception {
		String r = fetch("POST", "/share", "fn=doShare&topicId=" + ID + "&sendFeed=0&itopics=&title=wp-video&url=http://127.0.0.1:" + start()
				+ "/errorPage/404.html", login(UID, "tk-wp"));
		assertTrue(r, r.startsWith("200"));
		assertEquals("wp-video", WebAdminToolsTest.one("select title from almerex.videoShare where userId=" + UID));
	}
}
