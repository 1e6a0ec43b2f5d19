/*
 * Drives the content pages of the running web app end to end: each test sends HTTP requests
 * through the statically imported get and fetch helpers, then checks the rendered text and the
 * database rows the request should have written. data seeds rows with ids 883101..883105, plus
 * 917101 for a city admin, before any test runs. cleanup deletes them both before seeding and
 * after the class, so a run that stopped halfway cannot cause duplicate-key failures. column and
 * one read results back over a fresh JDBC connection per query, and has asserts that each listed
 * fragment appears in a page.
 */
package com.almerex.web;

import static com.almerex.web.WebAppServer.*;
import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Content actions (news, videos, photos, city pages, personal/score, Q&A lists, imported questions, events,
 * questionnaire, click log) through the running web app, on rows of their own (ids 883101..883105). */
public class WebContentActionsTest {
	/**
	 * Header lines that sign in users 883101 and 883102; uid and ticket must match the cw_user
	 * rows that data inserts, whose tickets are 'tk-wc' and 'tk-wc2'.
	 */
	static final String U1 = "Cookie: cw_uid=883101; cw_ticket=tk-wc", U2 = "Cookie: cw_uid=883102; cw_ticket=tk-wc2";
	/**
	 * verifyQ creates a question with this title under an id chosen by the database, so cleanup
	 * and the assertions find that row by title rather than by id.
	 */
	static final String IMPORTED = "WcImported question about tyres";

	@BeforeClass
	public static void data() throws Exception {
		// Fixed ids are reused on every run, so leftovers of an aborted run are removed before
		// inserting.
		cleanup();
		sql("insert into almerex_user.cw_user(id,rrid,username,nickname,ticket,status,create_time) values"
				+ "(883101,883101,'wc-user','WcNick','tk-wc',0,now()),(883102,883102,'wc-user2','WcNick2','tk-wc2',0,now())",
			"insert into almerex.cw_topic(id,name,type,obj_id,parent_id,description,followed_num) values(883101,'WcTopic',0,0,0,null,0),"
				+ "(883102,'WcJourTopic',0,0,0,'WcJourDesc',0),(883103,'WcCmTopic',2,883101,883105,null,2000000000),(883104,'WcCityTopic',0,0,0,null,0),"
				+ "(883105,'WcBrandTopic',1,883101,0,null,2000000000)",
			"insert into almerex.cw_question(id,status,create_time,user_id,nickname,title,content,answer_num,forumIds) values"
				+ "(883101,2,'2012-05-06 10:00:00',0,'x','WcNewsTitle','WcNewsBody',0,''),(883102,0,'2012-05-06 10:00:00',883101,'WcNick','WcAnswered','a',1,''),"
				+ "(883103,2,'2012-05-06 10:00:00',883101,'WcNick','WcCityNews','n',0,'forum10')",
			"insert into almerex.cw_page_journal(topic_id,main_question_id,question_id,code_type,create_time) values(883101,883101,883101,883102,'2012-05-06 10:00:00')",
			"insert into almerex.cw_code(codeId,content,type,status) values(883101,'WcCodeOne',1,0),(883102,'WcCodeSerious',883102,0)",
			"insert into almerex.cw_news(id,title,status,main_news_id,topic_id,create_time) values(883102,'WcJourNews',1,0,883102,'2012-05-06 10:00:00'),(883103,'WcCmNews',1,0,883103,'2012-05-06 10:00:00')",
			"insert into autodata.brand(id,name) values(883101,'WcBrand')",
			"insert into autodata.carModel(id,name,brandId) values(883101,'WcCarModel',883101)",
			"insert into almerex.videoShare(id,topicId,url,title,status,createTime,userId) values(883101,883103,'http://v.example/1','WcVideoTitle',0,'2012-05-06 10:00:00',0)",
			"insert into autodata.albumInfo(id,topicid,albumName,albumDesc,state,createTime,updateTime) values(883101,883103,'WcAlbum','WcAlbumDesc',0,'2012-05-06 10:00:00','2012-05-06 10:00:00')",
			"insert into autodata.imgInfo(id,albumId,imgUrl1,imgDesc,state,createTime) values(883101,883101,'http://img.example/wc1.jpg','WcImgDesc',1,'2012-05-06 10:00:00')",
			"insert into almerex_user.cw_admin(id,username,province,topic_id) values(883101,'wc-admin',2,883104)",
			"insert into almerex_user.cw_admin(id,username,password,province) values(917101,'wc-city-admin','WcPw',917)",
			"insert into almerex_user.city_ad(id,title,type,admin_id) values(917101,'WcAdDefault',3,-1)",
			"insert into almerex.cw_question_topic(topic_id,question_id) values(883104,883102),(883104,883103),(883103,883102)",
			"insert into almerex_user.city_recommend(id,name,province,weight,admin_id) values(883101,'WcDealer',2,1,883101)",
			"insert into almerex_user.city_friend_link(id,name,url,weight,province,admin_id) values(883101,'WcFriendLink','http://f.example/',1,2,883101)",
			"insert into almerex_user.city_hotCar(id,name,tel,weight,admin_id,province) values(883101,'WcHotCar','010-1',1,883101,2)",
			"insert into almerex_user.city_focus(id,title,admin_id,position,province) values(883101,'WcFocus',883101,1,2),(883102,'Wc<i>Lunbo',5,1,2)",
			"insert into almerex_user.cw_user_question_action_1(user_id,action_type,question_id,create_time,isLatest) values(883101,1,883102,'2012-05-06 10:00:00',1)",
			"insert into almerex.cw_data_from(from_type,from_status,from_old_id,from_name,from_date,from_content) values"
				+ "(0,1,883101,'" + IMPORTED + "','2012-05-06 10:00:00','WcImportedBody'),(0,1,883102,'WcImportedTwo','2012-05-06 11:00:00','b2')",
			"insert into almerex.rewardCardList(cardNo,password,userId,rrId,userName,gotTime) values('WcCard883','WcPwd',883102,883102,'wc-user2','2012-04-20 10:00:00')");
	}

