/*
 * Crawls article list pages from two news sites and stores each article through DBtools. For the
 * first site, getUrl derives list URLs from each DBtools.getYearsData record, and getUrlData calls
 * itself with the next page number. Each link found there goes to getNewsHtml, which stores the
 * article and calls itself for numbered continuation pages. The second site follows the same path
 * through getCheShiUrlData, getUrlCheShiData and getNewsHtmlCheShi. The counters setCount and
 * setCount1 are instance fields that every call on the same instance reads and advances; they go
 * back to 2 only when a fetch or parse throws.
 */
package com.almerex.util2.toNewsData;

import com.almerex.util.SettingsUtil;
import com.almerex.bean.autodata.YearsBean;
import com.almerex.util.HttpUtil;

import java.util.List;

import org.htmlparser.Node;
import org.htmlparser.NodeFilter;
import org.htmlparser.Parser;
import org.htmlparser.filters.AndFilter;
import org.htmlparser.filters.HasAttributeFilter;
import org.htmlparser.filters.TagNameFilter;
import org.htmlparser.util.NodeList;

public class DataUtil {

	// 连接地址
	public void getUrl() {
		List<Object> list = DBtools.getYearsData();
		for (int i = 0; i < list.size(); i++) {
			YearsBean bean = (YearsBean) list.get(i);
			String urlStr = bean.getDataUrl();
			// Drops the last path segment, so ".../a/b/x.html" becomes ".../a/b", ready for a
			// category path such as "/3/0/1/0/Articles.html" to be added.
			int last = urlStr.lastIndexOf("/");
			urlStr = urlStr.substring(0, last);
			// Record 1684 crawls only the type 1 list; every other record crawls six list
			// categories, with type codes 4, 3, 2, 1, 5 and 6.
			if(bean.getId()==1684){
				String hqUrl = urlStr + "/2/0/1/0/Articles.html";
				getUrlData(hqUrl, bean.getId(), 1);
			}else{
				// 评测
				String pcUrl = urlStr + "/3/0/1/0/Articles.html";
				getUrlData(pcUrl, bean.getId(), 4);
				// 新闻
				String newsUrl = urlStr + "/1/0/1/0/Articles.html";
				getUrlData(newsUrl, bean.getId(), 3);
				// 导购页面
				String dgUrl = urlStr + "/60/0/1/0/Articles.html";
				getUrlData(dgUrl, bean.getId(), 2);
				// 行情
				String hqUrl = urlStr + "/2/0/1/0/Articles.html";
				getUrlData(hqUrl, bean.getId(), 1);
				String hcUrl = urlStr + "/82/0/1/0/Articles.html";
				getUrlData(hcUrl, bean.getId(), 5);
				String jsUrl = urlStr + "/102/0/1/0/Articles.html";
				getUrlData(jsUrl, bean.getId(), 6);	 
			}
		}
	}

