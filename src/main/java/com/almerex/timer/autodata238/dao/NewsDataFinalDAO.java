/*
 * Moves news rows from the staging table named by tbName into newsData_final and marks progress in
 * transferred. Pending staging URLs are listed once each and loaded per URL. Final rows are
 * reached through the pending id range and first-page main_id values, read per thread in page
 * order and flagged one id at a time, optionally with a news_id.
 */
package com.almerex.timer.autodata238.dao;

import com.almerex.timer.autodata238.model.NewsDataFinal;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata238")
public interface NewsDataFinalDAO {

	String tbName = "newsData_2013";
	String col = "id,listUrl,newsUrl,newsHtml,newsTime,yid,newsType,transferred,page_index,main_id, carModelId, news_id";
	
	/**
	 * Column order and value order must stay aligned. The newsId property fills news_id, and the
	 * int returned is the generated key.
	 */
	@SQL("insert into " + tbName + " (yid,listUrl,newsUrl,newsHtml,newsTime,newsType,page_index,main_id, carModelId, news_id ) "
			+ " values (:newsData.yid, :newsData.listUrl, :newsData.newsUrl, :newsData.newsHtml, :newsData.newsTime,"
			+ " :newsData.newsType, :newsData.page_index, :newsData.main_id, :newsData.carModelId, :newsData.newsId )")
	@ReturnGeneratedKeys
    int addNewsData(@SQLParam("newsData") NewsDataFinal newsData);

	@SQL("SELECT newsUrl FROM " + tbName + " WHERE (transferred != 'Y' OR transferred IS NULL ) "
			+ " GROUP BY newsUrl ")
	List<String> queryMergedUrl();
	
	@SQL("select " + col + " from " + tbName + " where newsUrl = :newsurl and (transferred != 'Y' or transferred is null )")
	List<NewsDataFinal> queryNewsDataByUrl(@SQLParam("newsurl") String newsurl);
	
	@SQL("insert into newsData_final (listUrl,newsUrl,newsHtml,newsTime,yid,newsType,transferred,page_index,main_id, carModelId) "
			+ " values (:newsDataFinal.listUrl, :newsDataFinal.newsUrl, :newsDataFinal.newsHtml, :newsDataFinal.newsTime,"
			+ " :newsDataFinal.yid, :newsDataFinal.newsType, :newsDataFinal.transferred, :newsDataFinal.page_index,"
			+ " :newsDataFinal.main_id, :newsDataFinal.carModelId)")
	void addNewsDataFinal(@SQLParam("newsDataFinal") NewsDataFinal newsDataFinal);
	
	@SQL("update " + tbName + " set transferred = :transferrred where newsUrl = :newsurl ")
	void updateNewsDataTransferrred(@SQLParam("transferrred") String transferred, @SQLParam("newsurl") String newsurl);

	/**
	 * MIN gives NULL when nothing is pending, hence the Integer return.
	 */
	@SQL("select min(id) from newsData_final where transferred != 'Y' or transferred is null  ")
	Integer queryNewsDataFinalMinId();
	
	@SQL("select max(id) from newsData_final where transferred != 'Y' or transferred is null  ")
	Integer queryNewsDataFinalMaxId();
	
	@SQL("SELECT distinct main_id FROM newsData_final where (transferred!='Y' or transferred  is null) "
			+ " and id >= :minId and id < :maxId  "
			+ " and page_index = 1")
	List<Integer> queryNewsDataFinalMainId(@SQLParam("minId") int minId, @SQLParam("maxId") int maxId);

	// 根据主帖类型获取主帖
	@SQL("SELECT distinct main_id FROM newsData_final where (transferred!='Y' or transferred  is null) "
			+ " and newsType in (:types) and id >= :minId and id < :maxId  "
			+ " and page_index = 1")
	List<Integer> queryNewsDataFinalMainIdByType(@SQLParam("minId") int minId, @SQLParam("maxId") int maxId, @SQLParam("types") int[] types);
	
	/**
	 * Ordering by page_index puts page 1 first, the same page that queryNewsDataFinalMainId takes
	 * its main_id values from.
	 */
	@SQL("select " + col + " from newsData_final where main_id = :mainId and (transferred!='Y' or transferred  is null) order by page_index asc ")
	List<NewsDataFinal> queryNewsDataFinalByMainId(@SQLParam("mainId") int mainId);

	/**
	 * Ignores transferred and keeps only rows whose news_id is above 0, so it returns rows that
	 * already have a news_id.
	 */
	@SQL("select " + col + " from newsData_final where main_id = :mainId and news_id>0 order by page_index asc ")
	List<NewsDataFinal> getNewsDataFinalByMainId(@SQLParam("mainId") int mainId);
	
	
	
	@SQL("update newsData_final set transferred = :transferred where (transferred!='Y' or transferred is null )and id = :id ")
	void updateNewsDataFinalTransferred(@SQLParam("transferred") String transferred, @SQLParam("id") int id);
	
	/**
	 * Sets news_id and the flag in one guarded statement, so a row already at 'Y' keeps its
	 * news_id.
	 */
	@SQL("update newsData_final set transferred = :transferred, news_id =:newsId where (transferred!='Y' or transferred is null )and id = :id ")
	void updateNewsDataFinalTransferred(@SQLParam("transferred") String transferred, @SQLParam("newsId") int newsId, @SQLParam("id") int id);
	
}
