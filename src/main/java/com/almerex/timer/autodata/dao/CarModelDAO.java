/*
 * Jade-generated lookup that selects the listed carModel columns for one id and maps them onto a
 * CarModel bean.
 */
package com.almerex.timer.autodata.dao;

import com.almerex.timer.autodata.model.CarModel;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog="autodata")
public interface CarModelDAO {
	
	String col ="id,name,oname,brandId,factoryId,type";
	
	@SQL("select " + col + " from carModel where id = :id")
	CarModel queryCarModelById(@SQLParam("id") int id);   

}