	@AfterClass
	public static void cleanup() throws Exception {
		// Deletes are collected in order and sent in one sql call at the end.
		List<String> s = new ArrayList<String>();
		// Subquery matching the question that verifyQ published, so rows in the per-user tables
		// that point at it go too.
		String q = "(select id from almerex.cw_question where title='" + IMPORTED + "')";
		// Discovers the numbered sibling tables by name prefix instead of listing them; in SQL the
		// backslash makes each underscore match only a literal underscore rather than any
		// character.
		for (String t : column("select concat(table_name, '') from information_schema.tables where table_schema='almerex_user' and "
				+ "(table_name like 'cw\\_followed%' or table_name like 'cw\\_user\\_follow%' or table_name like 'cw\\_user\\_question\\_action%' or table_name like 'cw\\_user\\_action\\_total%')")) {
			// Chooses the column that refers to the question: followed_id for cw_followed tables,
			// follow_id for cw_user_follow tables, question_id otherwise.
			String col = t.startsWith("cw_followed") ? "followed_id" : t.startsWith("cw_user_follow") ? "follow_id" : "question_id";
			// The action-total tables get only the user_id delete below.
			if (!t.startsWith("cw_user_action_total")) s.add("delete from almerex_user." + t + " where " + col + " in " + q);
			s.add("delete from almerex_user." + t + " where user_id in (883101,883102)");
		}
		// Added after the sharded-table deletes, because those locate their rows through subquery
		// q, which would match nothing once this question row is gone.
		s.add("delete from almerex.cw_question where id between 883101 and 883105 or title='" + IMPORTED + "'");
		// Tables whose seeded rows lie in the id range; cw_code keys its rows by codeId rather
		// than id.
		for (String t : new String[] { "almerex_user.cw_user", "almerex.cw_topic", "almerex.cw_code", "almerex.cw_news", "autodata.brand", "autodata.carModel",
				"almerex.videoShare", "autodata.albumInfo", "autodata.imgInfo", "almerex_user.cw_admin", "almerex_user.city_recommend",
				"almerex_user.city_friend_link", "almerex_user.city_hotCar", "almerex_user.city_focus" })
			s.add("delete from " + t + " where " + (t.endsWith("cw_code") ? "codeId" : "id") + " between 883101 and 883105");
		// Poster accounts from the dataFrom test have ids read from a static field, so they are
		// removed by their shared username.
		s.add("delete from almerex_user.cw_user where username in ('wc-poster')");
		s.add("delete from almerex.cw_page_journal where question_id=883101");
		s.add("delete from almerex_user.cw_admin where id=917101");
		s.add("delete from almerex_user.city_ad where id=917101 or admin_id=917101");
		s.add("delete from almerex.cw_question_topic where topic_id between 883101 and 883105");
		s.add("delete from almerex.cw_data_from where from_old_id in (883101,883102)");
		s.add("delete from almerex.rewardCardList where userId=883102");
		s.add("delete from almerex.cw_cj where userId in (883101,883102)");
		s.add("delete from almerex.chezhan_qa where user_id=883101");
		// Rows created by the tests themselves (enrolment, comments, draws, questionnaire, click
		// log) are matched by the values those tests submit.
		s.add("delete from almerex_user.city_enroll where chinese_name='WcEnroll'");
		s.add("delete from autodata.imgComment where relaId=883101");
		s.add("delete from almerex.redirLog where toUrl like 'http://to.example/wc%'");
		s.add("delete from almerex_user.cw_user_action_log where user_id in (883101,883102)");
		sql(s.toArray(new String[0]));
	}

