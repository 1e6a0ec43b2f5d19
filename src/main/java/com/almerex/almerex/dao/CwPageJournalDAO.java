/*
 * Reads and writes cw_page_journal rows, which tie a question to a topic, sub-topics, year and car
 * model. A row whose main_question_id equals its question_id is the main row of that question.
 * Writes retag topic data for one row, for all rows of a question, or for every main row under a
 * topic. The paged listing and its count share one filter fragment and join cw_question, so both
 * see the same rows.
 */
package com.almerex.almerex.dao;

import com.almerex.almerex.model.CwPageJournal;

import java.util.Date;
import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "almerex")
public interface CwPageJournalDAO {
	
	/**
	 * Unqualified column list for single-table selects; JOURNAL_FIELD holds the same columns
	 * prefixed with the p alias for the join with cw_question.
	 */
	static final String albumInfoName = "page_journal_id,topic_id,sub_topic_id,main_question_id,question_id,code_type,create_time,release_time,yid,"
			+ "newsSource,author,type,carModel,province,city";

	public static final String JOURNAL_FIELD = "p.page_journal_id,p.topic_id,p.sub_topic_id,p.main_question_id,p.question_id,p.code_type,"
			+ "p.create_time,p.release_time,p.yid,p.newsSource,p.author,p.type,p.carModel,p.province,p.city";
	
	/**
	 * Appended after where 1=1 so that each fragment can begin with and. It keeps only main rows
	 * whose question has status 2. Province, type and topic filter only when above zero, and a
	 * non-null beginDate limits question creation to the span from that date to now.
	 */
	public static final String newCondition = "  and q.status=2 and p.question_id = q.id  and p.question_id=p.main_question_id "
			+ " #if( :provinceId > 0 ){ and  p.province =:provinceId } "
			+ "  #if(:type> 0) { and  p.type =:type }" 
			+ " #if( :topicId >0 ) { and p.topic_id= :topicId }"
			+ "#if( :beginDate!=null ) { and q.create_time>= :beginDate  and  q.create_time <= now() }";

	/**
	 * Returns the generated page_journal_id; province and city are not written by this insert, and
	 * create_time comes from the object.
	 */
	@ReturnGeneratedKeys
    @SQL("insert into almerex.cw_page_journal "
    		+ "(topic_id,sub_topic_id,main_question_id,question_id,newsSource,author,code_type,create_time,release_time,yid,type,isImport,carModel) "
    		+ "values "
    		+ "(:pageJournal.topic_id,:pageJournal.sub_topic_id,:pageJournal.main_question_id,:pageJournal.question_id,:pageJournal.newsSource,:pageJournal.author,"
    		+ ":pageJournal.code_type,:pageJournal.create_time,:pageJournal.release_time,:pageJournal.yid,:pageJournal.type,:pageJournal.isImport,:pageJournal.carModel)")
    public int addPageJournal(@SQLParam("pageJournal") CwPageJournal pageJournal);

    @SQL("select " + albumInfoName +
         " from cw_page_journal" +
         " where question_id = :questionId order by release_time asc")
    public List<CwPageJournal> getListByQuestionId(@SQLParam("questionId") int questionId);

    @SQL("select " + albumInfoName +
         " from cw_page_journal" +
         " where main_question_id = :questionId order by release_time asc")
    public List<CwPageJournal> getListByMainQuestionId(@SQLParam("questionId") int questionId);

    @SQL("update cw_page_journal set topic_id = :topId ,sub_topic_id = :subTopId, yid = :yid where page_journal_id = :id ")
    public void updateTopicAndYid(@SQLParam("topId")int topId,@SQLParam("subTopId") String subTopId,
    		@SQLParam("yid") String yid, @SQLParam("id") int id);

    /**
     * Only eight columns are selected here, so the other fields of each result are not filled from
     * the row.
     */
    @SQL("select page_journal_id,topic_id,sub_topic_id,main_question_id,question_id,code_type,create_time,release_time from cw_page_journal "
    		   + "where question_id =:question_id")
    public List<CwPageJournal> selectPageJournalByQid(@SQLParam("question_id") int qid);

    /**
     * MySQL LIMIT takes an offset and then a row count, so begin=20 and end=10 return rows 21 to
     * 30 of the newest-first list.
     */
    @SQL("select page_journal_id,topic_id,sub_topic_id,main_question_id,question_id,code_type,create_time,release_time from cw_page_journal where "
    		+ "topic_id =:topic_id and main_question_id = question_id order by create_time desc LIMIT :begin,:end")
    public List<CwPageJournal> querySelectByTidLim(@SQLParam("topic_id") int topId, @SQLParam("begin")int begin, @SQLParam("end")int end);

