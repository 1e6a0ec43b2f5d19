package com.almerex.timer.autodata238.service;

import com.almerex.timer.autodata238.model.AskImportAnswer;
import com.almerex.timer.autodata238.model.AskImportQuestion;

import java.util.List;

/**
 * 问答内容接口
 *
 */
public interface AskImportQuestionService {

    /**
     * 添加问题
     *
     * @param askImportQuestion 问题
     * @return 影响行数
     */
    int addAskImportQuestion(AskImportQuestion askImportQuestion);

    /**
     * 添加回答
     *
     * @param askImportAnswer 回答
     * @return 影响行数
     */
    int addAskImportAnswer(AskImportAnswer askImportAnswer);

    /**
     * 获取省级帖子
     *
     * @param parseId   省份
     * @param brandId   品牌
     * @param startPage 起始页
     * @param pageSize  每页条数
     * @return 省级帖子
     */
    List<AskImportQuestion> getByTopicIdAndOfficialId(int parseId, int brandId, int startPage, int pageSize);

    /**
     * 获取省级帖子总条数
     *
     * @param parseId 分站ID
     * @param brandId 品牌ID
     * @return 总条数
     */
    int getCountByTopicIdAndOfficialId(int parseId, int brandId);

    /**
     * 更新问题
     *
     * @param askImportQuestion 问题
     */
    void updateAskImportQuestion(AskImportQuestion askImportQuestion);

    /**
     * 获取某个帖子的所有回复
     *
     * @param questionId   问题ID
     * @param startPageNum 起始页码
     * @param pageSize     页大小
     * @return 所有回复
     */
    List<AskImportAnswer> getAnswerByQuestionId(int questionId, int startPageNum, int pageSize);

    /**
     * 获取某个帖子的回复总数
     *
     * @param questionId 问题ID
     * @return 回复总数
     */
    int getCountAnswerByQuestionId(int questionId);
}
