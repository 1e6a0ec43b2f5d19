/*
 * Looks up a china_car row by exact year_name text and maps year_name, yid, id and car_modelid
 * into a ChinaCar.
 */
package com.almerex.timer.autodata238.dao;

import com.almerex.timer.autodata238.model.ChinaCar;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata238")
public interface ChinaCarDAO {
	
	String col = "year_name,yid,id,car_modelid";
	
	@SQL("select " + col + " from china_car where year_name = :yearName")
	ChinaCar queryChinaCarByYearName(@SQLParam("yearName") String yearName);
}
