/*
 * Turns configured hot words in HTML content into links. At most 8 distinct words are linked per
 * text, and matching happens outside existing tags and anchor text. The class is a lazily created
 * singleton holding a static word list, loaded on demand from HotWordDAO through the application
 * context. addHotWord is read-through: it calls dealHotWord only when getValue returns null for
 * the content's key. dealHotWord masks tags with htmlTab placeholders, inserts the links, then
 * restores the tags in order. clearWordMap empties the word list and removes cached entries for
 * the newest 100 questions, and refreshWordMap then reloads the list.
 */
package com.almerex.hotword;

import com.almerex.almerex.dao.CwQuestionDAO;
import com.almerex.almerex.dao.HotWordDAO;
import com.almerex.almerex.model.CwQuestion;
import com.almerex.almerex.model.HotWordConfig;
import com.almerex.repository.BaseRepository;
import com.almerex.util.MemcacheKeyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import jp.gummy.tools.common.rose.RoseAppContextProvider;

import net.paoding.rose.scanning.context.RoseAppContext;

public class HotWordTools extends BaseRepository{
	/**
	 * Content type codes passed to addHotWord. JournalType also forms the key prefix in
	 * clearWordMap.
	 */
	public static int JournalType = 0;
	public static int QuestionType = 1;//问答 title
	public static int AnswerType = 2; //问答 回复
	public static int QuestionContentType = 3; //问答 内容
	private static final long serialVersionUID = 8377089372003726991L;
	/**
	 * Shared static list. It is null until the first getWordList call, and any call reloads it
	 * while it is empty.
	 */
	private static List<HotWordConfig> wordMap = null;
	private static HotWordTools hotWordTool = null;
	/**
	 * Maximum number of distinct hot words linked in one content.
	 */
	private static int count = 8;

	private HotWordTools() {

	}

