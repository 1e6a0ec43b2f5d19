/*
 * Runs product pages, search and the tags page through the shared WebAppServer helpers. All tests
 * read the same rows, which data() inserts once before them and cleanup() deletes after them. Most
 * checks use regexes where (?s) lets the pattern span lines, while [^\n]* keeps the expected value
 * on the same line as the element whose id is named. Search uses a throwaway HTTP server on the
 * address that almerex.properties gives for the search server.
 */
package com.almerex.web;

import static com.almerex.web.WebAppServer.*;
import static org.junit.Assert.*;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/** Car pages (brand, selector, config, topic heads, photo, question), search and the cw tags page, on rows of our own. */
public class WebAdminProductTest {
	/**
	 * TID and Q2 hold the same value, but each is used only for rows in different tables: TID for
	 * topics, Q2 for a question.
	 */
	static final int ID = 889001, TID = 889002, Q2 = 889002;
	/**
	 * Carries the same ticket that the cw_user row inserted in data() holds, so requests given ME
	 * are made as that user.
	 */
	static final String ME = login(ID, "tk-wa");

	@BeforeClass
	public static void data() throws Exception {
		// Removes rows left by an aborted run before inserting, so the fixed ids do not collide.
		cleanup();
		// The years row opens a day in the past and the car is not stopped, so the new-car and
		// selector pages can list them.
		sql("insert into almerex_user.cw_user(id,rrid,username,nickname,ticket,status,create_time) values(" + ID + ",7891,'wa-user','wa-tester','tk-wa',0,now())",
			"insert into autodata.brand(id,hide,name,letter) values(" + ID + ",0,'WaBrand','Q')",
			"insert into autodata.factory(id,name,brandId) values(" + ID + ",'WaFactory'," + ID + ")",
			"insert into autodata.carModel(id,name,brandId,factoryId,type) values(" + ID + ",'WaModel'," + ID + "," + ID + ",'1')",
			"insert into autodata.years(id,name,carModelId,factoryId,brandId,isopen,isstop,openTime) values(" + ID + ",'WaYear2012'," + ID + "," + ID + "," + ID + ",1,0,now() - interval 1 day)",
			"insert into autodata.Car(id,name,modelid,factoryid,brandId,yearsid,price,level,tran,country,displace,body,isstop,openTime,pricestr,dispstr) values("
				+ ID + ",'2012款 WaCar 1.6L'," + ID + "," + ID + "," + ID + "," + ID + ",10.5,1,1,7,1.6,1,0,now(),3,3)",
			"insert into autodata.engine(id,cid,specialtech,oil) values(" + ID + "," + ID + ",'WaVVT','97号')",
			"insert into almerex.cw_topic(id,name,type,obj_id,followed_num,create_time) values(" + ID + ",'WaModelTopic',2," + ID + ",99999,now()),(" + TID + ",'WaTalk',0,0,1,now())",
			"insert into almerex.cw_feedRecord_2(id,topicId,relaId,feedType,createTime,userId,userName,title,content,hide) values(" + ID + "," + TID + ",1,4,now()," + ID + ",'wa-user','WaFeedTitle','feed body',0)",
			"insert into autodata.albumInfo(id,topicid,albumName,albumDesc,state,createTime,haveCoverimg,imgUrl) values(" + ID + "," + TID + ",'WaAlbum','wa album',0,now(),0,'http://img/a.jpg')",
			"insert into autodata.imgInfo(id,albumId,imgUrl1,imgUrl4,state,mark,createTime) values(" + ID + "," + ID + ",'http://img/wa1.jpg','http://img/wa1s.jpg',1,2,now()),("
				+ (ID + 1) + "," + ID + ",'http://img/wa2.jpg','http://img/wa2s.jpg',1,1,now())",
			"insert into almerex.cw_question(id,status,create_time,user_id,nickname,title,content,answer_num) values(" + ID + ",0,'2012-05-06 10:00:00'," + ID
				+ ",'wa-tester','WaQuestionTitle','WaQuestionBody',1),(" + Q2 + ",2,'2012-05-08 10:00:00'," + ID + ",'wa-tester','WaNewsTitle','news body',0)",
			"insert into almerex.cw_question_topic(topic_id,question_id,status) values(" + TID + "," + ID + ",0)",
			"insert into almerex.cw_answer_1(id,question_id,user_id,nickname,content,create_time,status) values(" + ID + "," + ID + "," + ID + ",'wa-tester','WaAnswerText','2012-05-07 10:00:00',0)",
			"insert into almerex.cw_page_journal(topic_id,main_question_id,question_id,create_time) values(" + TID + "," + Q2 + "," + Q2 + ",'2012-05-08 10:00:00')",
			"insert into almerex.cw_hot_question(id,title,content,url,status,seq) values(" + ID + ",'WaHot<b>Title','hot body','http://q/" + ID + "',0,99999999)",
			"insert into almerex.dynaContent(contentId,contentName,content,type) values(" + ID + ",'wa','<b>WaDyna</b>',0)",
			"insert into almerex.cw_code(codeId,content,type,status) values(" + ID + ",'<i>WaCode</i>',1,0)");
	}

