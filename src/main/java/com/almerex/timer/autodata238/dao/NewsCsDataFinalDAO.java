/*
 * Moves crawled news rows from the staging table named by tbName into newsCsData_final and records
 * progress in the transferred column. Pending staging URLs are listed once each, loaded per URL
 * and flagged per URL. Final rows are found through the pending id range and the first-page
 * main_id values, read per thread in page order and flagged by id, optionally with a news_id. Most
 * statements skip rows already flagged 'Y'.
 */
package com.almerex.timer.autodata238.dao;

import com.almerex.timer.autodata238.model.NewsCsDataFinal;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata238")
public interface NewsCsDataFinalDAO {

	/**
	 * The constant is spliced into the annotations at compile time, so changing it moves only the
	 * statements built from it. Statements on newsCsData_final name their table directly.
	 */
	String tbName = "newsCsData_2013";
	String col = "id,listUrl,newsUrl,newsTime,newsHtml,yearsName,title,zz,ly,cs,type,transferred,main_id,page_index,yid,carModelId, news_id";
	
	@SQL("insert into " + tbName + " (yearsName,listUrl,newsUrl,newsHtml,newsTime,type,title,zz,ly,cs,main_id,page_index,yid,carModelId, news_id) "
			+ "values (:newsCsData.yearsName, :newsCsData.listUrl, :newsCsData.newsUrl, :newsCsData.newsHtml, :newsCsData.newsTime, "
			+ ":newsCsData.type, :newsCsData.title, :newsCsData.zz, :newsCsData.ly, :newsCsData.cs, "
			+ ":newsCsData.main_id, :newsCsData.page_index, :newsCsData.yid, :newsCsData.carModelId, :newsCsData.newsId)")
    @ReturnGeneratedKeys
	int addNewsCsData(@SQLParam("newsCsData") NewsCsDataFinal newsCsData);

	/**
	 * The IS NULL branch is needed because NULL != 'Y' is not true in SQL, and unflagged rows
	 * would otherwise drop out. GROUP BY yields each pending URL once even when several rows share
	 * it.
	 */
	@SQL("SELECT newsUrl FROM " + tbName + " WHERE (transferred != 'Y' OR transferred IS NULL ) "
			+ " GROUP BY newsUrl ")
	List<String> queryMergedUrl();
	
	@SQL("select " + col + " from " + tbName + " where newsUrl = :newsurl and (transferred != 'Y' or transferred is null )")
	List<NewsCsDataFinal> queryNewsCsDataByUrl(@SQLParam("newsurl") String newsurl);
	
	/**
	 * news_id is not written here; in this interface only the three-argument
	 * updateNewsCsDataFinalTransferred sets it.
	 */
	@SQL("insert into newsCsData_final (listUrl,newsUrl,newsTime,newsHtml,yearsName,title,zz,ly,cs,type,transferred,page_index,main_id,yid,carModelId) values "
			+ "(:newsCsDataFinal.listUrl, :newsCsDataFinal.newsUrl, :newsCsDataFinal.newsTime, :newsCsDataFinal.newsHtml,"
			+ " :newsCsDataFinal.yearsName, :newsCsDataFinal.title, :newsCsDataFinal.zz, :newsCsDataFinal.ly, :newsCsDataFinal.cs,"
			+ " :newsCsDataFinal.type, :newsCsDataFinal.transferred, :newsCsDataFinal.page_index, :newsCsDataFinal.main_id, :newsCsDataFinal.yid, :newsCsDataFinal.carModelId)")
	void addNewsCsDataFinal(@SQLParam("newsCsDataFinal") NewsCsDataFinal newsCsDataFinal);
	
	@SQL("update " + tbName + " set transferred = :transferred where newsUrl = :newsurl ")
	void updateNewsCsDataTransferred(@SQLParam("transferred") String transferred, @SQLParam("newsurl") String newsurl);

	/**
	 * Returns Integer because MIN over no pending rows gives NULL, which must be checked before
	 * unboxing.
	 */
	@SQL("select min(id) from newsCsData_final where transferred != 'Y' or transferred is null  ")
	Integer queryNewsCsDataFinalMinId();
	
	@SQL("select max(id) from newsCsData_final where transferred != 'Y' or transferred is null  ")
	Integer queryNewsCsDataFinalMaxId();
	
	/**
	 * The upper bound is exclusive: minId 10 and maxId 20 cover ids 10 to 19, so the id returned
	 * by queryNewsCsDataFinalMaxId falls outside the range.
	 */
	@SQL("SELECT distinct main_id FROM newsCsData_final where (transferred!='Y' or transferred  is null) "
			+ " and id >= :minId and id < :maxId  "
			+ " and page_index = 1")
	List<Integer> queryNewsCsDataFinalMainId(@SQLParam("minId") int minId, @SQLParam("maxId") int maxId);

	// 根据主帖类型获取主帖
	@SQL("SELECT distinct main_id FROM newsCsData_final where (transferred!='Y' or transferred  is null) "
			+ " and type in (:types) and id >= :minId and id < :maxId  "
			+ " and page_index = 1")
	List<Integer> queryNewsCsDataFinalMainIdByType(@SQLParam("minId") int minId, @SQLParam("maxId") int maxId, @SQLParam("types") int[] types);
	
	@SQL("select " + col + " from newsCsData_final where main_id = :mainId and (transferred!='Y' or transferred  is null) order by page_index asc ")
	List<NewsCsDataFinal> queryNewsCsDataFinalByMainId(@SQLParam("mainId") int mainId);
	
	@SQL("select " + col + " from newsCsData_final where main_id = :mainId and  news_id>0  order by page_index asc ")
	List<NewsCsDataFinal> getNewsCsDataFinalByMainId(@SQLParam("mainId") int mainId);

	
	/**
	 * Once a row is 'Y', the guard makes this update change nothing, so a flagged row cannot be
	 * reset.
	 */
	@SQL("update newsCsData_final "
			+ " set transferred = :transferred where (transferred!='Y' or transferred is null )and id = :id")
	void updateNewsCsDataFinalTransferred(@SQLParam("transferred") String transferred, @SQLParam("id") int id);
	
	@SQL("update newsCsData_final "
			+ " set transferred = :transferred, news_id =:newsId where (transferred!='Y' or transferred is null )and id = :id")
	void updateNewsCsDataFinalTransferred(@SQLParam("transferred") String transferred, @SQLParam("newsId") int newsId, @SQLParam("id") int id);
}
