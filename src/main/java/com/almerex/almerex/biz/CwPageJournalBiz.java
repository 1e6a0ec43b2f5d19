/*
 * Looks up CwPageJournal lists either by a question id or by a main question id.
 */
package com.almerex.almerex.biz;

import com.almerex.almerex.model.CwPageJournal;

import java.util.List;

public interface CwPageJournalBiz {

	List<CwPageJournal> getListByQuestinonId(int id);
	
	List<CwPageJournal> getListByMainQuestinonId(int mainQuestionId);
}
