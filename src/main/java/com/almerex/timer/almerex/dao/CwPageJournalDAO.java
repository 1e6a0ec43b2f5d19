/*
 * Jade DAO over cw_page_journal, which holds topic, sub-topic, year and source data per question.
 * It inserts journal rows and returns their generated key, reads rows by question, by main
 * question or by topic (the topic reads return only rows that are their own main question), and
 * updates topic data either for one row or for every row of a question. Some selects read only the
 * first eight columns, so the other fields of the returned objects are not filled from the table.
 */
package com.almerex.timer.almerex.dao;

import com.almerex.timer.almerex.model.CwPageJournal;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

/**
 * 汽问日志表
 */
@DAO(catalog="almerex")
public interface CwPageJournalDAO {

    /**
     * Same column list that getListByQuestionId and queryCwPageJournalListByMainQuestionId write
     * out in full.
     */
    public static final String albumInfoName = "page_journal_id,topic_id,sub_topic_id,main_question_id,question_id,code_type,create_time,release_time,yid,newsSource,author,type,carModel,province,city";

    @SQL("insert into almerex.cw_page_journal (topic_id,sub_topic_id,main_question_id,question_id,newsSource,author,code_type,create_time,release_time,yid,type,isImport,carModel,province,city) values (:pageJournal.topic_id,:pageJournal.sub_topic_id,:pageJournal.main_question_id,:pageJournal.question_id,:pageJournal.newsSource,:pageJournal.author,:pageJournal.code_type,:pageJournal.create_time,:pageJournal.release_time,:pageJournal.yid,:pageJournal.type,:pageJournal.isImport,:pageJournal.carModel,:pageJournal.province,:pageJournal.city)")
    @ReturnGeneratedKeys
    public int addPageJournal(@SQLParam("pageJournal") CwPageJournal pageJournal);

    /**
     * 根据问题ID获取log表信息,按发布时间升序
     *
     * @param questionId questionId
     * @return log表信息列表
     */
    @SQL("select page_journal_id,topic_id,sub_topic_id,main_question_id,question_id,code_type,create_time,release_time,yid,newsSource,author,type,carModel,province,city from cw_page_journal where question_id = :questionId order by release_time asc")
    public List<CwPageJournal> getListByQuestionId(@SQLParam("questionId") int questionId);

    /**
     * Touches only the one row whose page_journal_id matches. subTopId and yid are bound as
     * strings.
     */
    @SQL("update cw_page_journal set topic_id = :topId ,sub_topic_id = :subTopId, yid = :yid where page_journal_id = :id ")
    public void updateTopicAndYid(@SQLParam("topId") int topId, @SQLParam("subTopId") String subTopId, @SQLParam("yid") String yid, @SQLParam("id") int id);

    /**
     * Reads only eight columns, so yid, newsSource, author, type, carModel, province and city stay
     * unset in the results.
     */
    @SQL("select page_journal_id,topic_id,sub_topic_id,main_question_id,question_id,code_type,create_time,release_time from cw_page_journal where question_id =:question_id")
    public List<CwPageJournal> selectPageJournalByQid(@SQLParam("question_id") int question_id);

    /**
     * MySQL LIMIT takes an offset and then a count, so "end" is a page size. For example, begin=20
     * and end=10 returns the 21st to 30th rows, newest first.
     */
    @SQL("select page_journal_id,topic_id,sub_topic_id,main_question_id,question_id,code_type,create_time,release_time from cw_page_journal where topic_id =:topic_id and main_question_id = question_id order by create_time desc LIMIT :begin,:end")
    public List<CwPageJournal> querySelectByTidLim(@SQLParam("topic_id") int topic_id, @SQLParam("begin") int begin, @SQLParam("end") int end);

    /**
     * Same filter as querySelectByTidLim without paging, so it returns every main-question row for
     * the topic.
     */
    @SQL("select page_journal_id,topic_id,sub_topic_id,main_question_id,question_id,code_type,create_time,release_time from cw_page_journal where topic_id =:topic_id and main_question_id = question_id order by create_time desc")
    public List<CwPageJournal> querySelectByTid(@SQLParam("topic_id") int topic_id);

    /**
     * Unlike updateTopicAndYid, this changes every journal row of the question at once. Here yid
     * is bound from an int.
     */
    @SQL("update cw_page_journal set topic_id = :topId ,sub_topic_id = :subTopId,carModel = :carModelId,TYPE = :newsType,yid = :yearId where question_id = :questionId")
	public void updateTopicByQuestionId(@SQLParam("topId") int topId,
			 @SQLParam("subTopId") String subTopId,
			 @SQLParam("questionId") int questionId,
             @SQLParam("carModelId") int carModelId,
             @SQLParam("newsType") int newsType,
             @SQLParam("yearId") int yearId);

    /**
     * 根据主问题获取日志列表
     *
     * @param questionId 主问题id
     * @return log表信息列表
     */
    @SQL("select page_journal_id,topic_id,sub_topic_id,main_question_id,question_id,code_type,create_time,release_time,yid,newsSource,author,type,carModel,province,city from cw_page_journal where main_question_id = :questionId")
    public List<CwPageJournal> queryCwPageJournalListByMainQuestionId(@SQLParam("questionId") int questionId);

    /**
     * Reads only sub_topic_id for the question's row.
     */
    @SQL("select sub_topic_id from cw_page_journal where question_id = :questionId")
    public String querySubTopicByQuestionId(@SQLParam("questionId") int questionId);
}
