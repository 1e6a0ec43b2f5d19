/*
 * Exercises the home page, the admin home actions, feed statistics and the follow and onboarding
 * pages through the running web app, signed in as one seeded user. data inserts two users, a sedan
 * topic under a brand topic, a hot car, a feed, a question with a focus image and an unread
 * notice. It then drops the user's cached follow state so reads start from the database. cleanup
 * deletes the id range 880320 to 880329 from every table touched, including the ten suffixed
 * notice, follow and followed tables. All tests share this seed, and some change it: the notice
 * flag, the notice count and the follows.
 */
package com.almerex.web;

import static com.almerex.web.WebAppServer.*;
import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Home and onboarding actions: /homeInit, /homeDo admin, /feedStatistics, /followCar, /focusGuide, /carShow, ajax /common nCount. */
public class WebTopicHomeTest {
	/**
	 * FRIEND is the second user, followed in the onboarding test; TID and BRAND reuse user id
	 * values but live in the topic table, and all four fall inside cleanup's range.
	 */
	static final int UID = 880321, FRIEND = 880322, TID = 880321, BRAND = 880322;
	/**
	 * Cookie header that signs a request in as UID; the ticket must equal the ticket column seeded
	 * for that user.
	 */
	static final String ME = "Cookie: cw_uid=" + UID + "; cw_ticket=tk-wth";

	@BeforeClass
	public static void data() throws Exception {
		// Clearing first removes rows from an aborted run, which would otherwise collide with the
		// fixed ids.
		cleanup();
		// msgnum 5 and draftnum 3 back the count assertions, and noticenum 7 is what updNCount
		// lowers to 6. The sedan's parent_id is BRAND, so listing the brand finds it. The question
		// image has init 1 and is linked to question 880321 through cw_image_question; that image
		// is what /homeInit shows. The notice goes to the _1 table, the same suffix the follow
		// assertions read for this user.
		sql("insert into almerex_user.cw_user(id,rrid,username,nickname,ticket,status,create_time) values(" + UID + ",7321,'wth-user','wth-tester','tk-wth',0,now()),("
				+ FRIEND + ",7322,'wth-friend','wth-friend','tk-wthf',0,now())",
			"insert into almerex_user.cw_user_ext(uid,noticenum,msgnum,draftnum) values(" + UID + ",7,5,3)",
			"insert into almerex.cw_topic(id,name,type,description,icon,create_time,parent_id) values(" + TID + ",'Wth Sedan',2,'A sedan','http://img/s.png',now(),"
				+ BRAND + "),(" + BRAND + ",'Wth Brand',1,'A brand','http://img/b.png',now(),0)",
			"insert into almerex.cw_hot_car(id,topic_id,follow_count) values(880321," + TID + ",12)",
			"insert into almerex.cw_feedRecord_1(id,topicId,relaId,replyId,feedType,parentId,createTime,userId,title,content,targetUrl,hide) values(880321," + TID
				+ ",880321,880321,3,0,now()," + UID + ",'Sedan news','Cheaper','http://x/880321',0)",
			"insert into almerex.cw_question(id,status,create_time,user_id,nickname,title,content) values(880321,0,now()," + UID + ",'wth-tester','Which sedan','<p>Family car</p>')",
			"insert into almerex.cw_question_image(id,deleted,url,init,add_time,picdesc) values(880321,0,'http://img/focus880321.jpg',1,unix_timestamp(),'sedan pic')",
			"insert into almerex.cw_image_question(id,deleted,qid,image_id,add_time) values(880321,0,880321,880321,unix_timestamp())",
			"insert into almerex_user.cw_notice_1(id,user_id,type,content,action_url,flag,create_time,status) values(880321," + UID
				+ ",1,'<a href=\"u\">wth-friend</a> answered <a href=\"q\">\"Which sedan</a>','q',0,now(),0)");
		// follow state is cached in memcached for an hour: start from what the database says
		com.almerex.repository.UserFollowRepository.getInstance().removeCacheValue("userId" + UID);
	}

	@AfterClass
	public static void cleanup() throws Exception {
		// One range covers every seeded id and the rows the tests create, such as the
		// feedStatistics copy and the order and follow rows.
		String range = " between 880320 and 880329";
		sql("delete from almerex_user.cw_user where id" + range, "delete from almerex_user.cw_user_ext where uid" + range, "delete from almerex.cw_topic where id" + range,
			"delete from almerex.cw_hot_car where id" + range, "delete from almerex.cw_feedRecord_1 where topicId" + range, "delete from almerex.feedStatistics where topicid" + range,
			"delete from almerex.cw_question where id" + range, "delete from almerex.cw_question_image where id" + range, "delete from almerex.cw_image_question where id" + range,
			"delete from almerex.cw_topic_flag where flag_name like 'WebTopic%'", "delete from almerex.cw_topic_order_home where topic_id" + range,
			"delete from almerex_user.unfollow_log where cwid" + range);
		// Notice, follow and followed data are split over tables suffixed _0 to _9, so each one is
		// cleared for the range.
		for (int i = 0; i < 10; i++)
			sql("delete from almerex_user.cw_notice_" + i + " where user_id" + range, "delete from almerex_user.cw_user_follow_" + i + " where user_id" + range,
				"delete from almerex_user.cw_followed_" + i + " where user_id" + range);
	}

