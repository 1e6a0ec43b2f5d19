/*
 * Jade DAO for records of a user viewing a news item in cw_user_view_news. New records are
 * inserted from a CwUserViewNews bean, and single records are looked up by news and user id.
 */
package com.almerex.almerex_user.dao;

import com.almerex.almerex_user.model.CwUserViewNews;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;
import net.paoding.rose.jade.annotation.ShardBy;

@DAO(catalog = "almerex_user")
public interface CwUserViewNewsDAO {
		
	final static String TABLE_NAME = " cw_user_view_news ";
	final static String FIELD_NOID = "   user_id,  news_id,  visit_time,  status";
	final static String ALL_FIELD = "id,    user_id,  news_id,  visit_time,  status";
	final static String INSERT_VALUE =  "  :item.userId,  :item.newsId,  :item.visitTime,  :item.status";
	final static String UPDATE_FIELD =  "  user_id=:item.userId,  news_id=:item.newsId,  visit_time=:item.visitTime,  status=:item.status";
	
	/**
	 * Returns the generated id. Apart from the id, the stored values come from item; the userId
	 * argument is used only as the shard key.
	 */
	@ReturnGeneratedKeys
	@SQL("insert into " + TABLE_NAME + " ( " + FIELD_NOID + " ) " + "values ( " + INSERT_VALUE + ")")
	public int add(@ShardBy  int userId, @SQLParam("item") CwUserViewNews item);
	
	/**
	 * limit 1 means at most one record comes back even if duplicates exist. Here the shard key is
	 * the newsId argument.
	 */
	@SQL(" select " + ALL_FIELD + " from " + TABLE_NAME + " where news_id=:newsId and user_id=:userId" + "  limit 1 ")
	public CwUserViewNews getBy(@ShardBy @SQLParam("newsId") int newsId, @SQLParam("userId") int userId);
}
