/*
 * Spam check for user text. Title and content are joined and stripped of entities, tags,
 * punctuation and whitespace, look-alike characters are mapped to ASCII digits, and the result is
 * searched for each keyword loaded from SpamKeywordsBdo. The first keyword found has its antiCount
 * increased and committed, and the method returns false.
 */
package com.almerex.biz.almerex;

import com.almerex.bdo.almerex.SpamKeywordsBdo;
import com.almerex.bean.almerex.SpamKeywordsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 过滤非法信息
 * 
 *
 */
public class CWAntiSpam {
	//特殊文字，检查前替换为repWords中对应位置的字符
	private static String chkWords = "\uff10\uff11\uff12\uff13\uff14\uff15\uff16\uff17\uff18\uff19\uff2fOI\u2460\u2461\u2462\u2463\u2464\u2465\u2466\u2467\u2468"; 
	/**
	 * Must stay the same length as chkWords: the character at each position replaces the character
	 * at the same position there.
	 */
	private static String repWords = "0123456789001123456789";

	/**
	 *  检查文字中是否包含非法内容
	 * @param title
	 * @param content
	 * @return 命中关键字返回false，否则返回true
	 */
	public static boolean checkContent(String title, String content) {
		
		//处理字符
		String chkStr = (title + content).replaceAll("&[^;]*;|<[^>]*>|[\\pP]|[\\s><\u3000\uffe5\ue77c~]", "");	
		// Each chkWords character is passed to replaceAll as a one-character regex; every
		// character in the list matches itself literally.
		for(int i = 0;i < chkWords.length();i++){
			chkStr = chkStr.replaceAll(chkWords.substring(i,i+1),repWords.substring(i,i+1));
		}
		System.out.println("clean string:" + chkStr);
		
		//检查关键字
		SpamKeywordsBdo bdo = SpamKeywordsBdo.getInstance();
		try {
			List<Object> wordList = bdo.query(null, new String[] { "status", "word" });
			// Keywords are checked in query order, and only the first hit is counted; a query
			// error is printed and the text then passes.
			for (int i = 0; i < wordList.size(); i++) {
				SpamKeywordsBean dat = (SpamKeywordsBean) wordList.get(i);
				if (chkStr.contains(dat.getWord())) {
					//更新拦截次数
					dat.setAntiCount(dat.getAntiCount()+1);
					ArrayList<String> cols = new ArrayList<String>();
					cols.add("antiCount");
					bdo.bUpdate(dat,null,cols );
					bdo.commit();
					System.out.println("catch by:" + dat.getWord());
					return false;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("no problem found.");
		return true;
	}
}
