package com.almerex.timer.autodata238.service.impl;

import com.almerex.timer.autodata238.dao.AskYicheAnswerDAO;
import com.almerex.timer.autodata238.dao.AskYicheQuestionDAO;
import com.almerex.timer.autodata238.model.AskYicheAnswer;
import com.almerex.timer.autodata238.model.AskYicheQuestion;
import com.almerex.timer.autodata238.service.AskYicheQuestionService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring component for questions and answers, built on a question DAO and an answer DAO. Both
 * question writes skip null input and return without a result. A null answer returns 0, and the
 * reads pass their paging arguments straight to the DAOs.
 */
@Component
public class AskYicheQuestionServiceImpl implements AskYicheQuestionService {
    @Autowired
    private AskYicheQuestionDAO askYicheQuestionDAO;
    @Autowired
    private AskYicheAnswerDAO askYicheAnswerDAO;


    @Override
    public void addAskYicheQuestion(AskYicheQuestion askYicheTopic) {
        // The method returns void, so a caller cannot tell that a null question was skipped.
        if (askYicheTopic == null) {
            return;
        }

        askYicheQuestionDAO.add(askYicheTopic);
    }

    @Override
    public int addAskYicheAnswer(AskYicheAnswer askYicheAnswer) {
        if (askYicheAnswer == null) {
            return 0;
        }

        // The answer's question id is given to the DAO as its own argument next to the answer.
        return askYicheAnswerDAO.add(askYicheAnswer.getQuestionId(), askYicheAnswer);
    }

    @Override
    public void updateAskYicheQuestionByQuestionId(AskYicheQuestion askYicheTopic) {
        // This null check makes the update a silent no-op for null, which the import service's
        // update does not do.
        if (askYicheTopic == null) {
            return;
        }

        askYicheQuestionDAO.updateByQuestionId(askYicheTopic);
    }

    @Override
    public List<AskYicheQuestion> getAskYicheQuestionByParseIdList(int parseId, int startPage, int pageSize) {
        // Paging values are used as given. Use getAskYicheQuestionByParseIdCount for the total
        // needed to stop paging.
        return askYicheQuestionDAO.getAskYicheQuestionByParseIdList(parseId, startPage, pageSize);
    }

    @Override
    public int getAskYicheQuestionByParseIdCount(int parseId) {
        return askYicheQuestionDAO.getAskYicheQuestionByParseIdCount(parseId);
    }

    @Override
    public List<AskYicheAnswer> getAnswerByQuestionId(int questionId, int startPage, int pageSize) {
        // Returns one page of answers, and getCountAnswerByQuestionId gives the total for the same
        // question.
        return askYicheAnswerDAO.getAnswerByQuestionId(questionId, startPage, pageSize);
    }

    @Override
    public int getCountAnswerByQuestionId(int questionId) {
        return askYicheAnswerDAO.getCountAnswerByQuestionId(questionId);
    }
}