	public static HotWordTools getInstance() {
		// Creates the single instance on first call, and later calls return it.
		if (hotWordTool == null) {
			hotWordTool = new HotWordTools();
		}
		return hotWordTool;
	}
	public String addHotWord(String content,int contentType , int contentId){
		// Result cached per content type and id, so a later call with new text but the same type
		// and id returns the stored text.
		String key = MemcacheKeyUtil.getCwNewsHotWordContentKey(contentType, contentId);
		Object ob = this.getValue(key);
		if(ob == null){
			ob = dealHotWord(content);
			this.setValue(key, ob, 86400);
		}
		return (String)ob;
	}
	private String dealHotWord(String content) {
		int counter = 0;
		List<HotWordConfig> tempList = HotWordTools.getInstance().getWordList();
		Map<String, HotWordConfig> tempMap = new HashMap<String, HotWordConfig>();
		List<String> regReplaceList = new ArrayList<String>();
		String regxpForHtml = "<([^>]*)>"; // 匹配所有以"<"开头以">"结尾的标签
		Pattern pattern = Pattern.compile(regxpForHtml);
		Matcher matcher = pattern.matcher(content);
		boolean result = matcher.find();
		int t = 0;
		StringBuffer sb = new StringBuffer();
		int beginPos = 0;
		int endPos = 0;
		// With no tags, the content is copied unchanged.
		if (!result) {
			sb.append(content);
		}
		// Each tag is replaced in sb by htmlTab<t>, and its text is saved at index t for the
		// restore loop. For a closing "</a" tag, the whole span since the previous tag is saved,
		// which hides existing link text too. "<a href=x>Foo</a>bar" becomes
		// "htmlTab0htmlTab1bar", with entry 0 "<a href=x>" and entry 1 "Foo</a>".
		while (result) {
			String tag = matcher.group();
			if (tag.startsWith("</a")) {
				int tagEnd = matcher.end();
				String tagAll = content.substring(beginPos, tagEnd);
				regReplaceList.add(tagAll);
				endPos = matcher.start();
				sb.append("htmlTab" + String.valueOf(t));
				beginPos = matcher.end();
			} else {
				regReplaceList.add(tag);
				endPos = matcher.start();
				String temp = content.substring(beginPos, endPos);
				sb.append(temp);
				sb.append("htmlTab" + String.valueOf(t));
				beginPos = matcher.end();
			}
			result = matcher.find();
			t++;
		}
		// Appends the text after the last tag.
		if (t > 0) {
			sb.append(content.substring(beginPos));
		}
		content = sb.toString();
		// Words are tried in list order, and the loop stops once count words have been linked.
		for (HotWordConfig hotWord : tempList) {
			if (counter >= count)
				break;
			if (content.contains(hotWord.getHotWord())) {
				// 如果尚未处理该热词
				if (!tempMap.containsKey(hotWord.getHotWord())) {
					// 判断是否含有同类别的与之包含的另外一个热词
					boolean flag = true;
					List<String> myTempWordStrList = new ArrayList<String>();
					// Finds already-linked words that contain this one, such as "SUV car" when
					// "SUV" is tried. Their anchors are masked as ^*1*i*^ or ^*2*i*^ so the
					// shorter word is not replaced inside them, then restored afterwards.
					for (String tempMapKey : tempMap.keySet()) {
						if (tempMapKey.contains(hotWord.getHotWord())) {
							flag = false;
							myTempWordStrList.add(tempMapKey);
						}
					}
					if (!flag) {
						int i = 0;
						for (String myTempWordStr : myTempWordStrList) {
							String tempStr11 = "<a class=\"reci_a\" href=\""
									+ tempMap.get(myTempWordStr).getLink()
									+ "\" target=\"_blank\">" + myTempWordStr
									+ "</a>";
							String tempStr12 = "<a href=\""
									+ tempMap.get(myTempWordStr).getLink()
									+ "\" target=\"_blank\">" + myTempWordStr
									+ "</a>";
							content = content.replace(tempStr11, "^*1*" + i
									+ "*^");
							content = content.replace(tempStr12, "^*2*" + i
									+ "*^");
							i++;
						}
					}
					String tempStr = "<a class=\"reci_a\" href=\""
							+ hotWord.getLink() + "\" target=\"_blank\">"
							+ hotWord.getHotWord() + "</a>";
					String tempFirStr = "<a href=\"" + hotWord.getLink()
							+ "\" target=\"_blank\">" + hotWord.getHotWord()
							+ "</a>";
					// Every occurrence becomes the reci_a anchor. Then only the first one is
					// rewritten to the anchor without a class, and quote/quoteReplacement make
					// that rewrite literal.
					content = content.replace(hotWord.getHotWord(), tempStr);
					content = content.replaceFirst(Pattern.quote(tempStr), Matcher.quoteReplacement(tempFirStr));
					tempMap.put(hotWord.getHotWord(), hotWord);
					counter++;
					if (!flag) {
						int i = 0;
						for (String myTempWordStr : myTempWordStrList) {
							String tempStr21 = "<a class=\"reci_a\" href=\""
									+ tempMap.get(myTempWordStr).getLink()
									+ "\" target=\"_blank\">" + myTempWordStr
									+ "</a>";
							String tempStr22 = "<a href=\""
									+ tempMap.get(myTempWordStr).getLink()
									+ "\" target=\"_blank\">" + myTempWordStr
									+ "</a>";
							content = content.replace("^*1*" + i + "*^",
									tempStr21);
							content = content.replace("^*2*" + i + "*^",
									tempStr22);
							i++;
						}
					}
				}
			}
		}

		// Restores tags in ascending index order. Because placeholders appear in the text in that
		// order, the first "htmlTab1" is the real one, not a prefix of "htmlTab10".
		// quoteReplacement keeps any $ or \ in a tag literal.
		for (int j = 0; j < regReplaceList.size(); j++) {
			content = content.replaceFirst(
					"htmlTab" + String.valueOf(j),
					Matcher.quoteReplacement(regReplaceList.get(j)));
		}
		return content;
	}

	public List<HotWordConfig> getWordList() {
		// An empty DAO result leaves the list empty, so the next call queries again.
		if (wordMap == null || wordMap.size() == 0) {
			RoseAppContext roseAppContext = RoseAppContextProvider.getInstance().getRoseAppContext();
			HotWordDAO hotWordDAO = roseAppContext.getBean(HotWordDAO.class);
			wordMap = hotWordDAO.getHotWordResult();
		}
		return wordMap;
	}
	
	public void clearWordMap(){
		// Empties the shared list in place, so the next getWordList reloads it.
		this.getInstance().getWordList().clear();
		//清空100条
		RoseAppContext roseAppContext = RoseAppContextProvider.getInstance().getRoseAppContext();
		CwQuestionDAO questionDAO = roseAppContext.getBean(CwQuestionDAO.class);
		//最新的100条
		List<CwQuestion> questionList = questionDAO.getNewInfoDescLimit(100);
		// Removes only keys "MZ_HOTWORD_CONTENT_0_" + id for the newest 100 questions. Other
		// cached content keeps its old links until it expires.
		String mainKey = "MZ_HOTWORD_CONTENT_" + JournalType + "_";
		String key = "";
		for(CwQuestion cwQuestion : questionList){
			key = mainKey + cwQuestion.getId();
			this.removeValue(key);
		}
		
	}
	
	public void refreshWordMap(){
		// Clear first so the following getWordList finds an empty list and loads it from the DAO.
		this.getInstance().clearWordMap();
		this.getInstance().getWordList();
	}
}
