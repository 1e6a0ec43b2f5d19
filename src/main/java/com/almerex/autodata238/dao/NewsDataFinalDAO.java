/*
 * Moves crawled rows from newsData into newsData_final and then selects untransferred final rows
 * for processing. A row is untransferred while transferred is null or anything but 'Y'.
 * getMergedUrl gives one url per group, getNewsDataListByUrl loads its rows, and addNewsDataFinal
 * inserts the merged row. The min/max id and main-id queries then batch newsData_final.
 */
package com.almerex.autodata238.dao;

import com.almerex.autodata238.model.NewsDataFinal;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata238")
public interface NewsDataFinalDAO {

	/**
	 * Group by yields each untransferred newsUrl once.
	 */
	@SQL("SELECT newsUrl FROM newsData WHERE (transferred != 'Y' OR transferred IS NULL ) GROUP BY newsUrl ")
	List<String> getMergedUrl();
	
	@SQL("select * from newsData where newsUrl =:newsUrl and (transferred != 'Y' OR transferred IS NULL )")
	List<NewsDataFinal> getNewsDataListByUrl( @SQLParam("newsUrl") String newsUrl);

	/**
	 * The int result is the generated key of the inserted row.
	 */
	@ReturnGeneratedKeys
	@SQL("insert into newsData_final (listUrl,newsUrl,newsHtml,newsTime,yid,newsType,transferred,page_index,main_id) values (:newsData.listUrl,:newsData.newsUrl,:newsData.newsHtml,:newsData.newsTime,:newsData.yid,:newsData.newsType,:newsData.transferred,:newsData.page_index,:newsData.main_id)")
	int addNewsDataFinal(@SQLParam("newsData") NewsDataFinal newsData);

	/**
	 * Returns 0 when no untransferred row exists.
	 */
	@SQL("select coalesce(min(id), 0) from autodata.newsData_final where transferred != 'Y' or transferred is null")
	int getMinId();

	@SQL("select coalesce(max(id), 0) from autodata.newsData_final where transferred != 'Y' or transferred is null")
	int getMaxId();

	/**
	 * Half-open id range: minId is included and maxId is not. The newsType filter is added only
	 * for a non-null typestr.
	 */
	@SQL("SELECT distinct main_id FROM autodata.newsData_final where (transferred!='Y' or transferred  is null) "
			+ "#if (:typestr != null ) { and newsType in  (:typestr)}"
			+ "and id >= :minId and id < :maxId   and page_index = 1")
	List<Integer> getMainId(@SQLParam("typestr") String typestr, @SQLParam("minId") int minId,
			@SQLParam("maxId") int maxId);
	
	@SQL("select * from autodata.newsData_final where main_id = :mainId and (transferred!='Y' or transferred  is null)")
	List<NewsDataFinal> getNewsDataFinalByMainId(@SQLParam("mainId") int mainId);
}
