/*
 * Runs a question through the question service and its linked tables: it adds a question, reads it
 * back, attaches one page-journal row to it, then appends two overlapping topic lists and counts
 * the result. The generated id is kept in a field so the @After method can delete the question,
 * its journal rows and its topic links even when an assertion fails midway.
 */
package com.almerex.services;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import com.almerex.almerex.dao.CwPageJournalDAO;
import com.almerex.almerex.model.CwPageJournal;
import com.almerex.almerex.model.CwQuestion;
import com.almerex.almerex.service.QuestionService;

public class SvQuestionTest extends SvBase {
	/**
	 * Set from add so clean can find this run's rows; it stays 0 if add never returns.
	 */
	private int qid;

	@Test
	public void questionWithJournalPagesAndTopics() {
		QuestionService questions = bean(QuestionService.class);
		CwQuestion q = new CwQuestion();
		q.setTitle("怎么保养");
		q.setContent("<p>问</p>");
		q.setStatus(2);
		q.setCreate_time("2024-01-02 10:00:00");
		q.setUpdateTime("2024-01-02 10:00:00");
		qid = questions.add(q);
		assertEquals("怎么保养", questions.getById(qid).getTitle());

		CwPageJournal page = new CwPageJournal();
		page.setQuestion_id(qid);
		page.setMain_question_id(qid);
		page.setTopic_id(5);
		page.setSub_topic_id("5,6");
		page.setCreate_time("2024-01-02 10:00:00");
		page.setRelease_time("2024-01-02 10:00:00");
		page.setAuthor("编辑");
		bean(CwPageJournalDAO.class).addPageJournal(page);
		// The journal row is looked up by main question id, and its sub-topic string must come
		// back as stored.
		assertEquals("5,6", questions.getPageJournalListByMainQuestinonId(qid).get(0).getSub_topic_id());

		// First {5,6}, then {6,7}: the shared 6 must not be stored twice, so the union 5, 6, 7
		// gives the expected count of 3.
		questions.appendQuestionTopicId(qid, Arrays.asList(5, 6));
		questions.appendQuestionTopicId(qid, Arrays.asList(6, 7));
		assertEquals(3, questions.getTopicIdsByQuestionId(qid).size());
	}

	@After
	public void clean() {
		db("almerex").update("delete from cw_question where id=?", qid);
		db("almerex").update("delete from cw_page_journal where main_question_id=?", qid);
		db("almerex").update("delete from cw_question_topic where question_id=?", qid);
	}
}