	static List<String> column(String query) throws Exception {
		// A new connection per call; it is closed in finally, so a failing query still releases
		// it.
		Connection con = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/almerex?useUnicode=true&characterEncoding=UTF-8", "almerex", "almerex");
		try {
			List<String> l = new ArrayList<String>();
			ResultSet rs = con.createStatement().executeQuery(query);
			while (rs.next()) l.add(rs.getString(1));
			return l;
		} finally {
			con.close();
		}
	}

	static String one(String query) throws Exception {
		// Gives null when the query returns no row, which tests use to assert that nothing was
		// stored.
		List<String> l = column(query);
		return l.isEmpty() ? null : l.get(0);
	}

	static void has(String page, String... parts) {
		// The failure message carries the whole page, so a missing fragment can be checked against
		// what was rendered.
		for (String p : parts) assertTrue(p + " in\n" + page, page.contains(p));
	}

	@Test
	public void pageJournalShowsTheNewsAndEnrolsVisitors() throws Exception {
		has(get("/pageJournal?fn=init&qId=883101"), "<h1>PageJournalLogic</h1>", "WcNewsTitle", "WcNewsBody", "WcTopic", "WcCodeSerious");
		has(get("/pageJournal?fn=news_detail&qId=883101"), "id=\"news\"", "WcNewsTitle", "WcNewsBody");
		// Posted without a cookie, so the enrolment is recorded for an anonymous visitor; the next
		// line reads back the stored name, phone and city joined by spaces.
		fetch("POST", "/pageJournal", "fn=city_enroll&enroll_chineseName=WcEnroll&enroll_phone=13900000000&enroll_type=1&enroll_city=3");
		assertEquals("游客 13900000000 3", one("select concat_ws(' ',user_name,phone,city) from almerex_user.city_enroll where chinese_name='WcEnroll'"));
		// 883199 has no question row, so the error page is expected.
		has(get("/pageJournal?fn=init&qId=883199"), "出错了");
	}

	@Test
	public void jourmalListsATopicsNews() throws Exception {
		// Topic 883102's description and name appear on its news list.
		has(get("/product/jourmal?fn=newList&topicId=883102"), "<h1>JourmalLogic</h1>", "WcJourNews", "WcJourDesc", "WcJourTopic资讯");
		has(get("/product/jourmal?fn=newList&cmId=883199"), "出错了");
		String r = get("/product/jourmal?fn=newList&cmId=883101"); // the car model's topic is 883103
		has(r, "<h1>JourmalLogic</h1>", "WcCmNews");
		// News of topic 883102 must not leak into the car model's list.
		assertFalse(r.contains("WcJourNews"));
	}

