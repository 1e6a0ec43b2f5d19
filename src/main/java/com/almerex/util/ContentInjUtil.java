/*
 * Strips script-capable markup from user text by deleting every match of a fixed list of
 * case-insensitive patterns. It repeats the passes until one changes nothing.
 */
package com.almerex.util;

import java.util.regex.Pattern;

/**
 * 过滤用户输入中的脚本注入
 */
public class ContentInjUtil {

	private static final Pattern[] REMOVE = {
			Pattern.compile("<script[^>]*?>[\\s\\S]*?</script\\s*>", Pattern.CASE_INSENSITIVE),
			Pattern.compile("<(iframe|frame|frameset|object|applet|meta|link|style)\\b[\\s\\S]*?>", Pattern.CASE_INSENSITIVE),
			Pattern.compile("</?(script|iframe|frame|frameset|object|applet|style)\\b[^>]*>", Pattern.CASE_INSENSITIVE),
			Pattern.compile("\\son\\w+\\s*=\\s*(\"[^\"]*\"|'[^']*'|[^\\s>]*)", Pattern.CASE_INSENSITIVE),
			Pattern.compile("(javascript|vbscript)\\s*:", Pattern.CASE_INSENSITIVE),
			Pattern.compile("expression\\s*\\(", Pattern.CASE_INSENSITIVE) };

	public static String pureContentModify(String content) {
		// Null passes through unchanged.
		if (content == null) {
			return null;
		}
		String s = content;
		String prev;
		// Loops because a deletion by a later pattern can join the text around it into a match for
		// an earlier one; it stops once a whole pass leaves the string equal to its start.
		do {
			prev = s;
			for (Pattern p : REMOVE) {
				s = p.matcher(s).replaceAll("");
			}
		} while (!s.equals(prev));
		return s;
	}
}
