/*
 * Converts stored scraped page rows into CwNewsGetFinal records and writes them back through
 * DBtools2. doParse gets the main ids of one type within an id range, then loads the page rows of
 * each main id. For every row, generateCwNewsGetFinal extracts the editor, time, title, content
 * and head image. doParse then copies the row's own fields, resolves brand and topic ids from the
 * row's year list, and inserts the record. Each row is marked "Y" after a successful insert or "E"
 * after any exception. The remaining hook overrides only strip one literal string from alt text,
 * link text and bracketed text.
 */
package com.almerex.util2.parser.toCwNewsGet;

import com.almerex.autodata238.model.CwNewsGetFinal;
import com.almerex.autodata238.model.NewsDataFinal;
import com.almerex.datagrab.parser.util.ParserUtil;
import com.almerex.util2.parser.toCwNewsGet.jdbc.DBtools2;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.htmlparser.Node;
import org.htmlparser.tags.LinkTag;
import org.htmlparser.util.NodeList;

/**
 * 解析汽车之家的数据内容: newsData_final -> cw_news_get_final
 */
public class CarHomeParser extends AbstractParser {

	//汽车之家的文本编码
	private static String PARSER_ENDCODE = "GB2312";

	/**
	 * Every construction puts the same key into the static avoidImageList that all parsers share.
	 * The local and HTTP prefixes must stay a matching pair, because the local prefix of each
	 * downloaded file is replaced by the HTTP one.
	 */
	public CarHomeParser() {
		//不需要的图片
		avoidImageList.put("http://www.autohome.com.cn/Images/beta.png", "");
		this.LOCAL_IMG_ALMEREX_COM_AH = "/data/www/img.almerex.com/pics/cw_image_1/";
		this.HTTP_IMG_ALMEREX_COM_AH = "http://img.almerex.com/pics/cw_image_1/";
	}

	/**
	 * A row with no topic is printed and left unmarked. A row with page_index 0 or less is neither
	 * inserted nor marked.
	 */
	public void doParse(int minId, int maxId, String type) {
		List<Integer> mainIds = DBtools2.getMainId(type, minId, maxId);
		for (int i = 0; null != mainIds && i < mainIds.size(); i++) {
			List datas = DBtools2.getNewsDataFinal(mainIds.get(i));
			int currentId = -1;
			for (int j = 0; null != datas && j < datas.size(); j++) {
				try {
					NewsDataFinal nd = (NewsDataFinal) datas.get(j);
					// currentId is set before any work, so the catch block marks the row that
					// failed.
					currentId = nd.getId();
					CwNewsGetFinal ret = generateCwNewsGetFinal(nd.getNewsHtml(), nd.getPage_index());
					ret.setForumIds(getForumid(nd.getNewsType()));
					ret.setOldurl(nd.getNewsUrl());
					ret.setSource("1");
					ret.setCar_yearid(nd.getYid());
					ret.setMain_id(nd.getMain_id());
					ret.setPage_index(nd.getPage_index());
					Object[] obs = setPbidAndPserId(nd.getYid());
					ret.setPbid((Integer) obs[0]);
					ret.setPserid((String) obs[1]);
					if ("".equals(StringUtils.trimToEmpty(ret.getPserid()))) {
						System.out.println("*********年款:" + nd.getYid() + "找不到对应的topic");
					} else if (ret.getPage_index() > 0) {
						//作者由 insertCwNewsGetFinal 随机选取
						DBtools2.insertCwNewsGetFinal(ret);
						// The row is marked only after the insert. If the insert throws, the catch
						// block marks the row "E" instead.
						DBtools2.setNewsDataFinaltransferred(nd.getId(), "Y");
					}
				} catch (Exception e) {
					e.printStackTrace();
					DBtools2.setNewsDataFinaltransferred(currentId, "E");
				}
			}
		}
	}

	/**
	 * From the article_info div, a child whose text contains the editor label sets yc_user to the
	 * text after the label. A child containing the year, month and day characters sets create_time
	 * to its raw text, and a later match overwrites an earlier one. The title is the inner HTML of
	 * the first h1. The content is the first articleContent div run through anazyContent, whose
	 * first kept image becomes headUrl_s.
	 */
	private CwNewsGetFinal generateCwNewsGetFinal(String html, int pageIndex) throws Exception {
		CwNewsGetFinal ret = new CwNewsGetFinal();
		//设置时间和编辑
		NodeList infoList = ParserUtil.getNodeListByAtrrAndTag(html, PARSER_ENDCODE, "class", "article_info", "div");
		if (infoList != null && infoList.size() > 0) {
			NodeList nodes = infoList.elementAt(0).getChildren();
			for (int i = 0; null != nodes && i < nodes.size(); i++) {
				String text = nodes.elementAt(i).toPlainTextString().trim();
				if (text.indexOf("编辑：") != -1) {
					ret.setYc_user(text.substring(text.indexOf("编辑：") + "编辑：".length()));
				} else if (text.indexOf("年") != -1 && text.indexOf("月") != -1 && text.indexOf("日") != -1) {
					ret.setCreate_time(text);
				}
			}
		}
		//设置标题
		NodeList titles = ParserUtil.getNodeListByTag(html, PARSER_ENDCODE, "h1");
		if (null != titles && titles.size() > 0) {
			ret.setTitle(titles.elementAt(0).getChildren().toHtml());
		}
		//设置内容及首图
		NodeList contents = ParserUtil.getNodeListByAtrrAndTag(html, PARSER_ENDCODE, "id", "articleContent", "div");
		if (null != contents && contents.size() > 0) {
			List<String> headImageUrl = new ArrayList<String>();
			ret.setContent(anazyContent(contents.elementAt(0).getChildren().toHtml(), PARSER_ENDCODE, headImageUrl, pageIndex));
			if (headImageUrl.size() > 0) {
				ret.setHeadUrl_s(headImageUrl.get(0));
			}
		}
		return ret;
	}

	protected String getImageHttpPath() {
		return HTTP_IMG_ALMEREX_COM_AH;
	}

	protected String getImageLocalPath() {
		return LOCAL_IMG_ALMEREX_COM_AH;
	}

	protected String getImageAltIngoreText() {
		return "汽车之家";
	}

	/**
	 * 获取链接的内容
	 */
	protected String getLinkTagText(Node parentNode, Node node) {
		String css = ((LinkTag) parentNode).getAttribute("class");
		if ("ShuKeyWordLink".equals(css)) {
			return node.getText().replaceAll("汽车之家", "");
		}
		return node.getText();
	}

	/**
	 * Removes the literal after "[" in three passes. The pass with the trailing space runs first
	 * so that the space is not left behind. "[ " + literal becomes "[".
	 */
	protected String doOtherPaser(String html) {
		html = html.replaceAll("\\[汽车之家 ", "[");
		html = html.replaceAll("\\[汽车之家", "[");
		return html.replaceAll("\\[ 汽车之家", "[");
	}

	protected int getIgnoreIndex(String html, NodeList nodeList) {
		return html.length();
	}

	protected String getIngnoredHtml(String html) {
		return html;
	}

	/**
	 * Re-emits any other tag from its text, so "/p" becomes "</p>" and "br/" becomes "<br/>".
	 */
	protected String getOtherText(Node node) {
		return "<" + node.getText() + ">";
	}
}