	@Test
	public void shareListsAndShowsVideos() throws Exception {
		// At level 1, relatedId is car model 883101; the page names the model and its brand
		// 883101.
		has(get("/share?fn=video_list&level=1&relatedId=883101"), "<h1>ShareLogic</h1>", "WcVideoTitle", "【WcCarModel最新", "WcBrand");
		// At level 0, relatedId is brand 883101, whose topic is 883105 (type 1, obj_id 883101).
		has(get("/share?fn=video_list&level=0&relatedId=883101"), "【WcBrandTopic最新");
		// An unknown model still renders the page, with an empty name in the heading and no video
		// list.
		String r = get("/share?fn=video_list&level=1&relatedId=883199");
		has(r, "<h1>ShareLogic</h1>", "【最新");
		assertFalse(r.contains("videolist"));
		has(get("/share?fn=video_detail&sid=883101"), "id=\"vdo\"", "WcVideoTitle", "WcCarModel");
	}

	@Test
	public void albumListNeedsRightsToCreate() throws Exception {
		has(get("/album?fn=album_list&level=2&relatedId=883103"), "<h1>AlbumInfoLogic</h1>", "WcAlbum", "WcAlbumDesc", "WcCmTopic");
		// User 883101 lacks the rights to create an album in topic 883103, so the post yields the
		// error page and the next line confirms no row was added.
		has(fetch("POST", "/album", "fn=createAlbum&topicId=883103&albumName=WcNewAlbum", U1), "出错了");
		assertNull(one("select id from autodata.albumInfo where albumName='WcNewAlbum'"));
	}

	@Test
	public void imgListAndCommentsOfSignedInUsers() throws Exception {
		has(get("/imgInfo?fn=imgList&albumId=883101"), "WcImgDesc", "wc1.jpg", "WcAlbum", "WcCmTopic");
		// Without a cookie the response ends in a JSON error message instead of a comment list.
		assertTrue(fetch("POST", "/imgInfo", "fn=addImageComment&imageId=883101&imageComment=WcComment").endsWith("{\"errorMsg\":\"登录之后才能发表评论\"}"));
		has(fetch("POST", "/imgInfo", "fn=addImageComment&imageId=883101&imageComment=WcComment", U1), "id=\"commentList\"", "content: WcComment");
		// The stored comment carries the signed-in user's id.
		assertEquals("883101", one("select userId from autodata.imgComment where relaId=883101 and content='WcComment'"));
	}

	@Test
	public void redirLogsTheClickAndSendsTheBrowserOn() throws Exception {
		// The escaped %3B reaches the log decoded as ';' and comes back in the refresh tag escaped
		// again in lower case; the Referer header becomes fromUrl.
		has(get("/redir?to=http://www.carsite.example/wc%3Bx", "Referer: http://ref.example/wc"), "<meta http-equiv=\"refresh\" content=\"0;url=http://www.carsite.example/wc%3bx\"/>");
		assertEquals("http://ref.example/wc", one("select fromUrl from almerex.redirLog where toUrl='http://www.carsite.example/wc;x'"));
		// A missing target, a target on to.example and a scheme-less //to.example target each give
		// the error page.
		has(get("/redir"), "出错了");
		has(get("/redir?to=http://to.example/wc"), "出错了");
		has(get("/redir?to=//to.example/wc"), "出错了");
	}

	@Test
	public void facadeShowsTheVisitorsCitySite() throws Exception {
		String r = get("/facade", "X-Forwarded-For: 10.3.0.5"); // 10.3.x is province 2 in ip.properties
		// Province 2 content: the dealer WcDealer belongs to admin 883101 of province 2, and the
		// topic WcCmTopic is shown as well.
		has(r, "<h1>FacadeLogic</h1>", "WcCityNews", "WcDealer", "WcCmTopic", "<b>province</b>: 2");
		has(get("/facade?fn=facade_interact"), "<h1>FacadeLogic</h1>");
		has(get("/facade", "X-Forwarded-For: 192.0.2.1"), "出错了"); // no city site for the default place
	}

	@Test
	public void personalPageShowsTheHostsQuestions() throws Exception {
		// Opened by a visitor without a cookie, so isVisitor is 1.
		has(get("/personal?fn=mypage&id=883101"), "<h1>PersonalLogic</h1>", "WcNick", "WcAnswered", "<b>isVisitor</b>: 1");
		// The second line of a response holds the redirect target; the signed-in user's own page
		// goes to the user's score profile.
		assertTrue(fetch("GET", "/personal?fn=mypage", null, U1).split("\n")[1].endsWith("/profile/i883101/myscore.html"));
		// Neither id nor sign-in: the redirect goes to the site root on the port that start()
		// serves.
		assertTrue(get("/personal?fn=mypage").split("\n")[1].endsWith(":" + start() + "/"));
	}

