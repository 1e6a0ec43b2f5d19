/*
 * Crawls article list pages from two sites for car series, fetches each article and its numbered
 * follow-on pages, and stores the cleaned HTML through DBtools. For the first site, getUrl builds
 * category list URLs per series and passes each to getUrlData, which calls getNewsHtml per link.
 * For the second site, getCheShiUrlData builds list URLs for a range of series ids and passes each
 * to getUrlCheShiData, which calls getNewsHtmlCheShi per link. List pages, article pages and page
 * counters all advance by recursion. Each recursive chain stops when a fetch or parse throws and
 * the exception is caught.
 */
package com.almerex.util2.grab.grab.util;

import com.almerex.util.SettingsUtil;
import com.almerex.bean.autodata.YearsBean;
import com.almerex.util.HttpUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.htmlparser.Node;
import org.htmlparser.NodeFilter;
import org.htmlparser.Parser;
import org.htmlparser.filters.AndFilter;
import org.htmlparser.filters.HasAttributeFilter;
import org.htmlparser.filters.TagNameFilter;
import org.htmlparser.util.NodeList;

public class DataUtil {

	/**
	 * Static, so the init methods below change the target table for every instance. This one is
	 * passed to insertNewsDataFinal and the next one to insertnewsCsData.
	 */
	private static String carHomeTbName = "newsData";
	private static String carMarketTbName = "newsCsData";

	public void initCarHomeTbName(String carHomename) {
		carHomeTbName = carHomename;

	}

	public void initCarMarketTbName(String carMarketname) {
		carMarketTbName = carMarketname;

	}

	/**
	 * Each element must be a YearsBean. Its data URL is cut at the last slash and a category path
	 * is appended, so ".../a/b.html" becomes ".../a/2/0/1/0/Articles.html". The trailing number
	 * passed to getUrlData is the stored type code.
	 */
	public void getUrl(List list) {
		for (int i = 0; i < list.size(); i++) {
			YearsBean bean = (YearsBean) list.get(i);
			String urlStr = bean.getDataUrl();
			// 新闻的url
			int last = urlStr.lastIndexOf("/");
			urlStr = urlStr.substring(0, last);
			// Series 1684 is crawled for the quotes category (type 1) only; every other series
			// gets all six categories.
			if (bean.getId() == 1684) {
				String hqUrl = urlStr + "/2/0/1/0/Articles.html";// 行情url
				getUrlData(hqUrl, bean.getId(), 1);
			} else {
				String pcUrl = urlStr + "/3/0/1/0/Articles.html";// 评测url
				getUrlData(pcUrl, bean.getId(), 4);
				String newsUrl = urlStr + "/1/0/1/0/Articles.html";
				getUrlData(newsUrl, bean.getId(), 3);// 新闻url
				String dgUrl = urlStr + "/60/0/1/0/Articles.html";// 导购url
				getUrlData(dgUrl, bean.getId(), 2);
				String hqUrl = urlStr + "/2/0/1/0/Articles.html";// 行情url
				getUrlData(hqUrl, bean.getId(), 1);
				String hcUrl = urlStr + "/82/0/1/0/Articles.html";// 行程过户url
				getUrlData(hcUrl, bean.getId(), 5);
				// 价格数据
				String jsUrl = urlStr + "/102/0/1/0/Articles.html";// 价格：
				getUrlData(jsUrl, bean.getId(), 6);
			}
		}
	}

