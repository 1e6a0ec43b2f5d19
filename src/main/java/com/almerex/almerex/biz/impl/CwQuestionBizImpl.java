/*
 * Service for questions, mostly thin delegation to CwQuestionDAO. Several public methods fill in
 * fixed arguments before the DAO call, such as a city id of 0 or a null begin date.
 * getQuestionsByTopic has its own logic: it pages through the question ids linked to a topic via
 * CwQuestionTopicDAO, loads each page of questions, and filters them by answer count and status
 * until the requested number is collected.
 */
package com.almerex.almerex.biz.impl;

import com.almerex.almerex.biz.CwQuestionBiz;
import com.almerex.almerex.dao.CwPageJournalDAO;
import com.almerex.almerex.dao.CwQuestionDAO;
import com.almerex.almerex.dao.CwQuestionTopicDAO;
import com.almerex.almerex.model.CwQuestion;
import com.almerex.util.CharAbbreviate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CwQuestionBizImpl implements CwQuestionBiz {
    @Autowired
    private CwQuestionDAO cwQuestionDAO;
    @Autowired
    private CwPageJournalDAO cwPageJournalDAO;
    @Autowired
    private CwQuestionTopicDAO cwQuestionTopicDAO;

    @Override
    public CwQuestion getById(int Id) {
        return cwQuestionDAO.getNewsById(Id);
    }

    @Override
    public void updateCwQuestionById(CwQuestion cwQuestion) {
        cwQuestionDAO.updatQuestion(cwQuestion);
    }

    @Override
    public List<CwQuestion> getCwQuestionListByWeight(int provinceId, int type, int topic, Date beginDate, int offset, int limit) {
        return cwQuestionDAO.getCwQuestionListByWeight(provinceId, type, topic, beginDate, offset, limit);
    }

    @Override
    public int getCwQuestionListCountByWeight(int provinceId, int type, int topic, Date beginDate) {
        return cwQuestionDAO.getCwQuestionCountByWeight(provinceId, type, topic, beginDate);
    }

    @Override
    public List<CwQuestion> getCwQuestionListNew(int provinceId, int type, int topicId, Date beginDate, int offset,
                                                 int limit) {

        // This overload passes city id 0; the overload below takes the city id from the caller.
        return cwQuestionDAO.getCwQuestionListNew(provinceId, 0, type, topicId, beginDate, offset, limit);
    }

    @Override
    public List<CwQuestion> getCwQuestionListNew(int provinceId, int cityId, int type, int topicId, Date beginDate,
                                                 int offset, int limit) {
        return cwQuestionDAO.getCwQuestionListNew(provinceId, cityId, type, topicId, beginDate, offset, limit);
    }

    @Override
    public int getCwQuestionListNewCount(int provinceId, int type, int topicId, Date beginDate) {
        // The count also passes city id 0, so it matches the list overload without a city
        // argument.
        return cwQuestionDAO.getCwQuestionCoutNew(provinceId, 0, type, topicId, beginDate);
    }

    @Override
    public List<CwQuestion> getCwQuestionByIds(Collection<Integer> cwQuestionIds) {
        // Null or empty input returns an empty immutable list without a query; otherwise the
        // comma-joined ids go to the DAO as orders alongside the ids.
        if (cwQuestionIds == null || cwQuestionIds.size() == 0) {
            return Collections.emptyList();
        }

        String orders = CharAbbreviate.jion(cwQuestionIds, ",");
        return cwQuestionDAO.getCwQuestionByIds(cwQuestionIds, orders);
    }


    @Override
    public List<CwQuestion> getCwQuestionListNewNext(int provinceId, int type, int topicId, int beingQuestionId,
                                                     int offset, int limit) {
        // Next and Before both call getCwQuestionListNext with a null date. Next puts the starting
        // question id in the first id slot and 0 in the second; Before swaps the two.
        return cwQuestionDAO.getCwQuestionListNext(provinceId, type, topicId, null, beingQuestionId, 0, offset, limit);
    }

    @Override
    public List<CwQuestion> getCwQuestionListNewBefore(int provinceId, int type, int topicId, int beingQuestionId,
                                                       int offset, int limit) {
        return cwQuestionDAO.getCwQuestionListNext(provinceId, type, topicId, null, 0, beingQuestionId, offset, limit);
    }

    @Override
    public List<CwQuestion> getList(int provinceId, int cityId, Date beginDate, int offset, int limit) {
        return cwQuestionDAO.getList(provinceId, cityId, beginDate, offset, limit);
    }

    @Override
    public int getCout(int provinceId, int cityId, Date beginDate) {
        return cwQuestionDAO.getCout(provinceId, cityId, beginDate);
    }

    @Override
    // 按照话题获取问题
    public List<CwQuestion> getQuestionsByTopic(int topicId, int count, boolean hasAnswer) {
        List<CwQuestion> retval = new ArrayList<CwQuestion>();

        // The number of question links for the topic bounds the paging loop; if it is 0, the loop
        // is skipped and an empty list is returned.
        int totalRecord = cwQuestionTopicDAO.getCwquestionTopicCount(topicId);
        if (totalRecord > 0) {
            // Ids are read 50 at a time; with 120 linked questions, the loop reads at offsets 0,
            // 50 and 100.
            int SKIP = 50;
            for (int i = 0; i < totalRecord; i += SKIP) {
                List<Integer> questionIds = cwQuestionTopicDAO.getCwquestionTopics(topicId, i, SKIP);
                String orders = CharAbbreviate.jion(questionIds, ",");
                // Each page of ids is loaded as questions in one call, with the comma-joined id
                // string passed alongside.
                List<CwQuestion> tempQuestions = cwQuestionDAO.getQuestionByIds(questionIds, orders);
                if (tempQuestions != null && tempQuestions.size() > 0) {
                    for (CwQuestion question : tempQuestions) {
                        // hasAnswer true keeps questions with answer_num above 0 and status 0;
                        // false keeps those with answer_num 0 or less and status 0. Questions with
                        // any other status are never returned.
                        if (hasAnswer && question.getAnswer_num() > 0 && question.getStatus() == 0) {
                            retval.add(question);
                        }
                        if (!hasAnswer && question.getAnswer_num() <= 0 && question.getStatus() == 0) {
                            retval.add(question);
                        }
                        // Returns as soon as count matches are collected, so later pages are not
                        // read. With count 0 or less, it returns an empty list at the first
                        // question examined. If fewer matches exist, every page is read and all
                        // matches are returned.
                        if (retval.size() >= count) {
                            return retval;
                        }
                    }
                }
            }
        }

        return retval;
    }

    @Override
    public int add(CwQuestion question) {
        return cwQuestionDAO.addQuestion(question);
    }
}
