/*
 * Text helpers over HTML strings built on precompiled patterns: stripping markup, finding the
 * first image address and filling in image alt and title attributes. It also truncates text,
 * builds LIKE patterns and parses integer lists. IMG feeds both getFirstImg and
 * replaceImgTagAltAndTitle, and ALT_TITLE serves both modes of the latter.
 */
package com.almerex.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CwStringUtil {

	private static final Pattern SCRIPT = Pattern.compile("<script[^>]*?>[\\s\\S]*?</script>", Pattern.CASE_INSENSITIVE);
	private static final Pattern STYLE = Pattern.compile("<style[^>]*?>[\\s\\S]*?</style>", Pattern.CASE_INSENSITIVE);
	private static final Pattern TAG = Pattern.compile("<[^>]+>");
	private static final Pattern IMG = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE);
	/**
	 * The captured address stops at a quote, whitespace or >, so quoted and unquoted values both
	 * work.
	 */
	private static final Pattern SRC = Pattern.compile("\\bsrc\\s*=\\s*[\"']?([^\"'\\s>]+)", Pattern.CASE_INSENSITIVE);
	/**
	 * Whitespace is required before the name, so attributes such as data-alt are not matched.
	 */
	private static final Pattern ALT_TITLE = Pattern.compile("\\s(alt|title)\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s>]*)",
			Pattern.CASE_INSENSITIVE);

	/**
	 * 去掉样式、脚本和所有HTML标签
	 */
	public static String removeHtmlStyelAndScriptTag(String html) {
		if (html == null) {
			return "";
		}
		// Script and style blocks are removed together with their contents before the generic tag
		// pass. That pass alone would strip only their tags and leave the code behind as text.
		String s = SCRIPT.matcher(html).replaceAll("");
		s = STYLE.matcher(s).replaceAll("");
		s = TAG.matcher(s).replaceAll("");
		return s.replace("&nbsp;", " ").trim();
	}

	/**
	 * 截取前length个字，超出时加"..."
	 */
	public static String subString(String s, int length) {
		// Length counts characters: "abcdef" with 4 gives "abcd...", while null or a string of 4
		// or fewer characters comes back unchanged.
		if (s == null || s.length() <= length) {
			return s;
		}
		return s.substring(0, length) + "...";
	}

	/**
	 * 取得第一张图片的地址，没有时为空串
	 */
	public static String getFirstImg(String html) {
		if (html == null) {
			return "";
		}
		Matcher img = IMG.matcher(html);
		// An image tag without a readable src is skipped, and the search goes on to the next one.
		while (img.find()) {
			Matcher src = SRC.matcher(img.group());
			if (src.find()) {
				return src.group(1);
			}
		}
		return "";
	}

	/**
	 * like查询条件：%s%
	 */
	public static String getLikeCondition(String s) {
		return "%" + (s == null ? "" : s) + "%";
	}

	/**
	 * 给图片标签设置alt和title
	 * @param replace 已有的alt/title也替换；否则只补上没有的
	 */
	public static String replaceImgTagAltAndTitle(String html, String alt, String title, boolean replace) {
		if (html == null) {
			return null;
		}
		Matcher m = IMG.matcher(html);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			String tag = m.group();
			boolean hasAlt = false;
			boolean hasTitle = false;
			if (replace) {
				tag = ALT_TITLE.matcher(tag).replaceAll("");
			} else {
				Matcher a = ALT_TITLE.matcher(tag);
				while (a.find()) {
					hasAlt |= "alt".equalsIgnoreCase(a.group(1));
					hasTitle |= "title".equalsIgnoreCase(a.group(1));
				}
			}
			String add = "";
			if (!hasAlt) {
				add += " alt=\"" + attr(alt) + "\"";
			}
			if (!hasTitle) {
				add += " title=\"" + attr(title) + "\"";
			}
			// substring(4) drops the matched "<img" so new attributes follow the tag name: <img
			// src="a.jpg"> with alt x, no title and replace false becomes <img alt="x" title=""
			// src="a.jpg">.
			tag = "<img" + add + tag.substring(4);
			// quoteReplacement keeps any $ or \ in the tag from being read as group references.
			m.appendReplacement(sb, Matcher.quoteReplacement(tag));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	private static String attr(String s) {
		return s == null ? "" : s.replace("\"", "&quot;");
	}

	/**
	 * 按分隔符拆成整数列表，跳过非数字
	 */
	public static List<Integer> spilt2Int(String s, String regex) {
		List<Integer> list = new ArrayList<Integer>();
		if (s == null) {
			return list;
		}
		for (String item : s.split(regex)) {
			try {
				// Pieces that fail to parse are skipped: "1, a,3" split on "," gives [1, 3].
				list.add(Integer.valueOf(item.trim()));
			} catch (NumberFormatException e) {
				// 跳过
			}
		}
		return list;
	}
}