	/**
	 * 抓取新闻列表页，并继续抓取下一页
	 * 
	 * @param url
	 * @param yid
	 * @param type
	 *            1行情2导购3新闻4评测5行程6价格
	 */
	public void getUrlData(String url, int yid, int type) {
		// Replacing the built-in host with the configured base URL also happens to every next-page
		// URL built below, because the recursion re-enters here.
		url = url.replace("http://www.autohome.com.cn", SettingsUtil.get("AUTOHOME_BASE_URL", "http://www.autohome.com.cn"));

		boolean continueNext = true;
		try {

			// 获取数据库中这个连接最大的抓取更新时间
			String newsOldMaxTime = DBtools.getUrlMaxTime(url);
			// 初始化是否抓取到新闻
			boolean hasNew = false;
			// pre和当前url中更新时间较大的一条
			String newsMaxTime = "1000年01月01日 00:00";

			String source = HttpUtil.crawlUrl(url, "GET", "GB2312");
			Parser parser = new Parser(source);
			parser.setEncoding("GB2312");
			// 获取新闻列表
			NodeFilter filter1 = new TagNameFilter("ul");
			NodeFilter filter2 = new HasAttributeFilter("class", "articlelist");
			NodeFilter filter = new AndFilter(filter1, filter2);
			NodeList nodeList = parser.extractAllNodesThatMatch(filter);
			// When the page has no "articlelist" list, node is null and nothing happens, including
			// no request for a next page.
			Node node = nodeList.elementAt(0);

			if (null != node) {
				String html = node.getChildren().toHtml();

				filter1 = new HasAttributeFilter("title");
				Parser simpparser = Parser.createParser(html, "GB2312");
				NodeList allanodes = simpparser.extractAllNodesThatMatch(filter1);

				Parser timeparser = Parser.createParser(html, "GB2312");
				// Title nodes and date nodes are paired by index m, so the m-th link is assumed to
				// take its time from the m-th date element.
				NodeList alltimenodes = timeparser.extractAllNodesThatMatch(new HasAttributeFilter("class", "date"));

				if (allanodes.size() != 0) {
					for (int m = 0; m < allanodes.size(); m++) {
						String href = allanodes.elementAt(m).getText();
						String hrefPrefix = "a href=";

						// 获取截取所需字符串的开始index
						int i = href.indexOf(hrefPrefix) + hrefPrefix.length();

						// 截取所需字符串的开始 index 到结尾的字符串
						href = href.substring(i);

						// 获取截取所需字符串的结束index
						int end = href.indexOf("html") + "html".length();

						// 截取新闻url(去掉开头的引号)
						String newsUrl = (String) href.subSequence(1, end);

						// 发布时间
						String newsTime = alltimenodes.elementAt(m).toPlainTextString();
						// 判断新闻是否过期，如果没有过期继续下面操作
						if (!compareDate(newsTime, newsOldMaxTime)) {
							System.out.println("该新闻已经过期:" + newsUrl);
							// The break only stops processing this page. continueNext is cleared
							// only when the list has no title nodes, so the next page is still
							// requested.
							break;
						}

						getNewsHtml(yid, url, newsUrl, newsTime, type);

						if (compareDate(newsTime, newsMaxTime)) {
							newsMaxTime = newsTime;
						}

						hasNew = true;

					}

				} else {
					continueNext = false;
				}

				if (hasNew) {
					// Saved once per page, after the loop, using the newest time seen on it. A
					// later run then skips everything up to that time.
					DBtools.updateNewsDataTime(url, newsMaxTime);
				}

				// The page number is the segment two segments before the file name, and the
				// segment after it must be one character long. Example:
				// ".../2/0/1/0/Articles.html" yields page 1 and becomes
				// ".../2/0/2/0/Articles.html".
				String pagePrefix = url.substring(0, url.lastIndexOf("/") - 2);
				int pageStart = pagePrefix.lastIndexOf("/") + 1;
				int page = Integer.parseInt(pagePrefix.substring(pageStart));
				String nextUrl = pagePrefix.substring(0, pageStart) + (page + 1) + url.substring(url.lastIndexOf("/") - 2, url.length());
				if (continueNext) {
					// 继续抓取下一页
					getUrlData(nextUrl, yid, type);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 字符串格式的时间转换为时间格式
	 * 
	 * @param datestr
	 * @return
	 */
	private Date getNewsDate(String datestr) {
		try {
			// The pattern must match the list page's dates exactly, in the form of year, month and
			// day markers followed by HH:mm.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
			return sdf.parse(datestr);
		} catch (ParseException e) {
		}
		return null;
	}

	/**
	 * 比较date1比date2的时间如果大返回true
	 * 
	 * @param date1
	 * @param date2
	 * @return
	 */
	private boolean compareDate(String date1, String date2) {
		Date d1 = getNewsDate(date1);
		Date d2 = getNewsDate(date2);

		// Strictly later: equal times return false, so an item with the same time as the stored
		// maximum counts as already crawled.
		return d1.after(d2);
	}

	/**
	 * Next article page number, shared by every getNewsHtml call on this instance. It restarts at
	 * 2 only when the catch resets it, which also ends that article's chain.
	 */
	int setCount = 2;

	/**
	 * 获取新闻详细信息
	 * 
	 * @param yid
	 *            车系id
	 * @param listUrl
	 * @param url
	 * @param newsTime
	 * @param type
	 * @return
	 */
	public String getNewsHtml(int yid, String listUrl, String url, String newsTime, int type) {
		url = url.replace("http://www.autohome.com.cn", SettingsUtil.get("AUTOHOME_BASE_URL", "http://www.autohome.com.cn"));
		String htmls = "";
		try {
			// 这里已知一个是所要抓取的url地址,编码格式是GB2312,请求的方式是get
			String source = HttpUtil.crawlUrl(url, "GET", "GB2312");

			// 生成一个解析器对象，用网页的源代码初始化
			Parser parser = new Parser(source);
			parser.setEncoding("GB2312");
			// 获取MainBody
			NodeFilter filter1 = new TagNameFilter("div");
			NodeFilter filter2 = new HasAttributeFilter("class", "main");
			NodeFilter filter = new AndFilter(filter1, filter2);
			NodeList nodeList = parser.extractAllNodesThatMatch(filter);
			Node node = nodeList.elementAt(0);

			String html = node.getChildren().toHtml();

			// 获取新闻内容主体
			filter1 = new HasAttributeFilter("class", "article");
			parser = Parser.createParser(html, "GB2312");
			nodeList = parser.extractAllNodesThatMatch(filter1);
			htmls = nodeList.toHtml();
			// Script blocks are removed, then single quotes become double quotes, so the stored
			// HTML contains no single quotes.
			htmls = htmls.replaceAll("<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>", "").trim();
			htmls = htmls.replaceAll("'", "\"");

			// 向数据库插入数据
			boolean inserted = DBtools.insertNewsDataFinal(carHomeTbName, yid, listUrl, url, htmls.trim(), newsTime, type);
			System.out.println("===========iss:"+ inserted);
			
			// 获取该新闻的下一页
			int index = url.indexOf("-");
			String newUrl = "";
			if (index == -1) {
				index = url.indexOf(".html");
				newUrl = url.substring(0, index);
				newUrl = newUrl + "-" + setCount + ".html";
			} else {
				newUrl = url.substring(0, index);
				newUrl = newUrl + "-" + setCount + ".html";
			}

			setCount++;
			// 接着抓取下一页的信息，抓取失败时页码复位
			getNewsHtml(yid, listUrl, newUrl, newsTime, type);
		} catch (Exception e) {
			// Reached when a page is missing or lacks the expected "main" div (node is null). This
			// resets the counter so the next article starts again at page 2.
			setCount = 2;
		}
		// Only the HTML of this page is returned; follow-on pages are stored but not included.
		return htmls;
	}

	/**
	 * 抓取车市的yid和url
	 */
	public void getCheShiUrlData() {
		try {
			// 2349---------这是一个车型URL地址
			// 7209---------这是一个车型URL地址
			for (int i = 2349; i <= 7209; i++) {
				if (i == 2348) {
					// 行情
					String hangqingUrls = "http://product.cheshi.com/series_" + i + "/hangqing1_38.html";
					getUrlCheShiData(hangqingUrls, 1);
					// 评测
					String pingceUrls = "http://product.cheshi.com/series_" + i + "/pingce1.html";
					getUrlCheShiData(pingceUrls, 4);
					// 导购
					String daogouUrls = "http://product.cheshi.com/series_" + i + "/daogou1.html";
					getUrlCheShiData(daogouUrls, 2);
				} else {
					// 新闻
					String xinwenUrls = "http://product.cheshi.com/series_" + i + "/xinwen1.html";
					getUrlCheShiData(xinwenUrls, 3);
					// 行情
					String hangqingUrls = "http://product.cheshi.com/series_" + i + "/hangqing1.html";
					getUrlCheShiData(hangqingUrls, 1);
					// 评测
					String pingceUrls = "http://product.cheshi.com/series_" + i + "/pingce1.html";
					getUrlCheShiData(pingceUrls, 4);
					// 导购
					String daogouUrls = "http://product.cheshi.com/series_" + i + "/daogou1.html";
					getUrlCheShiData(daogouUrls, 2);
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 抓取车市新闻列表页，并继续抓取下一页
	 * 
	 * @param url
	 * @param type
	 *            1行情2导购3新闻4评测
	 */
	public void getUrlCheShiData(String url, int type) {
		url = url.replace("http://product.cheshi.com", SettingsUtil.get("CHESHI_BASE_URL", "http://product.cheshi.com"));
		try {
			// 这里已知一个是所要抓取的url地址,编码格式是utf8,请求的方式是get
			String source = HttpUtil.crawlUrl(url, "GET", "UTF-8");

			// 生成一个解析器对象，用网页的源代码初始化
			Parser parser = new Parser(source);
			parser.setEncoding("UTF-8");
			// 获取车型名称
			NodeFilter nameFilter = new HasAttributeFilter("class", "f14 recom02 pq");
			NodeList nameNodes = parser.extractAllNodesThatMatch(nameFilter);
			// The series name is the text before the first "&nbsp;" in the first matching element.
			// It is passed on as the name column for every article on this list.
			String yearsName = nameNodes.elementAt(0).toPlainTextString().split("&nbsp;")[0];

			// 生成一个解析器对象，用网页的源代码初始化
			Parser parser1 = new Parser(source);
			parser1.setEncoding("UTF-8");
			// 获取MainBody
			NodeFilter filter1 = new TagNameFilter("div");
			NodeFilter filter2 = new HasAttributeFilter("class", "wrap clearfix");
			NodeFilter filter = new AndFilter(filter1, filter2);
			NodeList nodeList = parser1.extractAllNodesThatMatch(filter);
			Node node = nodeList.elementAt(0);

			String html = node.getChildren().toHtml();

			// 获取新闻列表主体
			filter1 = new HasAttributeFilter("class", "r cred");
			parser = Parser.createParser(html, "UTF-8");
			nodeList = parser.extractAllNodesThatMatch(filter1);

			// 循环获取每个页面的内容
			for (int i = 0; i < nodeList.size(); i++) {
				// The same href extraction as in getUrlData, applied to "r cred" elements.
				String href = nodeList.elementAt(i).getText();
				String hrefPrefix = "a href=";

				// 获取截取所需字符串的开始index
				int start = href.indexOf(hrefPrefix) + hrefPrefix.length();

				// 截取所需字符串的开始 index 到结尾的字符串
				href = href.substring(start);

				// 获取截取所需字符串的结束index
				int end = href.indexOf("html") + "html".length();

				// 截取新闻url(去掉开头的引号)
				String newsUrl = (String) href.subSequence(1, end);

				getNewsHtmlCheShi(newsUrl, type, url, yearsName);
			}

			// 获取新闻下一页
			String newUrl = "";
			int index = url.lastIndexOf("/");
			String fileName = url.substring(index + 1, url.length());

			// "xinwen1.html" has no underscore and becomes "xinwen1_2.html". "xinwen1_2.html"
			// splits into "xinwen1" and "2.html", so page 2 becomes "xinwen1_3.html".
			String[] parts = fileName.split("_");
			if (parts.length > 1) {
				String[] pages = parts[1].split("[.]");
				int page = Integer.parseInt(pages[0]);
				newUrl = url.substring(0, index + 1) + parts[0] + "_" + (page + 1) + ".html";
			} else {
				String[] pages = fileName.split("[.]");
				newUrl = url.substring(0, index + 1) + pages[0] + "_" + 2 + ".html";
			}
			// 接着抓取下一页
			getUrlCheShiData(newUrl, type);
		

		} catch (Exception e) {
			// 没有下一页或解析失败时结束抓取
		}
	}

	/**
	 * Page counter for getNewsHtmlCheShi, with the same sharing and reset rule as setCount.
	 */
	int setCount1 = 2;

	/**
	 * 抓取车市新闻详细信息
	 * 
	 * @param url
	 * @param type
	 *            1行情2导购3新闻4评测
	 * @param listUrl
	 * @param yname
	 */
	public void getNewsHtmlCheShi(String url, int type, String listUrl, String yname) {
		// 获取正文或者讲解文档
		String htmls = "";
		String chengshi = "";
		String title = "";
		String zuoze = "";
		String newsTime = "";
		String content = "";
		String laiyuan = "";
		try {
			// 这里已知一个是所要抓取的url地址,编码格式是utf8,请求的方式是get
			String source = HttpUtil.crawlUrl(url, "GET", "UTF-8");
			if (type == 1) {
				// 生成一个解析器对象，用网页的源代码初始化
				Parser parser = new Parser(source);
				parser.setEncoding("UTF-8");
				// 获取地区
				NodeFilter nameFilter = new HasAttributeFilter("class", "news_tit_pub");
				NodeList nameNodes = parser.extractAllNodesThatMatch(nameFilter);
				// Only quotes articles (type 1) get a city. It is the third "&raquo;"-separated
				// piece of the breadcrumb, so fewer than three pieces throws and skips the
				// article.
				chengshi = nameNodes.elementAt(0).toPlainTextString().split("&raquo;")[2].trim();
				
			}
			// 生成一个解析器对象，用网页的源代码初始化
			Parser parser = new Parser(source);
			parser.setEncoding("UTF-8");
			// 获取MainBody
			NodeFilter filter1 = new TagNameFilter("div");
			NodeFilter filter2 = new HasAttributeFilter("class", "content");
			NodeFilter filter = new AndFilter(filter1, filter2);
			NodeList nodeList = parser.extractAllNodesThatMatch(filter);
			Node node = nodeList.elementAt(0);

			// Without a "content" div the page is read in the summary layout; otherwise the
			// "c_cont" layout is used. Both fill the same fields.
			if (node == null) {
				// 生成一个解析器对象，用网页的源代码初始化
				Parser parser1 = new Parser(source);
				// 获取正文
				NodeFilter nameFilter = new HasAttributeFilter("class", "summary_about");
				NodeList nameNodes = parser1.extractAllNodesThatMatch(nameFilter);
				content = nameNodes.toHtml();
				content = content.replaceAll("<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>", "").trim();
				content = content.replaceAll("'", "\"");

				// 生成一个解析器对象，用网页的源代码初始化
				parser = new Parser(source);
				// 获取题目
				nameFilter = new HasAttributeFilter("class", "summary_title");
				nameNodes = parser.extractAllNodesThatMatch(nameFilter);
				String htmlStr = nameNodes.toHtml();
				// 生成一个解析器对象，用网页的源代码初始化
				parser = Parser.createParser(htmlStr, "UTF-8");

				nameFilter = new TagNameFilter("h1");
				nameNodes = parser.extractAllNodesThatMatch(nameFilter);
				title = nameNodes.elementAt(0).toPlainTextString();

				// 生成一个解析器对象，用网页的源代码初始化
				parser = Parser.createParser(htmlStr, "UTF-8");
				// 获取发布时间/来源/作者
				nameFilter = new TagNameFilter("p");
				nameNodes = parser.extractAllNodesThatMatch(nameFilter);

				// Layout of the line: time, then source, then author, each label taking three
				// characters that substring(3) strips. When the author slot is empty, the next
				// piece is used up to its first space.
				String[] fields = nameNodes.elementAt(0).toPlainTextString().split("&nbsp;");
				newsTime = fields[0];
				laiyuan = fields[1].substring(3, fields[1].length());

				if ("".equals(fields[2])) {
					String[] dateParts = fields[3].split(" ");
					zuoze = dateParts[0].substring(3, dateParts[0].length());
				} else {
					zuoze = fields[2].substring(3, fields[2].length());
				}

			} else {
				// 获取新闻
				String html = node.getChildren().toHtml();

				// 获取新闻内容主体
				filter1 = new HasAttributeFilter("class", "c_cont");
				parser = Parser.createParser(html, "UTF-8");
				nodeList = parser.extractAllNodesThatMatch(filter1);
				htmls = nodeList.toHtml();
				htmls = htmls.replaceAll("<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>", "").trim();
				htmls = htmls.replaceAll("'", "\"");

				// 获取正文
				filter1 = new HasAttributeFilter("class", "cs_content");
				parser = Parser.createParser(htmls, "UTF-8");
				nodeList = parser.extractAllNodesThatMatch(filter1);
				content = nodeList.toHtml().replace("<div class=\"cs_content\">", "");
				// Drops the trailing six characters, which is the length of the closing "</div>"
				// left after the opening tag was removed.
				content = content.substring(0, content.length() - 6);

				// 获取发布时间/来源/作者
				filter1 = new HasAttributeFilter("class", "cs_title");
				parser = Parser.createParser(htmls, "UTF-8");
				nodeList = parser.extractAllNodesThatMatch(filter1);
				String titleHtml = nodeList.toHtml();

				filter1 = new TagNameFilter("p");
				parser = Parser.createParser(titleHtml, "UTF-8");
				nodeList = parser.extractAllNodesThatMatch(filter1);
				String[] titles = nodeList.elementAt(0).toPlainTextString().split("&nbsp;");
				newsTime = titles[0];
				laiyuan = titles[1].substring(3, titles[1].length());
				
				
				if ("".equals(titles[2])) {
					String[] dateParts = titles[3].split(" ");
					zuoze = dateParts[0].substring(3, dateParts[0].length());
				} else {
					zuoze = titles[2].substring(3, titles[2].length());
				}

				// 获取标题
				filter1 = new TagNameFilter("h1");
				parser = Parser.createParser(titleHtml, "UTF-8");
				nodeList = parser.extractAllNodesThatMatch(filter1);
				title = nodeList.elementAt(0).toPlainTextString();
			}

			// 向数据库插入数据
			DBtools.insertnewsCsData(carMarketTbName, yname, listUrl, url, content, newsTime, type, title, zuoze, laiyuan,chengshi);

			// 获取该新闻的下一页
			int index = url.indexOf("_");
			String newUrl = "";
			if (index == -1) {
				index = url.indexOf(".shtml");
				newUrl = url.substring(0, index);
				newUrl = newUrl + "_" + setCount1 + ".shtml";
			} else {
				newUrl = url.substring(0, index);
				newUrl = newUrl + "_" + setCount1 + ".shtml";
			}

			setCount1++;
			// 接着抓取下一页的信息，抓取失败时页码复位
			getNewsHtmlCheShi(newUrl, type, listUrl, yname);
		} catch (Exception e) {
			// Resets the page number for the next article. A failure on the first page also skips
			// the insert for that URL.
			setCount1 = 2;
		}
	}

}
