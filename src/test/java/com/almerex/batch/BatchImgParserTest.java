/*
 * Serves the serial page and one album page from a local HttpServer and points ParserConstants at
 * it. It runs BitAutoImgParser and checks the lines the parser prints to standard output.
 */
package com.almerex.batch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.almerex.parser.ParserConstants;
import com.almerex.parser.img.BitAutoImgParser;
import com.almerex.util.HttpUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * 易车图片页(车型页、车款相册页)由本机 HttpServer 提供; 相册的第2页没有图片列表
 */
public class BatchImgParserTest {

	private HttpServer server;
	private final Map<String, String> pages = new HashMap<String, String>();

	@After
	public void tearDown() {
		server.stop(0);
	}

	@Test
	public void parserPrintsOneAlbumLinePerImageOfEachTrim() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange ex) throws java.io.IOException {
				String page = pages.get(ex.getRequestURI().getPath());
				// Unknown paths, such as the album's second page, answer 200 with an empty HTML
				// page.
				byte[] body = (page == null ? "<html><body></body></html>" : page).getBytes("UTF-8");
				ex.sendResponseHeaders(200, body.length);
				ex.getResponseBody().write(body);
				ex.close();
			}
		});
		server.start();
		// The breadcrumb links give the ids in the expected line: /master/9/ gives brand 9 and
		// /brand/50/ gives factory 50. The current tab gives the year, and the item_car link gives
		// trim 12345.
		pages.put("/serial/2593/", "<html><body><div class=\"tree_navigate\"><a href=\"/\">易车网</a><a href=\"/photo/\">图片</a>"
				+ "<a href=\"/master/9/\">奥迪</a><a href=\"/brand/50/\">一汽奥迪</a><strong>奥迪A4L</strong></div>"
				+ "<div class=\"h3_tab\"><a class=\"current\" href=\"###\">2013款</a></div>"
				+ "<dd class=\"item_car\"><a href=\"/model/12345/\">舒适型<s>(2张)</s></a></dd></body></html>");
		// The album path is /modelmore/ + trim id + /7/ + page 1, matching albumType 7.
		pages.put("/modelmore/12345/7/1/", "<ul class=\"pic_t_box pic_150100 pic13_150100\"><li><img src=\"http://img/ab_1.jpg\" alt=\"车头\" /></li>"
				+ "<li><img src=\"http://img/cd_1.jpg\" alt=\"车尾\" /></li></ul>");
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		ParserConstants.target_urls = base + "/serial/2593/";
		ParserConstants.pre_url = base + "/";
		ParserConstants.parser_album = base + "/modelmore/";
		// source is fetched as UTF-8, the encoding the handler writes.
		ParserConstants.source = HttpUtil.crawlUrl(ParserConstants.target_urls, "GET", "UTF-8");

		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Captures the printed lines; the finally restores the real stream even if the parser
		// throws.
		System.setOut(new PrintStream(buf, true, "UTF-8"));
		try {
			BitAutoImgParser.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String printed = buf.toString("UTF-8");
		// Image names ending _1 are expected to be printed with _8, e.g. cd_1.jpg as cd_8.jpg.
		assertTrue(printed, printed.contains("targetLink:" + base + "/modelmore/12345/7/1/    albumType:7    serial:2593    brand:奥迪    factory:一汽奥迪"
				+ "    year:2013款    carmodel:奥迪A4L    trim:舒适型    brandid:9    factoryid:50    carmodelid:2593    trimid:12345    info:车尾    imgUrl:http://img/cd_8.jpg"));
		assertTrue(printed, printed.contains("info:车头    imgUrl:http://img/ab_8.jpg"));
		// Two images are listed, and the final output line must read 2.
		assertEquals("2", printed.trim().substring(printed.trim().lastIndexOf('\n') + 1).trim());
	}
}