	/**
	 * Runs a single-value query on a fresh connection to the default schema, so unqualified names
	 * such as feedStatistics resolve there. It returns column 1 of the first row. Callers pass
	 * queries that always yield a row, such as count(*) or a lookup by a seeded id. Closing the
	 * connection in finally also releases its statement and result set.
	 */
	static int count(String query) throws Exception {
		Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/almerex", "almerex", "almerex");
		try {
			ResultSet rs = c.createStatement().executeQuery(query);
			rs.next();
			return rs.getInt(1);
		} finally {
			c.close();
		}
	}

	@Test
	public void homeInitShowsFocusPictureAndCounts() throws Exception {
		String r = get("/homeInit", ME);
		assertTrue(r, r.contains("<b>msgNum</b>: 5"));
		assertTrue(r, r.contains("imageUrl: http://img/focus880321.jpg"));
	}

	@Test
	public void noticeCountsForTheSignedInUserOnly() throws Exception {
		// The same nCount call without the cookie ends in null, so counts are only returned for a
		// signed-in user.
		String r = fetch("POST", "/common", "fn=nCount", "ajax: 1", ME);
		assertTrue(r, r.contains("\"draftCount\":3") && r.contains("\"msgCount\":5"));
		assertTrue(fetch("POST", "/common", "fn=nCount", "ajax: 1").endsWith("null"));
	}

	@Test
	public void homeAdminFlagsOrderAndNotices() throws Exception {
		String r = get("/homeDo?fn=updateFlag&flagName=WebTopicFlag&flagType=7", ME);
		assertTrue(r, r.contains("flag_name: WebTopicFlag"));
		assertTrue(get("/homeDo?fn=showFlag&flagType=7", ME).contains("flag_name: WebTopicFlag"));
		get("/homeDo?fn=updateOrder&topId=" + TID + "&flagType=4&orderFor2=1", ME);
		// updateOrder stores the topic under the passed flagType 4 with topic_order 1, the value
		// given as orderFor2.
		assertEquals(1, count("select topic_order from cw_topic_order_home where type=4 and topic_id=" + TID));
		r = get("/homeDo?fn=getNotice", ME);
		// getNotice lists the unread notice id in nIds and includes its content, which names the
		// friend.
		assertTrue(r, r.contains("\"nIds\":\"880321\"") && r.contains("wth-friend"));
		get("/homeDo?fn=updNCount&noticeId=880321", ME);
		assertEquals(1, count("select flag from almerex_user.cw_notice_1 where id=880321"));
		// Marking the notice read sets its flag to 1 and lowers the user's noticenum from the
		// seeded 7 to 6.
		assertEquals(6, count("select noticenum from almerex_user.cw_user_ext where uid=" + UID));
	}

	@Test
	public void feedStatisticsRecordsNewFeeds() throws Exception {
		get("/feedStatistics");
		// The seeded feed (id 880321, title 'Sedan news') is copied into feedStatistics; cleanup
		// removes it by topicid.
		assertEquals(1, count("select count(*) from feedStatistics where feedid=880321 and topicid=" + TID + " and title='Sedan news'"));
	}

	@Test
	public void followCarRecommendsHotCarsAndListsABrand() throws Exception {
		String r = get("/followCar", ME);
		assertTrue(r, r.contains("<h1>FollowCarLogic</h1>") && r.contains("topicName: Wth Sedan"));
		r = get("/followCar?fn=listContent&topicType=2&brandId=" + BRAND, ME);
		// The sedan appears in the brand's list because its parent_id is BRAND.
		assertTrue(r, r.contains("\"name\":\"Wth Sedan\"") && r.contains("\"isFollowed\":0"));
	}

	@Test
	public void onboardingListsFollowAllAndCancelAll() throws Exception {
		String r = get("/focusGuide?fn=init", ME);
		assertTrue(r, r.contains("\"carList\":[") && r.contains("\"topicList\":[") && r.contains("\"userList\":["));
		assertTrue(get("/carShow?fn=init4", ME).contains("\"carList\":["));
		r = get("/carShow?fn=init", ME);
		assertTrue(r, r.contains("<h1>CarShowLogic</h1>") && r.contains("carShowIsFollow"));
		get("/focusGuide?fn=focusAll&topicIds=" + TID + "&userIds=" + FRIEND, ME);
		String follows = "select count(*) from almerex_user.cw_user_follow_1 where status=0 and user_id=" + UID;
		assertEquals(1, count(follows + " and type=1 and follow_id=" + TID));
		assertEquals(1, count(follows + " and type=0 and follow_id=" + FRIEND));
		// Without the cookie cancelAll answers with a not-signed-in message. Only the signed-in
		// call removes the topic follows, which the count of 0 confirms; the user follow is not
		// checked.
		assertTrue(get("/carShow?fn=cancelAll").contains("请重新登录"));
		assertTrue(get("/carShow?fn=cancelAll", ME).contains("取消全部关注成功"));
		assertEquals(0, count(follows + " and type=1"));
	}
}
