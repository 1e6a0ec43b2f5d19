package com.almerex.timer.autodata238.service;

import com.almerex.timer.autodata238.model.AskYicheAnswer;
import com.almerex.timer.autodata238.model.AskYicheQuestion;

import java.util.List;

/**
 * Questions and their answers. Each paged list method has a count method over the same filter.
 * Paging arguments pass through the implementation unchanged, and its add and update ignore a null
 * argument.
 */
public interface AskYicheQuestionService {

    /**
     * 插入Question
     *
     * @param askYicheTopic topic
     */
    void addAskYicheQuestion(AskYicheQuestion askYicheTopic);

    /**
     * 更新问题
     *
     * @param askYicheTopic topic
     */
    void updateAskYicheQuestionByQuestionId(AskYicheQuestion askYicheTopic);

    /**
     * 添加answer
     *
     * @param askYicheAnswer answer
     * @return 影响行数
     */
    int addAskYicheAnswer(AskYicheAnswer askYicheAnswer);

    /**
     * 获取省级帖子列表
     *
     * @param parseId   省级ID
     * @param startPage 起始页码
     * @param pageSize  页码大小
     * @return 省级帖子列表
     */
    List<AskYicheQuestion> getAskYicheQuestionByParseIdList(int parseId, int startPage, int pageSize);

    /**
     * 获取省级帖子总数
     *
     * @param parseId 省级ID
     * @return 总数
     */
    int getAskYicheQuestionByParseIdCount(int parseId);

    /**
     * 获取某个问题的回复
     *
     * @param questionId   问题ID
     * @param startPageNum 起始页码
     * @param pageSize     页码大小
     * @return 回复
     */
    List<AskYicheAnswer> getAnswerByQuestionId(int questionId, int startPageNum, int pageSize);

    /**
     * 获取某个问题的回复总数
     *
     * @param questionId 问题ID
     * @return 总数
     */
    int getCountAnswerByQuestionId(int questionId);
}
