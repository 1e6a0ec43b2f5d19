/*
 * Turns the HTML of a scraped article page into stored article content, plus brand and topic ids
 * looked up through DBtools2. anazyContent drives the work: it runs the subclass pre-strip, parses
 * the HTML into nodes, cuts it at the subclass's index and parses it again if needed, then renders
 * each node through getNodeText. getNodeText picks an output by node type and sends images to
 * getImageNodeText, which downloads each image into an hourly local folder and rewrites its src to
 * the public path. The subclass fills in the abstract hooks for paths, alt text, link text and
 * final clean-up. avoidImageList is one static table shared by every instance and subclass, and
 * any image whose src is a key in it is dropped.
 */
package com.almerex.util2.parser.toCwNewsGet;

import com.almerex.autodata.model.CarModel;
import com.almerex.datagrab.parser.util.DataParser;
import com.almerex.datagrab.parser.util.ParserUtil;
import com.almerex.util2.parser.toCwNewsGet.entity.SimpleYear;
import com.almerex.util2.parser.toCwNewsGet.jdbc.DBtools2;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.htmlparser.Node;
import org.htmlparser.nodes.TextNode;
import org.htmlparser.tags.ImageTag;
import org.htmlparser.tags.LinkTag;
import org.htmlparser.tags.ParagraphTag;
import org.htmlparser.tags.TableTag;
import org.htmlparser.util.NodeList;

/**
 * 解析抓取页面的基类(DBtools2 直连数据库的版本, 对应 datagrab.parser.BaseParser)
 */
public abstract class AbstractParser implements DataParser {

	/**
	 * Default image prefixes that a subclass can overwrite. The base class never reads these
	 * fields itself; it goes through getImageHttpPath and getImageLocalPath.
	 */
	protected String HTTP_IMG_ALMEREX_COM_AH = "file:///c:/cw_image_1/";
	//本地图片存储位置
	protected String LOCAL_IMG_ALMEREX_COM_AH = "c:\\cw_image_1\\";

	//需要过滤的图片
	protected static final Hashtable<String, String> avoidImageList = new Hashtable<String, String>();

	/**
	 * Maps news type 1 to 6 to a forum id string that ends in a comma, for example 2 gives
	 * "Forum31,". Any other value gives an empty string.
	 */
	protected String getForumid(int type) {
		switch (type) {
		case 1:
			return "forum11,";
		case 2:
			return "Forum31,";
		case 3:
			return "Forum30,";
		case 4:
			return "Forum32,";
		case 5:
			return "Forum33,";
		case 6:
			return "Forum34,";
		default:
			return "";
		}
	}

	/**
	 * 整理正文: 截掉需忽略的尾部, 图片下载到本地并换成本站地址; 只有第1页的首图作缩略图
	 */
	protected String anazyContent(String html, String endCode, List<String> headImageUrl, int pageIndex) throws Exception {
		// The subclass pre-strip runs before parsing, so markup it removes never becomes a node.
		html = getIngnoredHtml(html);
		// endCode is the charset name used to parse the page, for example "GB2312" from
		// CarHomeParser. When the list is empty, no nodes are rendered and only doOtherPaser and
		// the trim run, on an empty string.
		NodeList nodeList = ParserUtil.getAllNodeList(html, endCode);
		StringBuilder filterContent = new StringBuilder();
		if (nodeList.size() != 0) {
			int ignoreIndex = getIgnoreIndex(html, nodeList);
			// A returned value of html.length() means "no cut". Otherwise the HTML is cut and
			// parsed again, so the node list matches the shorter text.
			if (ignoreIndex != html.length()) {
				html = html.substring(0, ignoreIndex);
				nodeList = ParserUtil.getAllNodeList(html, endCode);
			}
			// The folder is the local root with the number of whole hours since the epoch
			// appended, for example 3,600,000,000 ms gives root + "1000". No separator is added
			// here, so the local root must end with one.
			String localDir = this.getImageLocalPath() + String.valueOf(System.currentTimeMillis() / 1000 / 60 / 60);
			// Only page 0 or 1 receives the caller's list. Later pages get a throwaway list, so
			// their images can never become the head image.
			List<String> heads = pageIndex <= 1 ? headImageUrl : new ArrayList<String>();
			for (int i = 0; i < nodeList.size(); i++) {
				filterContent.append(getNodeText(nodeList.elementAt(i), heads, localDir));
			}
		}
		String s = filterContent.toString();
		// An exact, case-sensitive match on the literal opening of a centred paragraph that starts
		// with an image. It is rewritten to a styled P tag with no indent.
		s = s.replaceAll("<p align=center><img", "<P style=\"text-indent:0;text-align:center;margin:5px 0;\"><img");
		s = doOtherPaser(s);
		return StringUtils.trimToEmpty(s);
	}

	/**
	 * The order of the checks matters. Opening link tags and "/a" end tags produce nothing, which
	 * unwraps anchors while their text is still emitted through getTextNodeText. For tables, only
	 * the opening tag is rebuilt, after align=center is forced on.
	 */
	protected String getNodeText(Node node, List<String> headImageUrl, String localDir) throws Exception {
		if (node instanceof LinkTag) {
			//链接标签本身不输出
			return "";
		} else if (node instanceof ImageTag) {
			return getImageNodeText((ImageTag) node, localDir, headImageUrl);
		} else if (node instanceof TextNode) {
			return getTextNodeText(node);
		} else if (node instanceof TableTag) {
			((TableTag) node).setAttribute("align", "center");
			return "<" + node.getText() + ">";
		} else if ("/a".equalsIgnoreCase(node.getText())) {
			return "";
		}
		return getOtherText(node);
	}

