/*
 * Reads factory rows, each tied to a brand through brandId, by id, by brand or all at once.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.Factory;

import java.util.List;
import java.util.Map;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata")
public interface FactoryDAO {
	
	final static String tbName = "factory";
	
	final static String fields =   "id,name,imgurl,description,brandId";
			
	final static String fields_noid =   "name,imgurl,description,brandId";
	
	
	@SQL("select id,name,imgurl,description,brandId from factory where id =:id")
	public List<Factory> getFactoryListById(@SQLParam("id") int id);
	
	/**
	 * Map keyed by the first column, id, with only id and name filled.
	 */
	@SQL("select id,name from factory where id in (:1) ")
	public Map<Integer,Factory> getFactoryByIds(List<Integer> factoryIds);
	
	@SQL("select id,name,imgurl,description,brandId from factory where brandId = :1")
	public List<Factory> getFactoryByBrandId(int brandId);
	
	@SQL("select id,name,imgurl,description,brandId from factory")
	public List<Factory> getAllFactory();
}
