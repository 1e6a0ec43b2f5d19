/*
 * Tests the topic pages of the running web app: a plain topic (TID), a dealer topic (DEALER_TID),
 * its feeds and replies, news, test-drive sign-up and dealer editing. data seeds users, topics,
 * dealers, feed records, a journal question and a news item, all with ids in 880310..880319, and
 * the tests reuse them. cleanup deletes that range from every seeded table and from the tables the
 * tests write (cw_feedRecord_2, shareComment, cw_user_detail), and runs before seeding too, so
 * leftovers from an aborted run do no harm. Requests send ME when a signed-in user is needed.
 */
package com.almerex.web;

import static com.almerex.web.WebAppServer.*;
import static org.junit.Assert.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Topic pages through the running web app: /topic (TopicLogic, CwFeedRecordLogic, TryDriveLogic), /topicInit, /dealer, /tryDrive. */
public class WebTopicPagesTest {
	/**
	 * UID, TID and FEED share 880311 but live in different tables; feed FEED+2 (880313) is a reply
	 * whose parentId is FEED.
	 */
	static final int UID = 880311, TID = 880311, DEALER_TID = 880312, FEED = 880311, VIDEO_FEED = 880312;
	/**
	 * Must match the ticket 'tk-wtp' seeded for user UID.
	 */
	static final String ME = "Cookie: cw_uid=" + UID + "; cw_ticket=tk-wtp";

	@BeforeClass
	public static void data() throws Exception {
		cleanup();
		sql("insert into almerex_user.cw_user(id,rrid,username,nickname,ticket,status,create_time) values(" + UID + ",7311,'wtp-user','wtp-tester','tk-wtp',0,now())",
			"insert into almerex.cw_topic(id,name,type,description,icon,icon2,create_time,brand_railing_num,parent_id) values(" + TID
				+ ",'Roof racks',0,'All about racks','http://img/r.png','http://img/r2.png',now(),'0',0),(" + DEALER_TID
				+ ",'Sunny Motors',3,'A dealer','http://img/d.png','http://img/d2.png',now(),'0',0)",
			"insert into almerex.dealerInfo(id,dealerName,addr,topicId,province,city,createTime) values(880311,'Sunny Motors Ltd','1 Main St',"
				+ DEALER_TID + ",'WtpProvince','Hangzhou',now()),(880313,'Other Motors','3 Main St',0,'WtpOther','Hangzhou',now())",
			"insert into almerex.cw_feedRecord_1(id,topicId,relaId,replyId,feedType,parentId,createTime,userId,userName,title,content,hide) values("
				+ FEED + "," + TID + "," + FEED + ",0,3,0,now()," + UID + ",'wtp-user','Best roof rack?','Looking for one',0),(" + (FEED + 2) + "," + TID + ","
				+ FEED + "," + (FEED + 2) + ",3," + FEED + ",now()," + UID + ",'wtp-user','','Thule is good',0),(" + VIDEO_FEED + "," + TID + "," + VIDEO_FEED
				+ ",0,5,0,now()," + UID + ",'wtp-user','My video','Watch this',0)",
			"insert into almerex.cw_question(id,status,create_time,user_id,nickname,title,content) values(880311,2,now()," + UID + ",'wtp-tester','Rack journal','Trip report')",
			"insert into almerex.cw_page_journal(question_id,main_question_id,sub_topic_id,topic_id,release_time) values(880311,880311,'" + TID + "'," + TID + ",now())",
			"insert into almerex.cw_news(id,user_id,nickname,title,content,create_time,status) values(880311," + UID + ",'wtp-tester','Rack prices drop','Cheaper racks',now(),1)",
			"insert into almerex.news_topic(id,newsid,topicid,create_time,type) values(880311,880311," + TID + ",now(),0)");
	}

	@AfterClass
	public static void cleanup() throws Exception {
		// Covers every seeded id and 880319, which serves as the id of a missing topic or reply.
		String range = " between 880310 and 880319";
		sql("delete from almerex_user.cw_user where id" + range, "delete from almerex.cw_topic where id" + range, "delete from almerex.dealerInfo where id" + range,
			"delete from almerex.cw_feedRecord_1 where topicId" + range, "delete from almerex.cw_feedRecord_2 where topicId" + range,
			"delete from almerex.shareComment where relaId" + range, "delete from almerex.cw_question where id" + range,
			"delete from almerex.cw_page_journal where question_id" + range, "delete from almerex.cw_news where id" + range,
			"delete from almerex.news_topic where newsid" + range, "delete from almerex_user.cw_user_detail where topic_id" + range);
	}

	@Test
	public void topicPageShowsTheTopicAndItsFeeds() throws Exception {
		// Without fn the feeds of the topic are listed, including reply FEED+2 under FEED.
		String r = get("/topic?fn=goinit&id=" + TID);
		assertTrue(r, r.contains("<h1>话题 Roof racks</h1>"));
		assertTrue(r, r.contains("content: Looking for one"));
		assertTrue(r, r.contains("content: Thule is good"));
		assertTrue(r, r.contains("mark=\"" + TID + "\""));
		// /topicInit renders the same topic page for a signed-in user.
		assertTrue(get("/topicInit?id=" + TID, ME).contains("<h1>话题 Roof racks</h1>"));
		assertTrue(get("/topic?fn=para&id=" + TID).contains("description: All about racks"));
	}

