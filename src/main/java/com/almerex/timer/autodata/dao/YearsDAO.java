/*
 * Jade DAO over the years table that maps rows to YearsBean, either one row by id or a bulk list
 * in ascending id order.
 */
package com.almerex.timer.autodata.dao;

import com.almerex.timer.autodata.model.YearsBean;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog="autodata")
public interface YearsDAO {
	
	String col = "id,name,oname,carModelId,factoryId,brandId,imgurl,isopen,isstop,description,dataUrl,openTime";
	
	/**
	 * Only rows with id 1684 or above are loaded, sorted by ascending id.
	 */
	@SQL("SELECT " + col + " FROM years where id >=1684 ORDER BY id ASC")
	public List<YearsBean> queryAllYears();
	
	@SQL("SELECT " + col + " FROM years where id  = :id")
	public YearsBean queryYearById(@SQLParam("id") int id);

}
