/*
 * Jade DAO for the carTruesShow table, where deletion is soft (is_delete=1). Reads by config
 * number or model skip deleted rows, and the model lookups also require is_show=0. Two queries
 * return only car_model_id values, chosen by check_result_show codes that are compared as strings.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.CarTruesShow;

import java.util.Collection;
import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

/**
 * 真实性信息展示（DAO）
 */
@DAO(catalog = "autodata")
public interface CarTruesShowDAO {

	/**
	 * Spliced only into the insert statement.
	 */
	public static final String tbName = "carTruesShow";

	public static final String fields = "id,topic_id," + "factory_id," + "brand_id,"
			+ "car_model_id," + "car_id," + "check_time," + "url," + "check_result,"
			+ "check_result_show," + "show_html," + "config_number," + "create_time,"
			+ "create_user_id," + "is_show," + "is_delete";

	/**
	 * Insert column list without id; must stay aligned with the values list.
	 */
	public static final String fields_noid = "topic_id," + "factory_id," + "brand_id,"
			+ "car_model_id," + "car_id," + "check_time," + "url," + "check_result,"
			+ "check_result_show," + "show_html," + "config_number," + "create_time,"
			+ "create_user_id," + "is_show," + "is_delete";

	/**
	 * Unlike the model lookups, this does not filter on is_show.
	 */
	@SQL("select id,topic_id,factory_id,brand_id,car_model_id,car_id,check_time,"
			+ "url,check_result,check_result_show,show_html,config_number,create_time,"
			+ "create_user_id,is_show,is_delete from carTruesShow"
			+ " where config_number=:cNumber and is_delete=0")
	List<CarTruesShow> getCarTruesShowListByCNum(@SQLParam("cNumber") int configNumber);

	/**
	 * Reads by id without checking is_delete.
	 */
	@SQL("select id,topic_id,factory_id,brand_id,car_model_id,car_id,check_time,"
			+ "url,check_result,check_result_show,show_html,config_number,create_time,"
			+ "create_user_id,is_show,is_delete from carTruesShow" + " where id=:id")
	CarTruesShow getCarTruesShowById(@SQLParam("id") int id);

	/**
	 * Returns the generated id of the new row.
	 */
	@SQL("insert into " + tbName + " (" + fields_noid
			+ ") values (:1.topic_id,:1.factory_id,:1.brand_id,:1.car_model_id,:1.car_id,:1.check_time,"
			+ ":1.url,:1.check_result,:1.check_result_show,:1.show_html,:1.config_number,:1.create_time,"
			+ ":1.create_user_id,:1.is_show,:1.is_delete)")
	@ReturnGeneratedKeys
	int insert(CarTruesShow carTruesShow);

	@SQL("update carTruesShow set is_delete = 1 where id=:id")
	int delete(@SQLParam("id") int id);

	/**
	 * Same soft delete as above, keyed on the object's id.
	 */
	@SQL("update carTruesShow set is_delete = 1 where id=:1.id")
	int delete(CarTruesShow carTruesShow);

	/**
	 * Changes only check_result_show and url; check_result keeps its inserted value.
	 */
	@SQL("update carTruesShow set check_result_show = :1.check_result_show,url = :1.url where id=:1.id")
	int update(CarTruesShow carTruesShow);

	/**
	 * Same query as getByModelAndConfig with configNum fixed at 1.
	 */
	@SQL("select id,topic_id,factory_id,brand_id,car_model_id,car_id,check_time,"
			+ "url,check_result,check_result_show,show_html,config_number,create_time,"
			+ "create_user_id,is_show,is_delete from carTruesShow where car_model_id=:cModelId "
			+ "and config_number=1 and is_delete =0 and is_show = 0")
	CarTruesShow getFirstPhaseInfo(@SQLParam("cModelId") int carModelId);

	@SQL("select id,topic_id,factory_id,brand_id,car_model_id,car_id,check_time,"
			+ "url,check_result,check_result_show,show_html,config_number,create_time,"
			+ "create_user_id,is_show,is_delete from carTruesShow where car_model_id=:modelId "
			+ "and config_number=:configNum and is_delete =0 and is_show = 0")
	CarTruesShow getByModelAndConfig(@SQLParam("modelId") int carModelId,
			@SQLParam("configNum") int configNum);

	/**
	 * The collection is expanded into the IN list, so matching rows for all given models come back
	 * in one list.
	 */
	@SQL("select id,topic_id,factory_id,brand_id,car_model_id,car_id,check_time,"
			+ "url,check_result,check_result_show,show_html,config_number,create_time,"
			+ "create_user_id,is_show,is_delete from carTruesShow where car_model_id in (:modelIds) "
			+ "and config_number=:configNum and is_delete =0 and is_show = 0")
	List<CarTruesShow> getByModelsAndConfig(@SQLParam("modelIds") Collection modelIds,
			@SQLParam("configNum") int configNum);

	/**
	 * Without DISTINCT, a model id appears once for each matching row.
	 */
	@SQL("select car_model_id from carTruesShow where 1=1 and config_number=:configNum "
			+ " and ( check_result_show='2' or check_result_show='3' ) and is_delete =0 and is_show = 0")
	List<Integer> getModelIdListOverProff(@SQLParam("configNum") int configNum);

	/**
	 * Groups rows with check_result_show='1' by model and keeps models with at least 3 such rows:
	 * a model with codes 1,1,1 qualifies, while one with 1,1,2 does not. is_delete and is_show are
	 * not checked, so deleted or hidden rows still count.
	 */
	@SQL("select distinct(car_model_id)  from carTruesShow where check_result_show='1' "
			+ " group by car_model_id having count(1)>=3 ")
	List<Integer> getModelIdSafty();

}
