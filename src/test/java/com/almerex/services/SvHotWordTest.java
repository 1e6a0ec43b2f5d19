/*
 * Creates a hot word through HotWordService and finds it again with the service's filter query. It
 * then checks that HotWordTools turns the word's occurrences in a question's content into links,
 * and stops doing so once the word is deleted and the word map reloaded.
 */
package com.almerex.services;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.After;
import org.junit.Test;

import com.almerex.almerex.model.HotWordConfig;
import com.almerex.hotword.HotWordTools;
import com.almerex.hotword.controllers.HotWordDisplay;
import com.almerex.hotword.service.HotWordService;

public class SvHotWordTest extends SvBase {
	/**
	 * The unique suffix keeps the word from matching rows left by other runs.
	 */
	private final String word = "热词" + unique();

	@Test
	public void addListAndLinkInContent() {
		HotWordService hotWords = bean(HotWordService.class);
		HotWordConfig w = new HotWordConfig();
		w.setHotWord(word);
		w.setLink("http://127.0.0.1/t");
		hotWords.create(w);

		String where = hotWords.mergeWhereStr(word, "-1", "0", "0", "-1", "-1", "-1", "-1");
		assertEquals(1, hotWords.getHotWordSize(where, "0"));
		List<HotWordDisplay> listed = hotWords.getHotWordLimit(0, 10, "id", "desc", where, "0");
		assertEquals(word, listed.get(0).getHotWord());

		// the newest published question: its linked content is cached, and cleared when the words change
		db("almerex").update("insert into cw_question (status, title, create_time) values (2, ?, now())", word);
		int qid = db("almerex").queryForObject("select id from cw_question where title=?", Integer.class, word);
		HotWordTools tools = HotWordTools.getInstance();
		// The tools keep their own word map, so it must be reloaded before the new word is
		// applied.
		tools.refreshWordMap();
		String content = "<p>说说" + word + "和" + word + "</p>";
		String html = tools.addHotWord(content, HotWordTools.JournalType, qid);
		// Both occurrences are linked, but only the second link carries class reci_a.
		assertEquals("<p>说说<a href=\"http://127.0.0.1/t\" target=\"_blank\">" + word + "</a>和<a class=\"reci_a\" href=\"http://127.0.0.1/t\" target=\"_blank\">"
				+ word + "</a></p>", html);
		// The word is removed straight from the table, bypassing the service, so only
		// refreshWordMap lets the tools notice.
		db("almerex").update("delete from hotWord where hotWord=?", word);
		tools.refreshWordMap();
		assertEquals(content, tools.addHotWord(content, HotWordTools.JournalType, qid));
	}

	@After
	public void clean() {
		// The delete is repeated here so that a failure before the in-test delete still leaves no
		// word behind.
		db("almerex").update("delete from hotWord where hotWord=?", word);
		db("almerex").update("delete from cw_question where title=?", word);
	}
}