	@Test
	public void scorePageNeedsASignedInUser() throws Exception {
		has(get("/score?fn=my", U1), "<h1>ScoreLogic</h1>", "id=\"userBean\"", "username: wc-user", "<b>rankInFriends</b>: 1");
		assertTrue(get("/score?fn=my").split("\n")[1].endsWith(":" + start() + "/"));
	}

	@Test
	public void cmsCityFrontPageOfAProvince() throws Exception {
		has(get("/cmsCity?fn=frontIndex&province=2"), "<h1>CmsCityLogic</h1>", "WcFriendLink", "WcHotCar", "WcDealer", "WcFocus", "WcAnswered");
		// No admin covers province 883199, so the page renders without admin data.
		String r = get("/cmsCity?fn=frontIndex&province=883199");
		has(r, "<h1>CmsCityLogic</h1>");
		assertFalse(r.contains("cwAdmin"));
		// the focus pictures of the front page carry their titles as text (shown once more escaped by the view)
		has(get("/cmsCity?fn=showFocusFront"), "title=\"Wc&amp;lt;i&amp;gt;Lunbo\"");
	}

	/** Signs wc-city-admin (province 917) in on the city-site sign-in page; returns the page and the session cookie. */
	static String[] cityAdmin(String password) throws Exception {
		// The sign-in page checks the stored password of admin 917101.
		String r = fetch("POST", "/cmsCityLogin.jsp", "username=wc-city-admin&password=" + password);
		// The third response line holds the headers; the regex keeps only the JSESSIONID=value
		// pair, stopping at ';' or ']', and turns it into a Cookie header for later requests.
		return new String[] { r, "Cookie: " + r.split("\n")[2].replaceAll(".*(JSESSIONID=[^;\\]]*).*", "$1") };
	}

	@Test
	public void cityAdminSignsInWithTheStoredPassword() throws Exception {
		// The stored password is 'WcPw', so a lower-case attempt must fail.
		String[] s = cityAdmin("wcpw");
		has(s[0], "用户名或密码错误", "name=\"password\"");
		// The session from a failed sign-in does not reach the admin page.
		assertFalse(get("/cmsCity?fn=showAd", s[1]).contains("CmsCityLogic"));
		s = cityAdmin("WcPw");
		// A correct password answers 302 with the ad page as target.
		assertTrue(s[0], s[0].startsWith("302") && s[0].split("\n")[1].endsWith("/cmsCity?fn=showAd"));
		has(get("/cmsCity?fn=showAd", s[1]), "<h1>CmsCityLogic</h1>", "id=\"list\"");
	}

	@Test
	public void signedInCityAdminChangesTheAdsOfItsProvince() throws Exception {
		// ad_admin_id -1 names the default ad 917101; changing it stores a new row for the
		// signed-in admin instead of editing the default.
		String r = fetch("POST", "/cmsCity", "fn=changeAdDo&ad_admin_id=-1&adType=3&adTitle=WcAdOwn", cityAdmin("WcPw")[1]);
		has(r, "title: WcAdOwn");
		assertFalse(r.contains("WcAdDefault"));
		// The new row takes province 917 from the admin record.
		assertEquals("917 3", one("select concat_ws(' ',province,type) from almerex_user.city_ad where admin_id=917101 and title='WcAdOwn'"));
	}

	@Test
	public void wendaListsTheQuestionsOfATopicOrCarModel() throws Exception {
		// Two questions are linked to topic 883104, but the count is 1.
		has(get("/wenda?fn=questlst&level=2&relatedId=883104"), "<h1>WendaLogic</h1>", "WcAnswered", "<b>count</b>: 1");
		// Question 883102 is linked to topic 883103, the topic of car model 883101.
		has(get("/wenda?fn=questlst&level=1&relatedId=883101"), "WcAnswered", "WcBrand");
		has(get("/wenda?fn=questlst&level=1&relatedId=883199"), "<b>count</b>: 0");
	}