	@Test
	public void missingTopicGivesTheErrorPage() throws Exception {
		// 880319 is never inserted, so each page reports a missing topic.
		assertTrue(get("/topic?id=880319").contains("话题不存在"));
		assertTrue(get("/topicInit?id=880319").contains("话题不存在"));
		assertTrue(get("/dealer?id=880319").contains("话题不存在"));
	}

	@Test
	public void topicNewsAsJson() throws Exception {
		String r = get("/topic?fn=getNews&id=" + TID + "&pageNo=1&pageCapability=5");
		assertTrue(r, r.contains("\"title\":\"Rack journal\""));
	}

	@Test
	public void replyToAFeedThenDeleteTheReply() throws Exception {
		String feed = "&id=" + TID + "&parentFeedId=" + VIDEO_FEED;
		// Replies to the video feed; the response is the rendered reply list.
		String r = fetch("POST", "/topic", "fn=replyFeed&feedId=" + VIDEO_FEED + "&content=Nice+video" + feed, ME);
		assertTrue(r, r.contains("<h1>CwFeedRecordLogic</h1>") && r.contains("content: Nice video"));
		// Takes the id from the first id span after the new reply's content, so the next request
		// deletes that reply.
		String reply = r.replaceAll("(?s).*content: Nice video.*?<span class=\"id\">id: (\\d+).*", "$1");
		r = fetch("POST", "/topic", "fn=delFeedReply&feedType=5&feedId=" + reply + feed, ME);
		assertFalse(r, r.contains("Nice video"));
		// Deleting id 880319 reports that the reply no longer exists.
		assertTrue(fetch("POST", "/topic", "fn=delFeedReply&feedType=5&feedId=880319" + feed, ME).contains("该条回复已不存在"));
		// Replies of the text feed FEED include FEED+2.
		assertTrue(get("/topic?fn=getAllReply&id=" + TID + "&parentFeedId=" + FEED).contains("content: Thule is good"));
		assertTrue(get("/topic?fn=moreNewFeeds&id=" + TID + "&pageNo=1").contains("content: Looking for one"));
	}

	@Test
	public void onlyEditorsMayAddNews() throws Exception {
		// User UID is not an editor, so adding news is refused.
		assertTrue(get("/topic?fn=addNews&id=" + TID, ME).contains("无法执行此操作"));
	}

	@Test
	public void checkNewsSendsTheNewsFeed() throws Exception {
		// Checking news 880311 answers "true" and publishes its feed, which the next request then
		// finds among the topic's new feeds.
		assertTrue(get("/topic?fn=checkNews&id=880311&type=1").endsWith("\"true\""));
		assertTrue(get("/topic?fn=moreNewFeeds&id=" + TID).contains("title: Rack prices drop"));
	}

	@Test
	public void testDriveSignUp() throws Exception {
		assertTrue(get("/tryDrive?fn=getAllProvince").contains("<option value='WtpProvince'>"));
		String r = get("/tryDrive?fn=getAllDealer&province=WtpProvince");
		assertTrue(r, r.contains("<option value='880311'>Sunny Motors Ltd</option>"));
		// The sign-up redirects to the public topic URL and stores a cw_user_detail row, read back
		// below over a direct connection.
		r = fetch("POST", "/topic", "fn=addTry&id=" + TID + "&dealer_id=880311&city=Hangzhou&phone=5550101&province=WtpProvince&chineseName=Li", ME);
		assertTrue(r, r.startsWith("302\nhttp://www.portal.example/topic/" + TID + ".html"));
		java.sql.Connection c = java.sql.DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/almerex_user", "almerex", "almerex");
		try {
			java.sql.ResultSet rs = c.createStatement().executeQuery("select user_id,dealer_id,phone from cw_user_detail where topic_id=" + TID);
			assertTrue(rs.next());
			assertEquals(UID, rs.getInt(1));
			assertEquals(880311, rs.getInt(2));
			assertEquals("5550101", rs.getString(3));
		} finally {
			c.close();
		}
	}

	@Test
	public void dealerTopicShowsTheDealer() throws Exception {
		String r = get("/topic?id=" + DEALER_TID, ME);
		assertTrue(r, r.contains("<h1>DealerLogic</h1>") && r.contains("dealerName: Sunny Motors Ltd"));
		r = get("/dealer?fn=baseMessage&id=" + DEALER_TID, ME);
		// baseMessage opens tab 9 with the dealer's address.
		assertTrue(r, r.contains("<b>tabIdx</b>: 9") && r.contains("addr: 1 Main St"));
		// the page's keys name the fields it changes; the record's id is not one of them
		get("/dealer?fn=baseMessage&act=updatebase&id=" + DEALER_TID + "&keys=setAddr%23,@setId&values=2+Main+St%23,@880313", ME);
		// Dealer 880311 gets the new address while 880313 keeps its own, so setId did not redirect
		// the update.
		assertEquals("2 Main St,3 Main St", WebAdminToolsTest.one("select group_concat(addr order by id) from dealerInfo where id in (880311,880313)"));
	}
}