	@AfterClass
	public static void cleanup() throws Exception {
		// Deletes by the same fixed ids and in the same databases as the inserts above; it also
		// runs before the inserts.
		sql("delete from almerex_user.cw_user where id=" + ID, "delete from autodata.brand where id=" + ID, "delete from autodata.factory where id=" + ID,
			"delete from autodata.carModel where id=" + ID, "delete from autodata.years where id=" + ID, "delete from autodata.Car where id=" + ID,
			"delete from autodata.engine where id=" + ID, "delete from almerex.cw_topic where id in (" + ID + "," + TID + ")",
			"delete from almerex.cw_feedRecord_2 where id=" + ID, "delete from autodata.albumInfo where id=" + ID,
			"delete from autodata.imgInfo where albumId=" + ID, "delete from almerex.cw_question where id in (" + ID + "," + Q2 + ")",
			"delete from almerex.cw_question_topic where question_id=" + ID, "delete from almerex.cw_answer_1 where id=" + ID,
			"delete from almerex.cw_page_journal where question_id=" + Q2, "delete from almerex.cw_hot_question where id=" + ID,
			"delete from almerex.dynaContent where contentId=" + ID, "delete from almerex.cw_code where codeId=" + ID);
	}

	@Test
	public void brandPageListsBrandsByLetterAndNewCars() throws Exception {
		String r = get("/product/brand?fn=brand");
		// The brand is expected under the element with id Q, the letter stored on the inserted
		// brand.
		assertTrue(r, r.matches("(?s).*id=\"Q\">.*\"bname\":\"WaBrand\".*\"fname\":\"WaFactory\".*\"name\":\"WaModel\".*"));
		assertTrue(r, r.matches("(?s).*id=\"newCar\">[^\n]*\"name\":\"WaYear2012\".*"));
	}

	@Test
	public void carSelectorShowsTopCarsAndFilteredResults() throws Exception {
		String r = get("/product/selectCar?fn=select");
		// priceMax 10.5 is the price of the single inserted car.
		assertTrue(r, r.matches("(?s).*id=\"topCarList\">[^\n]*name: WaModel</span> <span class=\"priceMax\">priceMax: 10.5.*"));
		r = get("/product/selectCar?fn=selectResult&country=7&level=1");
		assertTrue(r, r.matches("(?s).*id=\"resultList\">[^\n]*name: WaModel.*"));
		assertTrue(r, r.matches("(?s).*id=\"carMap\">[^\n]*name: 2012款 WaCar 1.6L.*"));
		assertTrue(r, r.contains("【微型车英国汽车买哪个好】"));
	}

	@Test
	public void configShowsTheCarsOfAYearWithTheirSpecs() throws Exception {
		String r = get("/product/config?fn=config&yid=" + ID);
		assertTrue(r, r.matches("(?s).*id=\"brandBean\">[^\n]*name: WaBrand.*"));
		assertTrue(r, r.matches("(?s).*id=\"carList\">[^\n]*2012款 WaCar 1.6L.*"));
		assertTrue(r, r.matches("(?s).*id=\"engine\">[^\n]*\"specialtech\":\"WaVVT\".*"));
	}

	@Test
	public void topicHeadsAndFeedsAndAMissingTopic() throws Exception {
		assertTrue(get("/product/proTopic?fn=proTopic&topicId=" + TID).matches("(?s).*id=\"ctBean\">[^\n]*name: WaTalk.*"));
		String r = get("/product/proTopic?fn=tcActive&topicId=" + TID, ME);
		assertTrue(r, r.matches("(?s).*id=\"feedList\">[^\n]*title: WaFeedTitle.*"));
		assertTrue(r, r.matches("(?s).*id=\"user\">[^\n]*nickname: wa-tester.*"));
		r = get("/product/proTopic?fn=cmActive&cmId=" + ID);
		assertTrue(r, r.matches("(?s).*id=\"levelLabel\">[^\n]*WaBrand</li><li>WaModel.*"));
		// Topic 1 has no row inserted here; the page is expected to answer with the error text
		// instead of the feed.
		r = get("/product/proTopic?fn=tcActive&topicId=1");
		assertTrue(r, r.contains("出错了") && r.contains("话题不存在"));
	}

