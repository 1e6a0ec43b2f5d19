/*
 * Jade DAO over cw_news_get_cs_final, where a news item can span several rows that share a main_id
 * and are ordered by page_index. A row counts as unassigned while questionId is null. getMinId and
 * getMaxId bound a batch of unassigned first pages, and getFirstPageMainIds turns that range into
 * main ids. Per-main-id and per-url queries then load the pages, and setQuestionId or
 * updateQuestionIdByUrl stamp the question id. Paged listing, count, lookup and delete cover the
 * unassigned first pages.
 */
package com.almerex.autodata238.dao;

import com.almerex.autodata238.model.CwNewsGetCsFinal;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata238")
public interface CwNewsGetCsFinalDAO {

	/**
	 * Shared select list for every query that builds CwNewsGetCsFinal objects. It ends with the cs
	 * column.
	 */
	public static final String cols = "newsid,"
			+ "user_id,"
			+ "nickname,"
			+ "user_headUrl,"
			+ "headUrl_s,"
			+ "title,"
			+ "short_title,"
			+ "abstract0,"
			+ "content,"
			+ "answer_num,"
			+ "visit_num,"
			+ "follow_num,"
			+ "elite,"
			+ "create_time,"
			+ "status,"
			+ "award,"
			+ "redirUrl,"
			+ "updateUser,"
			+ "updateTime,"
			+ "forumIds,"
			+ "fprovince,"
			+ "fcity,"
			+ "fkeywords,"
			+ "derivation_type,"
			+ "news_nature,"
			+ "bid,"
			+ "serid,"
			+ "pbid,"
			+ "pserid,"
			+ "spserid,"
			+ "car_yearid,"
			+ "Source,"
			+ "Oldurl,"
			+ "yc_user,"
			+ "output_status,"
			+ "online_url,"
			+ "main_id,"
			+ "page_index,"
			+ "cs";

	/**
	 * Returns 0 through COALESCE when no unassigned row exists.
	 */
	@SQL("SELECT COALESCE(MIN(newsid), 0) FROM cw_news_get_cs_final WHERE questionId IS NULL")
	int getMinId();

	/**
	 * Takes the first size unassigned first-page rows in newsid order and returns the largest
	 * newsid among them. For example, size 100 yields the newsid of the 100th such row, and 0 when
	 * none exist.
	 */
	@SQL("SELECT COALESCE(MAX(temp.newsid), 0) FROM (SELECT newsid FROM cw_news_get_cs_final WHERE questionId IS NULL AND page_index = 1 ORDER BY newsid LIMIT :size) temp")
	int getMaxId(@SQLParam("size") int size);

	/**
	 * Both bounds are inclusive. Distinct collapses several first-page rows that share one
	 * main_id.
	 */
	@SQL("select distinct main_id from cw_news_get_cs_final where questionId is null and page_index = 1 and newsid >= :minId  and newsid <= :maxId")
	List<Integer> getFirstPageMainIds(@SQLParam("minId") int minId,
			@SQLParam("maxId") int maxId);

	@SQL("select newsid  from cw_news_get_cs_final where main_id = :mainId and page_index = 1")
	List<Integer> getFirstPageIdByMainId(@SQLParam("mainId") int mainId);

	@SQL("select " + cols + " from cw_news_get_cs_final where main_id = :mainId and questionId is null order by page_index asc ")
	List<CwNewsGetCsFinal> getCwNewsGetFinalByMainIdPageAsc(
			@SQLParam("mainId") int mainId);

	@SQL("select  questionId from cw_news_get_cs_final where main_id = :mainId and page_index = 1 ")
	List<Integer> getFirstPageQuestionId(@SQLParam("mainId") int mainId);

	@SQL("update cw_news_get_cs_final set questionId = :quesitonId where newsid = :id ")
	void setQuestionId(@SQLParam("quesitonId") int questionId,
			@SQLParam("id") int id);

	/**
	 * Distinct source urls of a news item's unassigned rows, in page order.
	 */
	@SQL("select distinct Oldurl from cw_news_get_cs_final where questionId is null and main_id = :mainId order  by page_index asc")
	List<String> getUnusedUrlByMainId(@SQLParam("mainId") int mainId);

	@SQL("select " + cols + " from cw_news_get_cs_final where questionId is null and Oldurl = :url order by updateTime asc")
	List<CwNewsGetCsFinal> getCwNewsGetFinalListByUrl(
			@SQLParam("url") String url);

	@SQL("select " + cols + " from cw_news_get_cs_final where questionId is not null and questionId > 0 and Oldurl = :url")
	List<CwNewsGetCsFinal> getUsedListByUrl(@SQLParam("url") String url);

	/**
	 * Sets the question id on every row with this url, including rows that already carry one.
	 */
	@SQL("update cw_news_get_cs_final set questionId = :questionId where Oldurl = :url")
	void updateQuestionIdByUrl(@SQLParam("questionId") int questionId,
			@SQLParam("url") String url);

	/**
	 * Title matches as a substring. newsType matches a forumIds equal to it or containing it
	 * followed by a comma, such as "7,12,9" for "12". Each filter is skipped when null.
	 */
	@SQL("select " + cols + " from cw_news_get_cs_final where questionId is null "
			+ " and page_index = 1 "
			+ " #if (:title != null ) { and title like concat('%',:title,'%')  } "
			+ " #if (:newsType != null ) { and (forumIds like concat('%',:newsType,',%') or forumIds = :newsType) }  "
			+ "  limit :begin ,:size ")
	List<CwNewsGetCsFinal> queryPageList(@SQLParam("title") String title,
			@SQLParam("newsType") String newsType, @SQLParam("begin") int offset,
			@SQLParam("size") int limit);

	@SQL("delete from cw_news_get_cs_final where newsid = :id")
	void delNewsById(@SQLParam("id") int id);

	@SQL("select " + cols + " from cw_news_get_cs_final where newsid = :id ")
	CwNewsGetCsFinal queryById(@SQLParam("id") int id);

	/**
	 * Same filters as queryPageList, without paging, so the two stay consistent for page counts.
	 */
	@SQL("select count(*) from cw_news_get_cs_final where questionId is null "
			+ " and page_index = 1 "
			+ " #if (:title != null ) { and title like concat('%',:title,'%')  } "
			+ " #if (:newsType != null ) { and (forumIds like concat('%',:newsType,',%') or forumIds = :newsType) }  ")
	Integer querySize(@SQLParam("title") String title,
			@SQLParam("newsType") String newsType);

	/**
	 * The :1 placeholder binds the first method argument by position.
	 */
	@SQL("delete from cw_news_get_cs_final where questionId is null and Oldurl = :1")
	void deleteNewsByUrl(String url);

	@SQL("select questionId from cw_news_get_cs_final where Oldurl = :1 and questionId is not null and questionId > 0 ")
	int queryQuestionIdByUrl(String url);
}
