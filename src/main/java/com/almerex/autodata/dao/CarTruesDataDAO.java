/*
 * Jade DAO for the carTruesData table: each method runs the SQL in its annotation, binding :name
 * to @SQLParam arguments and :1.field to properties of the first argument. Rows are never removed;
 * both delete methods set is_delete to 1, and the list query hides such rows.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.CarTruesData;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

/**
 * 真实性信息数据（DAO）
 */
@DAO(catalog = "autodata")
public interface CarTruesDataDAO {

	/**
	 * Spliced only into the insert statement; the other statements spell the table name out.
	 */
	public static final String tbName = "carTruesData";

	public static final String fields = "id,topic_id," + "factory_id," + "brand_id,"
			+ "car_model_id," + "car_id," + "check_time," + "check_man," + "check_result,"
			+ "config_unit," + "config_id," + "config_number," + "create_time," + "create_user_id,"
			+ "is_delete," + "config_kinds_big," + "config_kinds_small," + "config_position_big,"
			+ "config_position_small," + "show_order";

	/**
	 * Insert column list without id; its order must match the values list in insert.
	 */
	public static final String fields_noid = "topic_id," + "factory_id," + "brand_id,"
			+ "car_model_id," + "car_id," + "check_time," + "check_man," + "check_result,"
			+ "config_unit," + "config_id," + "config_number," + "create_time," + "create_user_id,"
			+ "is_delete," + "config_kinds_big," + "config_kinds_small," + "config_position_big,"
			+ "config_position_small," + "show_order";

	/**
	 * Nested #if applies only the most specific positive scope: with carId=7, carModelId=3,
	 * brandId=5 only car_id=7 filters; with carId=0 and carModelId=0, brand_id=5 does; when all
	 * three are 0 no scope filter is added. Highest show_order comes first.
	 */
	@SQL("select id,topic_id,factory_id,brand_id,car_model_id,car_id,check_time,"
			+ "check_man,check_result,config_unit,config_id,config_number,create_time,"
			+ "create_user_id,is_delete,config_kinds_big,config_kinds_small,"
			+ "config_position_big,config_position_small,show_order from carTruesData"
			+ " where config_number=:cNumber and is_delete=0 "
			+ "#if(:carId>0){ and car_id=:carId }#else{ #if(:carModelId>0){ and car_model_id=:carModelId }\t\t"
			+ "#else{ #if(:brandId>0){ and brand_id=:brandId }}} order by show_order desc ")
	List<CarTruesData> getCarTruesDataList(@SQLParam("cNumber") int configNumber,
			@SQLParam("brandId") int brandId, @SQLParam("carModelId") int carModelId,
			@SQLParam("carId") int carId);

	/**
	 * Does not test is_delete, so a soft-deleted row is still returned.
	 */
	@SQL("select id,topic_id,factory_id,brand_id,car_model_id,car_id,check_time,"
			+ "check_man,check_result,config_unit,config_id,config_number,create_time,"
			+ "create_user_id,is_delete,config_kinds_big,config_kinds_small,"
			+ "config_position_big,config_position_small,show_order from carTruesData where id=:id ")
	CarTruesData getCarTruesDataById(@SQLParam("id") int id);

	@SQL("insert into " + tbName + " (" + fields_noid
			+ ") values (:1.topic_id,:1.factory_id,:1.brand_id,:1.car_model_id,:1.car_id,:1.check_time,:1.check_man,"
			+ ":1.check_result,:1.config_unit,:1.config_id,:1.config_number,:1.create_time,:1.create_user_id,:1.is_delete,"
			+ ":1.config_kinds_big,:1.config_kinds_small,:1.config_position_big,:1.config_position_small,:1.show_order)")
	@ReturnGeneratedKeys
	int insert(CarTruesData carTruesData);

	/**
	 * Soft delete; returns rows changed, 0 when no row has this id.
	 */
	@SQL("update carTruesData set is_delete = 1 where id=:id")
	int delete(@SQLParam("id") int id);

	@SQL("update carTruesData set is_delete = 1 where id=:1.id")
	int delete(CarTruesData carTruesData);

	/**
	 * Writes only check_result; the object's other fields are ignored.
	 */
	@SQL("update carTruesData set check_result = :1.check_result where id=:1.id")
	int update(CarTruesData carTruesData);

}