	@Test
	public void photoPageShowsTheImageAndItsNeighbour() throws Exception {
		String r = get("/product/picImg?fn=showImage&albumId=" + ID + "&imageId=" + ID, ME);
		// The image with id ID is shown, and its neighbour is the second image row, ID + 1.
		assertTrue(r, r.contains("<b>showUrl</b>: http://img/wa1.jpg") && r.contains("<b>showUrlNext</b>: http://img/wa2.jpg"));
		// The title joins the album name, the topic name and the album id; totalCount is the
		// album's two images.
		assertTrue(r, r.contains("<b>title</b>: WaAlbum_WaTalk图片_" + ID) && r.contains("<b>totalCount</b>: 2"));
		assertTrue(r, r.contains("<b>userName</b>: wa-user"));
	}

	@Test
	public void questionPageShowsQuestionTopicAndAnswers() throws Exception {
		String r = get("/product/question?fn=queSingle&qid=" + ID);
		assertTrue(r, r.matches("(?s).*id=\"question\">[^\n]*questionContent: WaQuestionBody.*"));
		assertTrue(r, r.matches("(?s).*id=\"topics\">[^\n]*topicName: WaTalk.*"));
		assertTrue(r, r.matches("(?s).*id=\"questionAnswers\">[^\n]*content: WaAnswerText.*"));
	}

	@Test
	public void searchPagesTheHitsOfTheSearchServer() throws Exception {
		java.util.Properties ps = new java.util.Properties();
		ps.load(getClass().getResourceAsStream("/almerex.properties"));
		// The fake server must listen where the application sends search requests, so it reads the
		// same property file.
		URI u = URI.create(ps.getProperty("SEARCH_SERVER_URL").trim());
		final List<String> asked = new ArrayList<String>();
		HttpServer hs = HttpServer.create(new InetSocketAddress(u.getHost(), u.getPort()), 0);
		// Each query string is recorded for the assertion that follows. The reply is JSON wrapped
		// in a callback call.
		hs.createContext("/q", ex -> {
			String q = ex.getRequestURI().getQuery();
			asked.add(q);
			// Only the query for WaQ gets hits: one topic and two asks. Every other query gets an
			// empty list.
			String items = q.contains("q=WaQ&") ? "[{\"type\":\"topic\",\"id\":" + TID + "},{\"type\":\"ask\",\"id\":" + ID + "},{\"type\":\"ask\",\"id\":" + Q2 + "}]" : "[]";
			byte[] b = ("callback({\"items\":" + items + "})").getBytes("UTF-8");
			ex.sendResponseHeaders(200, b.length);
			OutputStream o = ex.getResponseBody();
			o.write(b);
			o.close();
		});
		hs.start();
		try {
			String r = get("/search?q=WaQ&t=ask&p=2&r=1");
			// The page's t parameter reaches the search server as searchType.
			assertTrue(asked.toString(), asked.get(0).contains("q=WaQ&searchType=ask"));
			assertTrue(r, r.contains("<b>listLength</b>: 2"));
			// Of the two ask hits, the content list shows only Q2's title.
			assertTrue(r, r.matches("(?s).*id=\"contentList\">[^\n]*title: WaNewsTitle.*") && !r.contains("WaQuestionTitle"));
			assertTrue(r, r.matches("(?s).*id=\"topicList\">[^\n]*name: WaTalk.*"));
			r = get("/search?q=nothing");
			// With no hits the length is 0 and the content list element is left out.
			assertTrue(r, r.contains("<b>listLength</b>: 0") && !r.contains("id=\"contentList\""));
		} finally {
			// Stopping in finally frees the port even when an assertion fails.
			hs.stop(0);
		}
	}

	@Test
	public void tagsPageDrawsWidgetsPagingAndListsFromTheDatabase() throws Exception {
		String r = get("/view/tags.jsp?curPage=2&kw=abc&topicId=" + TID + "&contentId=" + ID);
		assertTrue(r, r.contains("<div id=\"dyna\"><b>WaDyna</b></div>"));
		// The title's tag is escaped in the link text, while the dyna content above is written out
		// unescaped.
		assertTrue(r, r.matches("(?s).*id=\"hotQues\">.*href=\"http://q/" + ID + "\">WaHot&lt;b&gt;Title</a>.*"));
		assertTrue(r, r.matches("(?s).*id=\"news\">.*>WaNewsTitle</a><em>2012年05月08日</em>.*"));
		// With curPage=2 the range is 11-20, so ten rows are shown per page: (2 - 1) × 10 + 1 =
		// 11.
		assertTrue(r, r.contains("当前显示11-20条/共45条") && r.contains("<a class='on'>2</a>"));
		// The lookahead requires the code block to hold something other than an HTML comment.
		assertTrue(r, r.matches("(?s).*<div id=\"code\">(?!<!--).+</div>.*"));
		assertTrue(r, r.matches("(?s).*<input[^>]*name=\"kw\"[^>]*value=\"abc\".*"));
		assertTrue(r, r.matches("(?s).*<option value=\"2\" selected=true>自动挡</option>.*"));
		assertTrue(r, r.contains("type=\"password\"") && r.contains("车友留言</textarea>") && r.contains("提交"));
	}
}