    @SQL("select page_journal_id,topic_id,sub_topic_id,main_question_id,question_id,code_type,create_time,release_time from cw_page_journal where "
    		+ "topic_id =:topic_id and main_question_id = question_id order by create_time desc")
    public List<CwPageJournal> querySelectByTid(@SQLParam("topic_id") int topId);

    /**
     * Parameters are bound by name, so their Java order need not match the SQL. Every row of the
     * question is updated, main or not.
     */
    @SQL("update cw_page_journal set topic_id = :topId ,sub_topic_id = :subTopId,carModel = :carModelId,TYPE = :newsType,yid = :yearId where question_id = :questionId")
    public void updateTopicByQuestionId(@SQLParam("topId")int topId,@SQLParam("subTopId") String subTopId,@SQLParam("questionId") int questionId,
    		@SQLParam("carModelId")int carModelId,@SQLParam("newsType") int newsType,@SQLParam("yearId")int yearId);

    @SQL("select " + albumInfoName +
         " from cw_page_journal" +
         " where main_question_id = :questionId")
    public List<CwPageJournal> queryCwPageJournalListByMainQuestionId(@SQLParam("questionId") int qid);
    
    @SQL("select sub_topic_id from cw_page_journal where question_id = :questionId")
    public String querySubTopicByQuestionId(@SQLParam("questionId") int qid);
    
    @SQL( "select cpj.page_journal_id,cpj.topic_id,cpj.question_id,cpj.main_question_id from cw_page_journal cpj,cw_question cq where cpj.question_id = cq.id "
    		+ "AND cpj.main_question_id = cpj.question_id and cq.status = 2 and cpj.topic_id = :1")
    public List<CwPageJournal> queryInfo(int typeId);
    
    /**
     * Swaps the old topic id inside the comma-separated sub_topic_id. The list is wrapped in
     * commas so only whole ids match, and the added commas are then trimmed. Example: '3,7,9' with
     * old 7 and new 12 becomes ',3,7,9,', then ',3,12,9,' of length 9, and SUBSTRING from 2 for 7
     * characters gives '3,12,9'. Only main rows change, and yid is cleared.
     */
    @SQL("update cw_page_journal set topic_id = :newTopicId,carModel = :carModelId,yid = null,"
    		+ "sub_topic_id = SUBSTRING(REPLACE(CONCAT(',',sub_topic_id,','),CONCAT(',',:oldTopicId,','),CONCAT(',',:newTopicId,',')),2,"
    		+ "CHAR_LENGTH(REPLACE(CONCAT(',',sub_topic_id,','),CONCAT(',',:oldTopicId,','),CONCAT(',',:newTopicId,',')))-2) "
    		+ "where topic_id = :oldTopicId and main_question_id = question_id ")
    public void updateTopic(@SQLParam("newTopicId")int topicId, @SQLParam("carModelId")int carModelId,@SQLParam("oldTopicId") int oldTopicId);
    
    /**
     * Counts the rows that name the question as their main question, which includes its own main
     * row.
     */
    @SQL("select count(page_journal_id) from cw_page_journal where main_question_id = :1")
    public int queryPageCount(int questionId);

    
    @SQL("select " + JOURNAL_FIELD + "  from cw_page_journal p, cw_question q where 1=1 "
	    		+ newCondition
	    		+ " LIMIT :offset, :limit")
	    public List<CwPageJournal> getCwPageJournalListNew(@SQLParam("provinceId") int provinceId,
	    		@SQLParam("type") int type, @SQLParam("topicId") int topicId, @SQLParam("beginDate") Date beginDate, 
	    		@SQLParam("offset") int offset, @SQLParam("limit") int limit);

	    /**
	     * Uses the same newCondition as the listing, so the total matches the pages that the
	     * listing returns.
	     */
	    @SQL("select count(1) from cw_page_journal p, cw_question q where 1=1 "
	    		+ newCondition)
	    public int getCwPageJournalCoutNew(@SQLParam("provinceId")int provinceId, @SQLParam("type")int type, 
	    		@SQLParam("topicId")int topicId,@SQLParam("beginDate")Date beginDate);

}
