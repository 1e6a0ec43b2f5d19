/*
 * Reads and writes rows of the china_car table through Jade SQL annotations. Rows can be inserted,
 * updated or deleted by id, counted or listed with optional filters and paging, and fetched by id,
 * yid or car_modelid. The field constants keep the insert and update column lists in step with
 * their named parameters.
 */
package com.almerex.autodata238.dao;

import com.almerex.autodata238.model.ChinaCar;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata238")
public interface ChinaCarDAO {

	/**
	 * Padded with spaces so it can be concatenated between SQL keywords without extra spacing.
	 */
	final String TABLE_NAME = " china_car ";

	final String INSERT_FIELD = "year_name, yid, car_modelid, cs_yid";

	final String ALL_FIELD = "id, year_name, yid, car_modelid, cs_yid";

	final String INSERT_VALUE = " :chinaCar.year_name ,  :chinaCar.yid,  :chinaCar.car_modelid,  :chinaCar.csYid ";

	final String UPDATE_FIELD = "year_name =:chinaCar.year_name ,  yid =:chinaCar.yid,  car_modelid=:chinaCar.car_modelid,  cs_yid =:chinaCar.csYid ";

	/**
	 * Each filter is added only when its argument is set: yid above 0, csYid above 0, name not
	 * null. Name goes into LIKE unchanged, so the caller supplies any wildcards. With 0, 0 and
	 * null, no filter applies.
	 */
	final String yearsCondition = "#if( :yid>0) { and yid =:yid } #if( :csYid>0) { and cs_yid =:csYid }  #if( :name !=null ) { and year_name like :name } ";

	@SQL("insert into  " + TABLE_NAME + " ( " + INSERT_FIELD + " ) values ( "
			+ INSERT_VALUE + " )")
	@ReturnGeneratedKeys
	int add(@SQLParam("chinaCar") ChinaCar chinaCar);

	@SQL(" update  " + TABLE_NAME + " set " + UPDATE_FIELD + " where id =:chinaCar.id" )
	void updateById(@SQLParam("chinaCar") ChinaCar chinaCar);

	@SQL(" delete from  " + TABLE_NAME + "  where id =:id")
	void delById(@SQLParam("id") int chinaCarId);

	/**
	 * The 1 =1 keeps the where clause valid when every optional filter is left out, and lets each
	 * filter start with and.
	 */
	@SQL(" select  " + " count(1) " + "  from  " + TABLE_NAME + "  where "
			+ " 1 =1 " + yearsCondition)
	int countBy(@SQLParam("yid") int yid, @SQLParam("csYid") int csYid,
			@SQLParam("name") String name);

	/**
	 * The limit takes the offset first and then the row count. For example, page 3 at 20 rows is
	 * offset 40, limit 20.
	 */
	@SQL(" select id, year_name, yid, car_modelid, cs_yid from  " + TABLE_NAME + "  where "
			+ " 1 =1 " + yearsCondition + "  limit :offset, :limit")
	List<ChinaCar> getListBy(@SQLParam("yid") int yid,
			@SQLParam("csYid") int csYid, @SQLParam("name") String name,
			@SQLParam("offset") int offset, @SQLParam("limit") int limit);

	@SQL(" select id, year_name, yid, car_modelid, cs_yid  from  " + TABLE_NAME
			+ "  where id =:id")
	ChinaCar getById(@SQLParam("id") int id);
	
	@SQL(" select id, year_name, yid, car_modelid, cs_yid  from  " + TABLE_NAME
			+ "  where yid =:yid")
	List<ChinaCar> getByYid(@SQLParam("yid") int yid);
	
	@SQL(" select id, year_name, yid, car_modelid, cs_yid  from  " + TABLE_NAME
			+ "  where car_modelid =:carModelId")
	List<ChinaCar> getByCarModelId(@SQLParam("carModelId") int carModelId);
}
