/*
 * Spring component that serves imported questions and answers by passing each call to a question
 * DAO or an answer DAO. The two add methods return 0 for null input without reaching the database.
 * Every other call passes its arguments straight through, so paging and count semantics are those
 * of the DAOs.
 */
package com.almerex.timer.autodata238.service.impl;

import com.almerex.timer.autodata238.dao.AskImportAnswerDAO;
import com.almerex.timer.autodata238.dao.AskImportQuestionDAO;
import com.almerex.timer.autodata238.model.AskImportAnswer;
import com.almerex.timer.autodata238.model.AskImportQuestion;
import com.almerex.timer.autodata238.service.AskImportQuestionService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 问答接口实现
 *
 */
@Component
public class AskImportQuestionServiceImpl implements AskImportQuestionService {
    /**
     * Both DAOs are injected by Spring, so the fields are set only when the class is built as a
     * bean.
     */
    @Autowired
    private AskImportQuestionDAO askImportQuestionDAO;
    @Autowired
    private AskImportAnswerDAO askImportAnswerDAO;


    @Override
    public int addAskImportQuestion(AskImportQuestion askImportQuestion) {
        // A null question gives the same 0 as an insert that changed no rows.
        if (askImportQuestion == null) {
            return 0;
        }

        return askImportQuestionDAO.add(askImportQuestion);
    }

    @Override
    public int addAskImportAnswer(AskImportAnswer askImportAnswer) {
        if (askImportAnswer == null) {
            return 0;
        }

        // The answer's own question id is passed as a separate first argument next to the answer.
        return askImportAnswerDAO.add(askImportAnswer.getQuestionId(), askImportAnswer);
    }

    @Override
    public List<AskImportQuestion> getByTopicIdAndOfficialId(int parseId, int brandId, int startPage, int pageSize) {
        // startPage and pageSize go through unchanged; whether startPage is a page number or a row
        // offset is decided by the DAO query.
        return askImportQuestionDAO.getByTopicIdAndOfficialId(parseId, brandId, startPage, pageSize);
    }

    @Override
    public int getCountByTopicIdAndOfficialId(int parseId, int brandId) {
        return askImportQuestionDAO.getCountByTopicIdAndOfficialId(parseId, brandId);
    }

    @Override
    public void updateAskImportQuestion(AskImportQuestion askImportQuestion) {
        // There is no null check here, unlike the add methods, so a null question reaches the DAO.
        askImportQuestionDAO.updateByQuestionId(askImportQuestion);
    }

    @Override
    public List<AskImportAnswer> getAnswerByQuestionId(int questionId, int startPage, int pageSize) {
        // Paging arguments go through unchanged. Pair this with getCountAnswerByQuestionId to work
        // out the number of pages.
        return askImportAnswerDAO.getAnswerByQuestionId(questionId, startPage, pageSize);
    }

    @Override
    public int getCountAnswerByQuestionId(int questionId) {
        return askImportAnswerDAO.getCountAnswerByQuestionId(questionId);
    }
}