	/**
	 * Example: with local root "/r/", a downloaded file "/r/1000/a.jpg" becomes the HTTP prefix +
	 * "1000/a.jpg". The path from downloadImageBySrc must therefore start with getImageLocalPath,
	 * because the prefix is removed by its length.
	 */
	private String getImageNodeText(ImageTag node, String localDir, List<String> headImageUrl) throws Exception {
		String alt = node.getAttribute("alt");
		if (null != alt && !"".equals(alt.trim())) {
			// getImageAltIngoreText is used as a regex pattern, and an alt that is blank after
			// trimming is left untouched.
			node.setAttribute("alt", alt.replaceAll(getImageAltIngoreText(), "").trim());
		}
		String src = ParserUtil.getImageSrc(node.getText());
		// An avoided image is skipped before it is downloaded, so no file is fetched for it.
		if (avoidImageList.containsKey(src)) {
			return "";
		}
		String localFilename = ParserUtil.downloadImageBySrc(src, localDir);
		//设置图片的新路径
		String newSrc = this.getImageHttpPath() + localFilename.substring(this.getImageLocalPath().length());
		node.setAttribute("src", newSrc);
		// The head image is filled only while the list is empty, so it holds at most the first
		// kept image. A null list is allowed and simply skips this step.
		if (null != headImageUrl && headImageUrl.size() == 0) {
			headImageUrl.add(newSrc);
		}
		return "<" + node.getText() + "/>";
	}

	/**
	 * Text inside a link is left to the subclass. Text directly inside a paragraph loses its
	 * &nbsp; entities. Any other text is returned as it is.
	 */
	private String getTextNodeText(Node node) {
		Node parNode = node.getParent();
		if (parNode instanceof LinkTag) {
			return getLinkTagText(parNode, node);
		} else if (parNode instanceof ParagraphTag) {
			return node.getText().replaceAll("&nbsp;", "");
		}
		return node.getText();
	}

	/**
	 * 由年款 id 列表("1,2,")得到品牌 id 和车型话题 id 列表
	 */
	protected Object[] setPbidAndPserId(String yid) {
		int pbid = -1;
		List<Integer> pserList = new ArrayList<Integer>();
		for (String y : StringUtils.trimToEmpty(yid).split(",")) {
			// The extra empty check is needed because commons-lang isNumeric returns true for "".
			// Entries with a sign or other non-digits are skipped, but a digit string beyond int
			// range makes parseInt throw.
			if (StringUtils.isNumeric(StringUtils.trimToEmpty(y)) && !"".equals(StringUtils.trimToEmpty(y))) {
				SimpleYear sy = DBtools2.getYearsBean(Integer.parseInt(y.trim()));
				if (null != sy) {
					pbid = sy.getBrandId();
					addPserId(pserList, DBtools2.getPserId(sy.getCarModelId()));
				}
			}
		}
		return new Object[] { pbid, toString(pserList) };
	}

	/**
	 * 由车型 id 列表("1,2,")得到品牌 id 和车型话题 id 列表
	 */
	protected Object[] setPbidAndPserIdByCarmodelId(String carModelIds) {
		// Works the same way as setPbidAndPserId, keyed by car model id instead. The brand comes
		// from the first CarModel in the list, and a model id that has no rows is skipped.
		int pbid = -1;
		List<Integer> pserList = new ArrayList<Integer>();
		for (String c : StringUtils.trimToEmpty(carModelIds).split(",")) {
			if (StringUtils.isNumeric(StringUtils.trimToEmpty(c)) && !"".equals(StringUtils.trimToEmpty(c))) {
				List models = DBtools2.getCarModelList(Integer.parseInt(c.trim()));
				if (null != models && models.size() > 0) {
					pbid = ((CarModel) models.get(0)).getBrandId();
					addPserId(pserList, DBtools2.getPserId(Integer.parseInt(c.trim())));
				}
			}
		}
		return new Object[] { pbid, toString(pserList) };
	}

	/**
	 * Keeps only positive ids, in first-seen order, with no duplicates.
	 */
	private static void addPserId(List<Integer> pserList, int pserId) {
		if (pserId > 0 && !pserList.contains(pserId)) {
			pserList.add(pserId);
		}
	}

	/**
	 * Every id is followed by a comma, so [12, 14] gives "12,14," and an empty list gives "".
	 */
	private static String toString(List<Integer> ids) {
		StringBuffer s = new StringBuffer();
		for (int i = 0; i < ids.size(); i++) {
			s.append(ids.get(i)).append(",");
		}
		return s.toString();
	}

	/**
	 * 返回内容需要截断的位置,不需要截断时返回html的长度
	 */
	protected abstract int getIgnoreIndex(String html, NodeList nodeList);

	protected abstract String getImageHttpPath();

	/**
	 * Serves both as the root of the download folder and as the prefix that is stripped from
	 * downloaded paths before the HTTP path is added.
	 */
	protected abstract String getImageLocalPath();

	/**
	 * Used as a regex in replaceAll on image alt text.
	 */
	protected abstract String getImageAltIngoreText();

	/**
	 * Called only for text nodes whose parent is a LinkTag.
	 */
	protected abstract String getLinkTagText(Node parentNode, Node node);

	/**
	 * The last transform on the assembled content, applied before the result is trimmed.
	 */
	protected abstract String doOtherPaser(String html);

	/** 解析前去掉不需要的 html */
	protected abstract String getIngnoredHtml(String html);

	/** 其余标签的输出 */
	protected abstract String getOtherText(Node node);
}
