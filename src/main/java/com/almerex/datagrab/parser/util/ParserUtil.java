/*
 * Static helpers for a scraper that turn raw HTML strings into htmlparser node lists, cut an image
 * src out of tag text, and download images to local files. They also split main ids and page
 * numbers out of page URLs, append text to a log file and pick a random user. Spring creates the
 * component once, and its setter stores the user DAO in a static field, so getRandomUser works
 * only after that injection. The node-list methods return null when parsing fails, while the
 * download helpers pass their exceptions to the caller.
 */
package com.almerex.datagrab.parser.util;

import com.almerex.almerex_user.dao.CwUserSimpleDAO;
import com.almerex.almerex_user.model.CwUserSimple;
import com.almerex.datagrab.RandomUserinfo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.Random;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.lang.StringUtils;
import org.htmlparser.Node;
import org.htmlparser.NodeFilter;
import org.htmlparser.Parser;
import org.htmlparser.filters.AndFilter;
import org.htmlparser.filters.HasAttributeFilter;
import org.htmlparser.filters.TagNameFilter;
import org.htmlparser.lexer.Lexer;
import org.htmlparser.lexer.Page;
import org.htmlparser.util.DefaultParserFeedback;
import org.htmlparser.util.NodeList;
import org.htmlparser.util.ParserException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ParserUtil {

	/**
	 * Static so the static helpers can reach it; it stays null until Spring calls the setter
	 * below.
	 */
	private static CwUserSimpleDAO userSimpleDao;

	/**
	 * An instance setter that writes the static field, which is how the injected DAO becomes
	 * visible to static code.
	 */
	@Autowired
	private void setUserSimpleDao(CwUserSimpleDAO userSimpleDao) {
		ParserUtil.userSimpleDao = userSimpleDao;
	}
	
	/**
	 * 获取网页源代码对应的 document 中含有指定属性值的所有标签
	 * */
	public static NodeList getNodeListByAttr(String html,String endCode,String attrName, String attrValue) {
		try {
			Parser parser = createParser(html);
			parser.setEncoding(endCode);
			NodeFilter filterClassInfo = new HasAttributeFilter(attrName, attrValue);
			return parser.extractAllNodesThatMatch(filterClassInfo);
		} catch (ParserException e) {
			e.printStackTrace();
		}
		// On ParserException the result is null rather than an empty list, so callers must
		// null-check.
		return null;
	}

	/**
	 * Wraps the string in a Page and Lexer so parsing runs on in-memory text; QUIET feedback keeps
	 * parser messages off the console.
	 */
	private static Parser createParser(String inputHTML) {
		Lexer mLexer = new Lexer(new Page(inputHTML));
		return new Parser(mLexer, new DefaultParserFeedback(DefaultParserFeedback.QUIET));
	}

	/**
	 * 获取网页源代码对应的 document 中含有指定属性，并且指定属性具有指定值，并且含有指定标签的 node
	 * */
	public static NodeList getNodeListByAtrrAndTag(String html, String endCode ,String attrName, String attrValue,
			String tagName) {
		try {
			NodeFilter filterTag = new TagNameFilter(tagName);
			NodeFilter filterClassInfo = new HasAttributeFilter(attrName, attrValue);
			// Both conditions must hold: the node's attrName equals attrValue and its tag is
			// tagName.
			NodeFilter filterArticleInfo = new AndFilter(filterClassInfo, filterTag);
			Parser parser = createParser(html);
			parser.setEncoding(endCode);
			return parser.extractAllNodesThatMatch(filterArticleInfo);
		} catch (ParserException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取网页源代码对应的 document 中特定标签的所有 node
	 * */
	public static NodeList getNodeListByTag(String html, String endCode, String tagName) {
		try {
			Parser parser = createParser(html);
			parser.setEncoding(endCode);
			NodeFilter filterDiv = new TagNameFilter(tagName);
			return parser.extractAllNodesThatMatch(filterDiv);
		} catch (ParserException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static NodeList getAllNodeList(String html, String endCode) {
		try {
			Parser parser = createParser(html);
			parser.setEncoding(endCode);
			// The filter accepts every node, so the result is the whole document, nested nodes
			// included.
			return parser.extractAllNodesThatMatch(new NodeFilter() {
				public boolean accept(Node node) {
					return true;
				}
			});
		} catch (ParserException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 得到img标签里面的src路径
	 * 
	 * @param text
	 * @return
	 */
	public static String getImageSrc(String text) {

		// The leading space means src must follow a space. Example: for <img src="a/b.jpg">, begin
		// is 4 and the value starts at 4+6=10. The closing quote is searched from 4+10=14 and
		// found at 17, so the method returns a/b.jpg.
		String attrStr = " src=\"";

		/* 取得字符串长度 */
		int attrStrLen = attrStr.length();

		/* 取得src以及后面字符串的位置 */
		int begin = text.indexOf(attrStr);

		/* 取得src值结束引号的位置 */
		int end = text.indexOf("\"", begin + 10);

		/* src属性后面的字符串 */
		String src = text.substring(begin + attrStrLen, end);

		return src;
	}

	/**
	 * 根据 图片的 src 地址下载图片至指定的地址
	 * 
	 * @param url
	 * @param localFilename
	 * @throws Exception
	 */
	public static String downloadImage(String url, String localFilename) throws Exception {
		// Null, anything under 10 characters, or any URL not starting with http returns NU without
		// touching the network or disk.
		if (url == null || url.length() < 10 || (!(url.startsWith("http")))) {
			return "NU";
		}
		HttpClient client = new HttpClient();
		GetMethod get = new GetMethod(url);
		client.executeMethod(get);

		File storeFile = new File(localFilename);
		FileOutputStream output = new FileOutputStream(storeFile);

		// The whole response body is held in memory and written in one call; an existing file at
		// localFilename is overwritten.
		output.write(get.getResponseBody());
		output.close();
		return "OK";
	}

	/**
	 * 根据图片的 src 属性下载图片至本地目录
	 * 
	 * @param src
	 *            图片地址
	 * @param localDir
	 *            存放图片的本地目录路径
	 * @return
	 * @throws Exception
	 */
	public static String downloadImageBySrc(String src, String localDir) throws Exception {
		System.currentTimeMillis();
		String suffix = ".jpg";
		int dotPos = src.lastIndexOf(".");
		// 只取最后一段路径中的扩展名
		if (dotPos != -1 && dotPos > src.lastIndexOf("/")) {
			suffix = src.substring(dotPos);
		}

		File localDirFile = new File(localDir);
		if (!localDirFile.exists()) {
			localDirFile.mkdirs();
		}
		// 生成唯一的图片的名称
		String fileNameOnly = PictureUtil.getUUID() + suffix;

		String localFilename = localDir + "/" + fileNameOnly;
		// The NU/OK result is not checked, so the path is returned whether or not a file was
		// written.
		downloadImage(src, localFilename);
		return localFilename;
	}

	/**
	 * 从页面 URL 中截取对应的主 ID , url 可为绝对路径的 URL,也可以为相对路径的 URL
	 * 
	 * @param url
	 * @param pageReg
	 * @return
	 */
	public static String getMainId(String url, String pageReg) {
		if (null == url)
			return null;
		// Needs a dot and a slash or backslash past index 0; otherwise it returns null.
		if (!(url.lastIndexOf(".") > 0 && (url.lastIndexOf("\\") > 0 || url.lastIndexOf("/") > 0)))
			return null;
		int beginIndex = 0;
		// A backslash past index 0 wins over a forward slash.
		if (url.lastIndexOf("\\") > 0) {
			beginIndex = url.lastIndexOf("\\");
		} else if (url.lastIndexOf("/") > 0) {
			beginIndex = url.lastIndexOf("/");
		}
		System.out.println(beginIndex);
		url = url.substring(beginIndex + 1, url.lastIndexOf("."));
		// A pageReg at index 0 does not count. Example: /news/12345_2.html with _ gives segment
		// 12345_2, and 12345 is returned; /news/12345.html also gives 12345.
		if (url.lastIndexOf(pageReg) > 0) {
			return url.substring(0, url.lastIndexOf(pageReg));
		}
		return url;
	}

	/**
	 * 将异常信息写入指定的文本文档中
	 * 
	 * @param filepath
	 * @param content
	 */
	public static void writeErrorLog(String filepath, String content) {
		try {
			File file = new File(filepath);
			if (!file.exists()) {
				if (file.createNewFile()) {
				}
			}
			// Reads the existing log whole, then rewrites it with content added. Old lines each
			// get a newline, but content is added as is, so callers supply their own line breaks.
			// IO errors are only printed.
			BufferedReader input = new BufferedReader(new FileReader(file));

			String line = null;

			String result = "";

			while ((line = input.readLine()) != null) {
				result += line + "\n";
			}
			input.close();

			result += content;

			BufferedWriter output = new BufferedWriter(new FileWriter(file));
			output.write(result);
			output.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Prints the trace into a StringWriter and returns it as text; the finally block closes the
	 * writer even if printing throws.
	 */
	public static String getStackTrace(Throwable t) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		try {
			t.printStackTrace(pw);
			return sw.toString();
		} finally {
			pw.close();
		}
	}

	/**
	 * 
	 * @param url
	 * @param pageReg
	 * @return 数组( 0 位为主 ID 位，1位为页码位)
	 * 
	 * */
	public static int[] getPageIndexAndMainId(String url, String pageReg) {
		// trimToEmpty maps null to empty, so null and whitespace-only URLs both give null.
		if ("".equals(StringUtils.trimToEmpty(url))) {
			return null;
		}
		int[] ret = new int[] { -1, -1 };
		if (!(url.lastIndexOf(".") > 0 && (url.lastIndexOf("\\") > 0 || url.lastIndexOf("/") > 0))) {
			return null;
		}
		int beginIndex = 0;
		if (url.lastIndexOf("\\") > 0) {
			beginIndex = url.lastIndexOf("\\");
		} else if (url.lastIndexOf("/") > 0) {
			beginIndex = url.lastIndexOf("/");
		}
		url = url.substring(beginIndex + 1, url.lastIndexOf("."));
		if (url.lastIndexOf(pageReg) > 0) {
			// The main id is taken from before the last pageReg and the page from one character
			// after it, so a single-character pageReg is assumed. Example: /news/12345_3.html with
			// _ gives {12345, 3}. Non-numeric parts throw NumberFormatException.
			ret[0] = Integer.parseInt(url.substring(0, url.lastIndexOf(pageReg)));
			ret[1] = Integer.parseInt(url.substring(url.lastIndexOf(pageReg) + 1));
		} else {
			ret[0] = Integer.parseInt(url);
			// With no pageReg in the name the page is 1, so /news/12345.html gives {12345, 1}.
			ret[1] = 1;
		}
		return ret;
	}

	/**
	 * 随机从 sql 语句 中查询出来的用户Id 集合中挑选一条
	 * @return
	 */
	public static RandomUserinfo getRandomUser() {
		// Loads the full user list from the DAO on every call.
		List<CwUserSimple> userList = userSimpleDao.getCwUserSimpleList();
		if (null == userList || !(userList.size() > 0)) {
			//集合为空或无添加的用户
			return null;
		}
		Object[] users = userList.toArray();
		Random random = new Random();
		// nextInt(n) yields 0 to n-1, a valid index into the list; for five users the index is 0
		// to 4.
		int index = random.nextInt(users.length);
		CwUserSimple cwUser = userList.get(index);
		RandomUserinfo randomUser = new RandomUserinfo();
		randomUser.setId(cwUser.getId());
		randomUser.setName(cwUser.getUsername());
		randomUser.setHeadUrls(cwUser.getHead_url());

		return randomUser;
	}
}