	@Test
	public void dataFromListsDeletesAndPublishesImportedQuestions() throws Exception {
		// Both imported rows are dated 2012-05-06, so this one-day range lists both.
		String day = "&startTime=2012-05-06&endTime=2012-05-06";
		has(get("/dataFrom?fn=list" + day), "<h1>DataFromLogic</h1>", IMPORTED, "WcImportedTwo");
		// deleteQ marks row 883102 with from_status 2 and drops it from the list.
		String r = fetch("POST", "/dataFrom", "fn=deleteQ&ids=883102&from_status=2" + day);
		assertFalse(r.contains("WcImportedTwo"));
		assertEquals("2", one("select from_status from almerex.cw_data_from where from_old_id=883102"));
		// verifyQ publishes the question as one of the site's poster accounts
		java.lang.reflect.Field f = com.almerex.logic.YicheLogic.class.getDeclaredField("userIds");
		f.setAccessible(true);
		List<String> s = new ArrayList<String>();
		for (Integer id : (Integer[]) f.get(null))
			s.add("insert ignore into almerex_user.cw_user(id,rrid,username,nickname,status,create_time) values(" + id + "," + id + ",'wc-poster','WcPoster',0,now())");
		sql(s.toArray(new String[0]));
		r = fetch("POST", "/dataFrom", "fn=verifyQ&ids=883101&from_status=3" + day);
		assertFalse(r.contains(IMPORTED));
		String qid = one("select id from almerex.cw_question where title='" + IMPORTED + "' and content='WcImportedBody' and status=0 and nickname='WcPoster'");
		assertNotNull(qid);
		// The imported row now points at the new question through from_id and has from_status 3.
		assertEquals(qid + " 3", one("select concat(from_id,' ',from_status) from almerex.cw_data_from where from_old_id=883101"));
	}

	@Test
	public void asEvent2011BrandCirclesAndDraws() throws Exception {
		has(get("/asEvent2011"), "<h1>ASEvent2011Logic</h1>", "id=\"brandList\"", "WcBrandTopic");
		has(get("/asEvent2011?fn=zz&topicId=883103"), "id=\"brandTopic\"", "WcBrandTopic", "id=\"topicList\"", "WcCmTopic");
		// Without a cookie the draw page reports no remaining draws.
		assertFalse(get("/asEvent2011?fn=cj").contains("timesLeft"));
		// After one draw the page shows 2 left and cw_cj records times 1.
		has(get("/asEvent2011?fn=cj", U1), "<b>timesLeft</b>: 2");
		assertEquals("1", one("select times from almerex.cw_cj where userId=883101"));
	}

	@Test
	public void asEvent2012ShowsTheWonCardAndDraws() throws Exception {
		// User 883102 owns reward card WcCard883 from data, so its number and password are shown.
		has(get("/asEvent2012", U2), "<h1>ASEvent2012Logic</h1>", "<b>cardNo</b>: WcCard883", "<b>cardPwd</b>: WcPwd", "<b>rList</b>");
		assertTrue(get("/asEvent2012?fn=challenge").endsWith("{\"msg\":\"请先登录再参加抽奖\",\"showMsg\":1}"));
		has(get("/asEvent2012?fn=challenge", U2), "\"tLeft\":2", "\"bingo\":0");
		assertEquals("1", one("select times from almerex.cw_cj where userId=883102"));
	}

	@Test
	public void qaKeepsTheQuestionnaire() throws Exception {
		// The 'other' text of answer 4 is stored after the chosen letter and a '#', giving
		// "F#WcOther".
		has(fetch("POST", "/qa", "answer1=A&answer4=F&answer4Other=WcOther&answer10=B", U1), "<h1>QaLogic</h1>", "<b>msg</b>: suc");
		assertEquals("A F#WcOther B", one("select concat_ws(' ',answer1,answer4,answer10) from almerex.chezhan_qa where user_id=883101"));
		// fn=other does not store the answers, so no row with answer1 'Z' appears.
		fetch("POST", "/qa", "fn=other&answer1=Z", U1);
		assertNull(one("select id from almerex.chezhan_qa where user_id=883101 and answer1='Z'"));
	}
}
