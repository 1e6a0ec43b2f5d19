/*
 * Read-only lookups of page journal entries, keyed either by question id or by main question id,
 * each passed straight to CwPageJournalDAO.
 */
package com.almerex.almerex.biz.impl;

import com.almerex.almerex.biz.CwPageJournalBiz;
import com.almerex.almerex.dao.CwPageJournalDAO;
import com.almerex.almerex.model.CwPageJournal;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CwPageJournalBizImpl implements CwPageJournalBiz {

	@Autowired
	private CwPageJournalDAO cwPageJournalDAO;
	
	@Override
	public List<CwPageJournal> getListByQuestinonId(int questionId) {
		return cwPageJournalDAO.getListByQuestionId(questionId);
	}

	/**
	 * The same list lookup, keyed by the main question id instead of the question id.
	 */
	@Override
	public List<CwPageJournal> getListByMainQuestinonId(int mainQuestionId) {
		return cwPageJournalDAO.getListByMainQuestionId(mainQuestionId);
	}

}
