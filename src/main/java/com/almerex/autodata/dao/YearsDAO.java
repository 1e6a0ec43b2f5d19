/*
 * Declares the Jade data-access interface for the years table. Each method is bound by its @SQL
 * annotation to one query, and its parameters reach the SQL either by @SQLParam name or by
 * position (:1). The queries look years rows up by id, by factory or car model ids, or by an
 * openTime window, and some return paged listings. The tbName and fields constants are joined into
 * several query strings at compile time, so editing them changes all of those statements together.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.Years;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata")
public interface YearsDAO {
    final String tbName = "years";
    /**
     * Shared column list for the queries built from constants; adding or removing a column here
     * changes the result of every query that concatenates fields.
     */
    final String fields = "id,name,oname,carModelId,factoryId,brandId,imgurl," +
                          "isopen,isstop,description,dataUrl,openTime";

    @SQL("SELECT * from " + YearsDAO.tbName + " where id =:id ")
    public Years getYearsById(@SQLParam("id") final int id);

    /**
     * Both bounds are inclusive, and openTime is compared directly with the given strings.
     * Grouping by carModelId leaves one row per car model.
     */
    @SQL("select " + fields + " from " + tbName + " where openTime>=:bdate and openTime<=:edate group by carModelId")
    public List<Years> getNewCarListByOpenTime(@SQLParam("bdate") final String bdate, @SQLParam("edate") final String edate);

    /**
     * Uses the same window as the query above, then sorts the grouped rows by openTime newest
     * first and keeps only the first 12.
     */
    @SQL("select " + fields + " from " + tbName + " where openTime>=:bdate and openTime<=:edate group by carModelId order by openTime desc limit 12")
    public List<Years> getNewCarListByOpenTimeLimit(@SQLParam("bdate") final String bdate, @SQLParam("edate") final String edate);

    /**
     * Jade keys the returned map by the first selected column, id, and fills each value from
     * imgurl, name and oname. The :1 array expands into the IN list.
     */
    @SQL("select id,imgurl,name,oname from years where id in(:1)")
    public Map<Integer, Years> getYearsMapByIds(Integer[] ids);

    @SQL("select " + fields + " from " + tbName + " where factoryId in (:1) " +
            "group by carModelId order by name desc ")
    public List<Years> getAllYearsByFactoryIds(List<Integer> factoryIds);

    @SQL("select " + fields + " from " + tbName + " where factoryId in (:1) " +
            "group by carModelId order by name desc limit 10 ")
    public List<Years> getYearsByFactoryIds(List<Integer> factoryIds);

    @SQL("SELECT yea.id,yea.name,yea.oname,yea.carModelId,yea.factoryId,yea.brandId,yea.imgurl,yea.isopen,yea.isstop,yea.description,yea.dataUrl,yea.openTime"+
    		" FROM carModel cm ,years yea WHERE cm.id = yea.carModelId AND cm.id = :carModelId order by yea.name desc")
    public List<Years> getYearsByCarModelId(@SQLParam("carModelId")int carModelId);

    
    /**
     * Keeps rows whose openTime date is no earlier than today minus two months. A row opened one
     * month ago qualifies, one opened three months ago does not, and future openTime values also
     * pass.
     */
    @SQL("SELECT yea.id,yea.name,yea.oname,yea.carModelId,yea.factoryId,yea.brandId,yea.imgurl,yea.isopen,yea.isstop,yea.description,yea.dataUrl,yea.openTime"+
    		" FROM carModel cm ,years yea WHERE cm.id = yea.carModelId AND cm.id = :carModelId and date_sub(curdate(), interval 2 month)<=date(yea.openTime)")
    public List<Years> getYearsByCarModelIdTwoMonth(@SQLParam("carModelId")int carModelId);
    
	/**
	 * id is selected twice so that the first copy serves as the map key while the second still
	 * fills each Years id. The query has no WHERE, so it loads the whole table.
	 */
	@SQL("select id,id,name,oname,carModelId,factoryId,brandId,imgurl,isopen,isstop,description,dataUrl,openTime from years ")
	public Map<Integer, Years> getYearsMap();
	
	//获取车系下面最新年款
	@SQL("select * from years where carModelId = :1 order by name desc limit 1 ")
	public Years getOneYearsByCarModelId(int carModelId);
	
	/**
	 * offset and limit use MySQL's LIMIT offset, count form: offset 20 with limit 10 returns the
	 * 21st to 30th rows by openTime descending.
	 */
	@SQL("select id,name,oname,carModelId,factoryId,brandId,imgurl,isopen,isstop,description,dataUrl,openTime from years where isstop=:isstop order by openTime desc limit :offset, :limit")
	public List<Years> getCarModelByOpenTime(@SQLParam("isstop") int isstop, @SQLParam("offset") int offset, @SQLParam("limit") int limit);

	@SQL("select count(1) from years where isstop=:isstop ")
	public int getCarModelCount(@SQLParam("isstop") int isstop);
	
	//根据carModelId获取年款,按openTime排序
	@SQL("SELECT id,name,oname,carModelId,factoryId,brandId,imgurl,isopen,isstop,description,dataUrl,openTime FROM years "+
			"WHERE  isstop=0 and  carModelId in (:modelIds) group by carModelId order by openTime #if(:isDesc) { desc }  limit :offset, :limit ")
	public List<Years> getYearsListByOpenTime(@SQLParam("modelIds")Collection<Integer> modelIds,@SQLParam("isDesc")boolean isDesc,
			@SQLParam("offset")int offset,@SQLParam("limit")int limit);
	
	//根据carModelId获取年款modelId,按openTime排序
	@SQL("SELECT DISTINCT(carModelId) FROM years WHERE  isstop=0 and carModelId in (:modelIds) order by openTime #if(:isDesc) { desc }  limit :offset, :limit ")
	public List<Integer> getModelIdListByOpenTime(@SQLParam("modelIds")Collection<Integer> modelIds,@SQLParam("isDesc")boolean isDesc,
			@SQLParam("offset")int offset,@SQLParam("limit")int limit);
	
	//获取年款modelId总数
	@SQL("SELECT COUNT(DISTINCT(carModelId)) FROM years WHERE  isstop=0 and carModelId in (:modelIds)  ")
	public int getModelIdCountByOpenTime(@SQLParam("modelIds")Collection<Integer> modelIds);
	
	@SQL("select y.* from years y where carModelId in(:1)")
	public List<Years> getYearsMapByCarModelIds(List<Integer> carModelIds);
	
	@SQL("SELECT yea.id,yea.name,yea.oname,yea.carModelId,yea.factoryId,yea.brandId,yea.imgurl,yea.isopen,yea.isstop,yea.description,yea.dataUrl,yea.openTime"+
    		" FROM carModel cm ,years yea WHERE cm.id = yea.carModelId AND cm.id in (:1) and date_sub(curdate(), interval 2 month)<=date(yea.openTime)")
    public List<Years> getYearsByCarModelIdsTwoMonth(List<Integer> carModelIds);
	
	//根据modelId获取年款,按openTime
	@SQL("SELECT id,name,oname,carModelId,factoryId,brandId,imgurl,isopen,isstop,description,dataUrl,openTime FROM years "+
			"WHERE carModelId=:modelId  #if(:cheoseAll==false) { and isstop = 0 }  order by openTime #if(:isDesc) { desc }  ")
	public List<Years> getYearsListByOpendTime(@SQLParam("modelId")int modelId,@SQLParam("cheoseAll") boolean cheoseAll,
			@SQLParam("isDesc")boolean isDesc);
	
	/**
	 * The pattern is bound unchanged, so the caller must supply any % or _ wildcards; without them
	 * the like behaves as an exact match.
	 */
	@SQL("SELECT id,name,oname,carModelId,factoryId,brandId,imgurl,isopen,isstop,description,dataUrl,openTime FROM years "+
			"WHERE dataUrl like :dataUrl  limit :offset, :limit ")
	public List<Years> getYearsLikeDataUrl(@SQLParam("dataUrl")String dataUrl, @SQLParam("offset")int offset, @SQLParam("limit")int limit);
}
