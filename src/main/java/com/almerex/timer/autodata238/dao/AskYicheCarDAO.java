/*
 * Jade DAO for the ask_yiche_car table. It inserts car model rows, pages through the distinct
 * brandIds present, and finds a row by car model. The distinct list and the distinct count go
 * together for paging.
 */
package com.almerex.timer.autodata238.dao;

import com.almerex.timer.autodata238.model.AskYicheCar;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata238")
public interface AskYicheCarDAO {
	
   String TABLE_NAME =" ask_yiche_car ";
    
	String FIELD_NOID = " brandId, "
			+ "brandName, "
			+ "carModelId, "
			+ "carModelName, "
			+ "topicId ";
	
	String ALL_FIELD ="id,  brandId, "
			+ "brandName, "
			+ "carModelId, "
			+ "carModelName, "
			+ "topicId ";
	
	String INSERT_VALUE=" "
			+ ":car.brandId, "
			+ ":car.brandName, "
			+ ":car.carModelId, "
			+ ":car.carModelName, "
			+ ":car.topicId ";
	
	String UPDATE_FIELD=" "
			+ "brandId=:car.brandId, "
			+ "brandName=:car.brandName, "
			+ "carModelId=:car.carModelId, "
			+ "carModelName=:car.carModelName, "
			+ "topicId=:car.topicId ";
	
	/**
	 * Returns the generated id of the new row.
	 */
	@ReturnGeneratedKeys
	@SQL("insert into "+TABLE_NAME+"  ("+FIELD_NOID+"  ) values (" +INSERT_VALUE+")")
    public int add(@SQLParam("car") AskYicheCar askYicheCar);
	
	/**
	 * Pages over distinct brandIds. For example, a count of 45 with limit 20 needs offsets 0, 20
	 * and 40.
	 */
	@SQL("select distinct(brandId) from  "+TABLE_NAME+"  limit :offset, :limit "  )
	public List<Integer> getDistinctBrandIdList(@SQLParam("offset") int offset,
			@SQLParam("limit") int limit);
	
	/**
	 * Counts distinct brandIds across the whole table, giving the total that the paged list walks
	 * through.
	 */
	@SQL("select  count(distinct(brandId)) from  "+TABLE_NAME+"  "  )
	public int getDistinctBrandIdCount();
	
	/**
	 * Returns at most one row for the car model; with no ORDER BY, which duplicate is returned is
	 * not fixed.
	 */
	@SQL("select "+ALL_FIELD+" "
			+ " from  "+TABLE_NAME+"   "
			+ " where  carModelId=:carModelId limit 1 "  )
	public AskYicheCar getByCarModelId(@SQLParam("carModelId") int carModelId);
}