	/**
	 * 获取url页面中所有关于新闻的数据
	 * 
	 * @param url
	 */
	public void getUrlData(String url, int yid, int type) {
		// Swaps the default host for the configured base; when the setting is absent, the default
		// makes the URL unchanged.
		url = url.replace("http://www.autohome.com.cn", SettingsUtil.get("AUTOHOME_BASE_URL", "http://www.autohome.com.cn"));
		// Stays true unless the list holds no node with a title attribute, and only then is the
		// next page skipped.
		boolean is = true; 
		try {
			String pageHtml = HttpUtil.crawlUrl(url, "GET", "GB2312");
			Parser parser = new Parser(pageHtml);
			NodeFilter filter;
			NodeFilter filter1;
			NodeFilter filter2;
			parser.setEncoding("GB2312");
			filter1 = new TagNameFilter("ul");
			filter2 = new HasAttributeFilter("class", "articlelist");
			filter = new AndFilter(filter1, filter2);
			NodeList nodeList = parser.extractAllNodesThatMatch(filter);
			// Only the first ul with class articlelist is used; if there is none, node is null and
			// paging for this list ends.
			Node node = nodeList.elementAt(0);
			if (null != node) {
				String html = node.getChildren().toHtml();
				filter1 = new HasAttributeFilter("title");
				parser = Parser.createParser(html, "GB2312");
				nodeList = parser.extractAllNodesThatMatch(filter1);
				
				parser = Parser.createParser(html, "GB2312");
				// Titled links and date nodes come from separate passes and are paired by index,
				// so the m-th date is taken as the m-th article's date.
				NodeList nodeListDate = parser.extractAllNodesThatMatch(new HasAttributeFilter("class", "date"));

				if (nodeList.size() == 0) {
					is = false;
				}
				for (int m = 0; m < nodeList.size(); m++) {
					String href = nodeList.elementAt(m).getText();

					String str1 = "a href=";
					int i = href.indexOf(str1) + str1.length();
					href = href.substring(i);
					int end = href.indexOf("html") + "html".length();
					String newsUrl = (String) href.subSequence(1, end);
					String newsTime = nodeListDate.elementAt(m).toPlainTextString();
					getNewsHtml(yid, url, newsUrl, newsTime, type);
				}
				
				// Reads the page segment before the trailing "/0/Articles.html": in
				// ".../3/0/1/0/Articles.html" the slash before "Articles" is L, the search from
				// L-3 finds the slash before "1", and "1" is parsed. Multi-digit pages such as
				// "12" parse the same way.
				int page = Integer.parseInt(
						(String) url.subSequence(url.lastIndexOf("/", url.lastIndexOf("/") - 3) + 1, url.lastIndexOf("/") - 2));
				// Rebuilds the URL with page+1, so ".../3/0/1/0/Articles.html" becomes
				// ".../3/0/2/0/Articles.html".
				String url1 = url.substring(0, url.lastIndexOf("/", url.lastIndexOf("/") - 3) + 1) + (page + 1)
						+ url.substring(url.lastIndexOf("/") - 2, url.length());
				if(is){
					// Paging goes on until a page has no list, has no titled links, or throws.
					getUrlData(url1, yid, type);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Next continuation page number for an article; starts at 2 and rises after each stored page.
	 */
	int setCount = 2;
	/**
	 * 获取某个新闻页面 的源码
	 * 
	 * @param url
	 * @return
	 */
	public String getNewsHtml(int yid, String listUrl, String url, String newsTime, int type) {
		// Returns this page's cleaned HTML, or "" if the fetch or parse fails first; the values
		// from the recursive calls are discarded.
		String htmls = ""; 
		try {
			String pageHtml = HttpUtil.crawlUrl(url, "GET", "GB2312");
			Parser parser = new Parser(pageHtml);
			NodeFilter filter;
			NodeFilter filter1;
			NodeFilter filter2;
			parser.setEncoding("GB2312");
			filter1 = new TagNameFilter("div");
			filter2 = new HasAttributeFilter("class", "main");// 所要抓取的 div 的 class
			filter = new AndFilter(filter1, filter2);// 按and的方式组合Filter
			NodeList nodeList = parser.extractAllNodesThatMatch(filter);
			Node node = nodeList.elementAt(0);
			// With no div of class main, node is null and this throws; the catch below then ends
			// the continuation chain.
			String html = node.getChildren().toHtml();
			filter1 = new HasAttributeFilter("class", "article");
			parser = Parser.createParser(html, "GB2312");
			nodeList = parser.extractAllNodesThatMatch(filter1);
			 htmls = nodeList.toHtml();
			// Removes script elements together with their contents.
			htmls = htmls.replaceAll("<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>", "")
					.trim();
			// Every single quote becomes a double quote before the HTML is stored.
			htmls = htmls.replaceAll("'", "\"");
			boolean iss = DBtools.insertNewsDataFinal(yid, listUrl, url, htmls.trim(), newsTime, type);
			System.out.println("===========iss:"+iss);
			// With no hyphen, ".../123.html" becomes ".../123-2.html"; otherwise everything from
			// the first hyphen is replaced, so ".../123-2.html" becomes ".../123-3.html" when
			// setCount is 3.
			int index = url.indexOf("-");
			String newUrl = "";
			if (index == -1) {
			   index = url.indexOf(".html");
			   newUrl = url.substring(0, index);
			   newUrl = newUrl + "-" + setCount + ".html";
			} else {
				newUrl = url.substring(0, index);
				newUrl = newUrl + "-"+ setCount + ".html";
			}
			setCount++;
			getNewsHtml(yid, listUrl, newUrl, newsTime, type);
		} catch (Exception e) {
			// Resets the counter so the next article's continuation starts at page 2.
			setCount = 2;
		}
		return htmls;
	}
	
	/**
	 * 抓取车市网内容
	 */
	public void getCheShiUrlData() {
		try {
			// Series ids 2349 to 7209 inclusive, each crawled for several list categories.
			for(int i = 2349; i<=7209; i++){
				if(i == 2348){
					// 行情
					String hangqingUrls = "http://product.cheshi.com/series_" + i + "/hangqing1_38.html";
					getUrlCheShiData(hangqingUrls, 1);
					// 评测
					String pingceUrls = "http://product.cheshi.com/series_" + i + "/pingce1.html";
					getUrlCheShiData(pingceUrls, 4);
					// 导购
					String daogouUrls = "http://product.cheshi.com/series_" + i + "/daogou1.html";
					getUrlCheShiData(daogouUrls, 2);
				}else{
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
	 * 获取url页面中所有关于新闻的数据
	 * 
	 * @param url
	 */
	public void getUrlCheShiData(String url, int type) {
		// Same host substitution as getUrlData, here for the second site's setting.
		url = url.replace("http://product.cheshi.com", SettingsUtil.get("CHESHI_BASE_URL", "http://product.cheshi.com"));
		try {
			String pageHtml = HttpUtil.crawlUrl(url, "GET", "UTF-8");
			Parser parser = new Parser(pageHtml);
			NodeFilter filtern;
			NodeList nodeListn;
			// 获取车名子
			parser.setEncoding("UTF-8");
			filtern = new HasAttributeFilter("class", "f14 recom02 pq");// 所要抓取的节点的 class
			nodeListn = parser.extractAllNodesThatMatch(filtern);
			// Text before the first "&nbsp;" of the first node with class "f14 recom02 pq"; it is
			// passed as the name for every article on this list.
			String yearsName = nodeListn.elementAt(0).toPlainTextString().split("&nbsp;")[0];
			
			// 获取内容
			Parser parser1 = new Parser(pageHtml);
			NodeFilter filter;
			NodeFilter filter1;
			NodeFilter filter2;
			parser1.setEncoding("UTF-8");
			filter1 = new TagNameFilter("div");
			filter2 = new HasAttributeFilter("class", "wrap clearfix");// 所要抓取的 div 的 class
			filter = new AndFilter(filter1, filter2);// 按and的方式组合Filter
			NodeList nodeList = parser1.extractAllNodesThatMatch(filter);
			Node node = nodeList.elementAt(0);
			String html = node.getChildren().toHtml();
			filter1 = new HasAttributeFilter("class", "r cred");
			parser1 = Parser.createParser(html, "UTF-8");
			nodeList = parser1.extractAllNodesThatMatch(filter1);
			for (int i = 0; i < nodeList.size(); i++) {
				String href = nodeList.elementAt(i).getText();

				String str1 = "a href=";
				int m = href.indexOf(str1) + str1.length();
				href = href.substring(m);
				int end = href.indexOf("html") + "html".length();
				String newsUrl = (String) href.subSequence(1, end);
				getNewsHtmlCheShi(newsUrl, type, url, yearsName);
			}
			
			String newUrl = "";
			// With no underscore in the last segment, "xinwen1.html" becomes "xinwen1_2.html";
			// otherwise the number after the underscore goes up, so "xinwen1_2.html" becomes
			// "xinwen1_3.html".
			int index = url.lastIndexOf("/");
			String str = url.substring(index + 1, url.length());
			String[] ss = str.split("_");
			if(ss.length > 1){
				String[] pages = ss[1].split("[.]");
				int page = Integer.parseInt(pages[0]);
				newUrl = url.substring(0, index + 1) + ss[0] + "_" + (page + 1) + ".html";
			}else{
				String[] pages = str.split("[.]");
				newUrl = url.substring(0, index + 1) + pages[0] + "_" + 2 + ".html";
			}
			// This recursion ends only when an exception is thrown, and the empty catch swallows
			// it.
			getUrlCheShiData(newUrl, type);
		} catch (Exception e) {
		}
	}
	/**
	 * Continuation page counter for second-site articles, used the same way as setCount but with
	 * ".shtml" pages.
	 */
	int setCount1 = 2;
	/**
	 * 获取某个新闻页面 的源码
	 * 
	 * @param url
	 */
	public void getNewsHtmlCheShi(String url, int type, String listUrl, String yname) {
		String htmls = "";
		String chengshi = "";
		String title = "";
		String zuoze = "";
		String newsTime = "";
		String content = "";
		String laiyuan = "";
		try {
			String pageHtml = HttpUtil.crawlUrl(url, "GET", "UTF-8");
			// City is read only for type 1: the third piece of the heading text split on
			// "&raquo;", trimmed.
			if(type == 1){
				Parser parser = new Parser(pageHtml);
				NodeFilter filtern;
				NodeList nodeListn;
				// 获取城市
				parser.setEncoding("UTF-8");
				filtern = new HasAttributeFilter("class", "news_tit_pub");// 所要抓取的节点的 class
				nodeListn = parser.extractAllNodesThatMatch(filtern);
				chengshi = nodeListn.elementAt(0).toPlainTextString().split("&raquo;")[2].trim();
			}
			
			Parser parser = new Parser(pageHtml);
			NodeFilter filter;
			NodeFilter filter1;
			NodeFilter filter2;
			parser.setEncoding("UTF-8");
			filter1 = new TagNameFilter("div");
			filter2 = new HasAttributeFilter("class", "content");// 所要抓取的 div 的 class
			filter = new AndFilter(filter1, filter2);// 按and的方式组合Filter
			NodeList nodeList = parser.extractAllNodesThatMatch(filter);
			Node node = nodeList.elementAt(0);
			// Pages without div.content use the summary_about, summary_title layout; the others
			// use c_cont, cs_content and cs_title.
			if(node == null){
				Parser parser1 = new Parser(pageHtml);
				NodeFilter filtern;
				NodeList nodeListn;
				filtern = new HasAttributeFilter("class", "summary_about");
				nodeListn = parser1.extractAllNodesThatMatch(filtern);
				content = nodeListn.toHtml();
				content = content.replaceAll("<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>", "")
						.trim();
				content = content.replaceAll("'", "\"");
				// 获取标题
				Parser parserTitle = new Parser(pageHtml);
				filtern = new HasAttributeFilter("class", "summary_title");
				nodeListn = parserTitle.extractAllNodesThatMatch(filtern);
				String htmlStr = nodeListn.toHtml();
				
				parserTitle = Parser.createParser(htmlStr, "UTF-8");
				filtern = new TagNameFilter("h1");
				nodeListn = parserTitle.extractAllNodesThatMatch(filtern);
				title = nodeListn.elementAt(0).toPlainTextString();
				
				// 获取时间、来源和作者
				parserTitle = Parser.createParser(htmlStr, "UTF-8");
				filtern = new TagNameFilter("p");
				nodeListn = parserTitle.extractAllNodesThatMatch(filtern);
				// Splitting on "&nbsp;" gives time, then source with a three-character prefix,
				// then author with the same prefix. When str[2] is empty, the author is taken from
				// str[3] up to its first space.
				String[] str = nodeListn.elementAt(0).toPlainTextString().split("&nbsp;");
				newsTime = str[0];
				laiyuan = str[1].substring(3, str[1].length());
				if("".equals(str[2])){
					String[] as = str[3].split(" ");
					zuoze = as[0].substring(3, as[0].length());
				}else{
					zuoze = str[2].substring(3, str[2].length());
				}
			}else{
				String html = node.getChildren().toHtml();
				filter1 = new HasAttributeFilter("class", "c_cont");
				parser = Parser.createParser(html, "UTF-8");
				nodeList = parser.extractAllNodesThatMatch(filter1);
				htmls = nodeList.toHtml();
				htmls = htmls.replaceAll("<[\\s]*?script[^>]*?>[\\s\\S]*?<[\\s]*?\\/[\\s]*?script[\\s]*?>", "")
						.trim();
				htmls = htmls.replaceAll("'", "\"");
				// 获取真实正文
				filter1 = new HasAttributeFilter("class", "cs_content");
				parser = Parser.createParser(htmls, "UTF-8");
				nodeList = parser.extractAllNodesThatMatch(filter1);
				content = nodeList.toHtml().replace("<div class=\"cs_content\">", "");
				// Cuts the last six characters, the length of "</div>", after the matching opening
				// tag was removed above.
				content = content.substring(0, content.length() - 6);
				// 获取时间、来源和作者
				filter1 = new HasAttributeFilter("class", "cs_title");
				parser = Parser.createParser(htmls, "UTF-8");
				nodeList = parser.extractAllNodesThatMatch(filter1);
				String htmlss = nodeList.toHtml();
				
				filter1 = new TagNameFilter("p");
				parser = Parser.createParser(htmlss, "UTF-8");
				nodeList = parser.extractAllNodesThatMatch(filter1);
				String[] titles = nodeList.elementAt(0).toPlainTextString().split("&nbsp;");
				newsTime = titles[0];
				laiyuan = titles[1].substring(3, titles[1].length());
				if("".equals(titles[2])){
					String[] as = titles[3].split(" ");
					zuoze = as[0].substring(3, as[0].length());
				}else{
					zuoze = titles[2].substring(3, titles[2].length());
				}
				
				// 获取标题
				filter1 = new TagNameFilter("h1");
				parser = Parser.createParser(htmlss, "UTF-8");
				nodeList = parser.extractAllNodesThatMatch(filter1);
				title = nodeList.elementAt(0).toPlainTextString();
			}
			// chengshi is still "" here unless type is 1.
			DBtools.insertnewsCsData(yname, listUrl, url, content, newsTime, type, title, zuoze, laiyuan, chengshi);
			// ".../123.shtml" becomes ".../123_2.shtml"; with an underscore present, everything
			// from the first one is replaced by "_" plus setCount1.
			int index = url.indexOf("_");
			String newUrl = "";
			if (index == -1) {
			   index = url.indexOf(".shtml");
			   newUrl = url.substring(0, index);
			   newUrl = newUrl + "_" + setCount1 + ".shtml";
			} else {
				newUrl = url.substring(0, index);
				newUrl = newUrl + "_"+ setCount1 + ".shtml";
			}
			setCount1++;
			getNewsHtmlCheShi(newUrl, type, listUrl, yname);
		} catch (Exception e) {
			// The chain ends on the first failing page, and the counter goes back to 2 for the
			// next article.
			setCount1 = 2;
		}
	}
}
