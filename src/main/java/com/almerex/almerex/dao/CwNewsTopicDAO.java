/*
 * Maps rows of news_topic, each linking a news id to a topic id under a type, through Jade SQL
 * annotations on an interface that the framework implements. The shared column and value fragments
 * keep insert and update aligned. Lookups go by news, topic and type, and one bulk update moves
 * every link from one topic to another.
 */
package com.almerex.almerex.dao;

import com.almerex.almerex.model.CwNewsTopic;

import java.util.Collection;
import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "almerex")
public interface CwNewsTopicDAO {

	/**
	 * The fragments are padded with spaces because they are concatenated straight into the SQL
	 * text.
	 */
	public final static String TABLE_NAME = "  news_topic  ";
	public final static String INSERT_FIELD = " newsid , topicid ,  create_time, type  ";
	public final static String ALL_FIELD = " id,  newsid , topicid ,  create_time, type  ";
	/**
	 * create_time is taken from the database clock via now(), so any value set on the model is
	 * ignored on insert.
	 */
	public final static String INSERT_VALUE = " :cwNewsTopic.newsid ,  :cwNewsTopic.topicid,  now(), :cwNewsTopic.type ";
	public final static String UPDATE_FIELD = " newsid =:cwNewsTopic.newsid ,  topicid =:cwNewsTopic.topicid, type=:cwNewsTopic.type  ";

	@SQL("insert into " + TABLE_NAME + " ( " + INSERT_FIELD + " ) values ( " + INSERT_VALUE + " )")
	@ReturnGeneratedKeys
	public int addNewsTopic(@SQLParam("cwNewsTopic") CwNewsTopic cwNewsTopic);

	@SQL(" update " + TABLE_NAME + " set " + UPDATE_FIELD + " where id =:cwNewsTopic.id")
	public void updateById(@SQLParam("cwNewsTopic") CwNewsTopic cwNewsTopic);

	@SQL(" delete from  " + TABLE_NAME + "  where id =:id")
	public void delById(@SQLParam("id") int id);
	
	@SQL(" select  " + ALL_FIELD + "  from  " + TABLE_NAME
			+ "  where newsid =:newsid and topicid=:topicid and type =:type limit 1")
	public CwNewsTopic getBy(@SQLParam("newsid") int newsid, @SQLParam("topicid") int topicid, @SQLParam("type") int type);

    @SQL(" delete from  "+ TABLE_NAME +"  where type =:type and newsid in (:newsids) ")
    public void delByNewsIds(@SQLParam("newsids") Collection<Integer> newsids, @SQLParam("type") int type);
	
	@SQL(" delete from  "+ TABLE_NAME +"  where newsid=:newsId ")
	public void delByNewsId(@SQLParam("newsId")int newsId);

    /**
     * Repoints every link of the old topic, across all news and all types, to the new topic.
     */
    @SQL(" update " + TABLE_NAME + "  set  topicid=:newTopicId  where topicid =:oldTopicId  ")
    public void changeTopicRation(@SQLParam("oldTopicId") int oldTopicId, @SQLParam("newTopicId") int newTopicId);

	/**
	 * A type of zero or less drops the type filter, so the topics of every type are returned.
	 */
	@SQL(" select distinct(topicid)  from  " + TABLE_NAME
			+ "  where newsid  =:newsid   #if(:type>0) { and type =:type } ")
	public List<Integer> getRelationTopicIdsByNewsIds(@SQLParam("newsid") int newsid, @SQLParam("type") int type);

}
