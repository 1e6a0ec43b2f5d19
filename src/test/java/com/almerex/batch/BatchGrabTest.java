/*
 * Runs the car-home grab client against a local HttpServer that serves one list page and one
 * article. It then checks the rows the client stores in newsData_2013 and newsData_time.
 */
package com.almerex.batch;

import static com.almerex.batch.BatchTestDb.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.almerex.util2.grab.grab.CarHomeGrabClient;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * 汽车之家的列表页和文章页由本机 HttpServer 提供(AUTOHOME_BASE_URL)
 */
public class BatchGrabTest {

	private HttpServer server;
	/**
	 * Maps a request path to its body; paths not in the map get a 404 with no body.
	 */
	private final Map<String, String> pages = new HashMap<String, String>();

	@Before
	public void setUp() throws Exception {
		// Clears rows that a failed earlier run may have left before inserting test data.
		clean();
		// Port 0 lets the system pick a free port, which is read back below to build the base URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws java.io.IOException {
				String page = pages.get(ex.getRequestURI().getPath());
				byte[] body = page == null ? new byte[0] : page.getBytes("GB2312");
				ex.sendResponseHeaders(page == null ? 404 : 200, body.length == 0 ? -1 : body.length);
				ex.getResponseBody().write(body);
				ex.close();
			}
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		// SettingsUtil.get checks system properties first, so this overrides AUTOHOME_BASE_URL
		// from almerex.properties.
		System.setProperty("AUTOHOME_BASE_URL", base);
		// The list path carries the 990 from the dataUrl of the years row inserted below, and it
		// links to the article by absolute URL.
		pages.put("/990/1/0/1/0/Articles.html", "<ul class=\"articlelist\"><li><a href=\"" + base + "/news/990071.html\" title=\"t\">t</a>"
				+ "<span class=\"date\">2013年05月06日 10:00</span></li></ul>");
		pages.put("/news/990071.html", "<div class=\"main\"><div class=\"article\"><h1>BT新闻</h1><p>正文</p></div></div>");
		exec("insert into years (id,dataUrl) values (990070,'http://www.autohome.com.cn/990/index.html')");
	}

	@After
	public void clean() throws Exception {
		if (server != null) {
			server.stop(0);
		}
		exec("delete from years where id = 990070", "delete from newsData_2013 where listUrl like 'http://127.0.0.1:%'",
				"delete from newsData_time where listUrl like 'http://127.0.0.1:%'");
	}

	@Test
	public void grabClientStoresNewArticlesOfTheListPagesAndTheirTime() throws Exception {
		CarHomeGrabClient.main(new String[0]);
		String where = " from newsData_2013 where newsUrl like '%/news/990071.html'";
		// Expected: yid "990070," from the years row, main_id 990071 from the article URL, page 1
		// and newsType 3.
		assertEquals("990070, 990071 1 3", waitFor("select concat(yid,' ',main_id,' ',page_index,' ',newsType)" + where));
		assertTrue(one("select newsHtml" + where).contains("BT新闻"));
		assertEquals("2013年05月06日 10:00", waitFor("select newstime from newsData_time where listUrl like '%/990/1/0/1/0/Articles.html'"));
	}
}
