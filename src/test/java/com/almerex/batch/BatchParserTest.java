/*
 * Tests the two parser clients, which turn merged news rows into cw_news_get_final and
 * cw_news_get_cs_final. They resolve year ids to car-model topics and mark the source row 'Y'.
 */
package com.almerex.batch;

import static com.almerex.batch.BatchTestDb.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.almerex.util2.parser.toCwNewsGet.Client;
import com.almerex.util2.parser.toCwNewsGetCs.CsClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 年款 990011 -> 车型 990012 -> 车型话题 990013; 随机作者 990014
 */
public class BatchParserTest {

	@Before
	public void setUp() throws Exception {
		// Removes leftovers of a failed run before inserting the fixture chain.
		clean();
		// Topic 990013 has type 2 and obj_id 990012, the car model of year 990011; both tests
		// resolve pserid through this chain.
		exec("insert into years (id,brandId,carModelId) values (990011,77,990012)", "insert into carModel (id,name,brandId) values (990012,'BT车型',77)",
				"insert into almerex.cw_topic (id,type,obj_id,name) values (990013,2,990012,'BT车型')",
				"insert into almerex_user.cw_user_simple (id,username,head_url) values (990014,'bt用户','h.jpg')");
	}

	@After
	public void clean() throws Exception {
		exec("delete from years where id = 990011", "delete from carModel where id = 990012", "delete from almerex.cw_topic where id = 990013",
				"delete from almerex_user.cw_user_simple where id = 990014", "delete from newsData_final where newsUrl like 'http://batchtest/%'",
				"delete from newsCsData_final where newsUrl like 'http://batchtest/%'", "delete from cw_news_get_final where Oldurl like 'http://batchtest/%'",
				"delete from cw_news_get_cs_final where Oldurl like 'http://batchtest/%'");
	}

	@Test
	public void clientParsesCarHomePagesIntoCwNewsGetFinal() throws Exception {
		// Car-home style HTML: the h1 title, the article_info spans with the time and the editor,
		// and an articleContent body with a bracketed source note.
		exec("insert into newsData_final (newsUrl,newsType,page_index,main_id,yid,newsHtml) values ('http://batchtest/990015.html',3,1,990015,'990011,',"
				+ "'<h1>BT标题</h1><div class=\"article_info\"><span>2013年05月06日 10:00</span><span>编辑：小王</span></div>"
				+ "<div id=\"articleContent\"><p>正文[汽车之家 测试]</p></div>')");
		Client.main(new String[0]);
		String where = " from cw_news_get_final where Oldurl = 'http://batchtest/990015.html'";
		assertEquals("BT标题", waitFor("select title" + where));
		// yid "990011," is expected to resolve to topic "990013,".
		assertEquals("990013,", one("select pserid" + where));
		// The editor name is expected without its 编辑： label.
		assertEquals("小王", one("select yc_user" + where));
		// user_id must be the fixture user 990014.
		assertEquals("990014", one("select user_id" + where));
		// 汽车之家 and the space after it must be stripped from the body text.
		assertTrue(one("select content" + where).contains("正文[测试]"));
		assertEquals("Y", waitFor("select transferred from newsData_final where newsUrl = 'http://batchtest/990015.html'"));
	}

	@Test
	public void csClientParsesCarMarketPagesWithTheirCity() throws Exception {
		// A car-market row that already carries the car model list "990012," and the city 北京市.
		exec("insert into newsCsData_final (newsUrl,type,page_index,main_id,yid,carModelId,title,zz,ly,cs,newsTime,newsHtml) values "
				+ "('http://batchtest/990016.shtml',2,1,990016,'990011,','990012,','BT车市','作者','网上车市','北京市','2013-05-06 10:00','<p>车市正文</p>')");
		CsClient.main(new String[0]);
		String where = " from cw_news_get_cs_final where Oldurl = 'http://batchtest/990016.shtml'";
		assertEquals("BT车市", waitFor("select title" + where));
		assertEquals("990013,", one("select pserid" + where));
		assertEquals("北京市", one("select cs" + where));
		// forumIds is expected to be exactly Forum31, with its trailing comma.
		assertEquals("Forum31,", one("select forumIds" + where));
		assertTrue(one("select content" + where).contains("车市正文"));
		assertEquals("Y", waitFor("select transferred from newsCsData_final where newsUrl = 'http://batchtest/990016.shtml'"));
	}
}
