/*
 * Declares Jade DAO queries over the carModel table, by id, brand and dealer, some returning maps
 * keyed by id. Dealer queries reach models through the jxs_ tables: dealer to actions, actions to
 * models in jxs_actionModelTemp, or dealer to factories in jxs_dealerFacTemp. Other queries join
 * the years table, or the cw_topic table in the almerex schema, to attach launch or topic data.
 * Each statement is independent and needs no call order.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.CarModel;
import com.almerex.changeTopic.entity.ObjectTopic;

import java.util.List;
import java.util.Map;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata")
public interface CarModelDAO {
	
	public static final String tbName = "carModel";
	public static final String fields = "id,name,oname,brandId,factoryId,type,priceMin,priceMax,isImportant,imgurl1,imgurl2,advantage,disadvantage,url4test,url4k,url4special,engine,gear,struct,body,isOffProduction,description,cartype";
	public static final String fields_noid = "name,brandId,factoryId,type,priceMin,priceMax,isImportant,imgurl1,imgurl2,advantage,disadvantage,url4test,url4k,url4special,engine,gear,struct,body,isOffProduction,description,cartype";
	
	@SQL("select "+fields+" from "+tbName+" where brandId=:brandId")
	List<CarModel> getCarModelListByBrandId(@SQLParam("brandId") int brandId);

	/**
	 * fields already begins with id, so id is selected twice; the first column keys the returned
	 * map.
	 */
	@SQL("select id,"+fields+" from "+tbName+" where id in (:1) ")
	Map<Integer, CarModel> getCarModelMapByIds(List<Integer> ids);
	/**
	 * Collects models named in any action of the dealer; group by id collapses a model listed in
	 * several actions to one row.
	 */
	@SQL("select "+fields+" from "+tbName+" where id in(select modelTmp.carModelId from jxs_actionModelTemp modelTmp where modelTmp.jxs_dealerActionId in(select action.id from jxs_dealerAction action where action.jxs_dealerId = :1)) group by id ")
	List<CarModel> getCarModelByDealerIds(Integer dealerId);
	
	@SQL("select "+fields+" from "+tbName+" where id in(select modelTmp.carModelId from jxs_actionModelTemp modelTmp where modelTmp.jxs_dealerActionId in(select action.id from jxs_dealerAction action where action.jxs_dealerId = :1 and action.id = :2)) group by id ")
	List<CarModel> getCarModelByDealerActionIds(Integer dealerId, Integer dealerActionId);
	
	@SQL("select "+fields+" from "+tbName+" where brandId = :1 and id in (select actionModel.carModelId from jxs_actionModelTemp actionModel where actionModel.jxs_dealerActionId = :2)")
	List<CarModel> getCarModelListByBrandActionId(Integer brandId,Integer dealerActionId);
	
	/**
	 * Keeps models of the brand whose factory is linked to the dealer in jxs_dealerFacTemp;
	 * dealerId is bound as a string.
	 */
	@SQL("select "+fields+" from "+tbName+" model where model.brandId=:1 and model.factoryId in(select temp.factoryId from jxs_dealerFacTemp temp where temp.jxs_dealerId = :2)")
	List<CarModel> getCarModelListByBrandIdForAction(int brandId,String dealerId);

	@SQL("select "+fields+" from "+tbName+" where id =:id")
	CarModel getCarModelById(@SQLParam("id") int id);
	
	@SQL("delete from "+tbName+" where id=:id")
	int delete(@SQLParam("id") int id);

	@SQL("select "+fields+" from "+tbName+" where id = :id")
	List<CarModel> getCarModelListById(@SQLParam("id") int id);

	/**
	 * The SQL binds the list positionally through :1, not by the "ids" name.
	 */
	@SQL("select "+fields+" from "+tbName+" where id in(:1)")
	List<CarModel> getCarModelListByIds(@SQLParam("ids") List<Integer> modelIds);

	/**
	 * FIND_IN_SET gives each id its position in the comma-separated orders string, so "7,3,9"
	 * returns 7, 3, 9 in that order; an id absent from the string gets 0 and sorts first.
	 */
	@SQL("select "+fields+" from "+tbName+" where id in (:ids) order by  FIND_IN_SET(id,:orders)")
	List<CarModel> getCarModelListByIds(@SQLParam("ids") List<Integer> topCarList,
			@SQLParam("orders") String order);
	
	/**
	 * Joins each model to its years rows with openTime inside the inclusive range, one row per
	 * carModelId, at most ten; both tables' oname columns are returned.
	 */
	@SQL("select c.id,c.oname,y.oname,y.imgurl from carModel c,years y where c.id = y.carModelId and openTime>=:bdate and openTime<=:edate group by carModelId limit 10")
	List getNewCarCanlanderByOpentime(@SQLParam("bdate")String bdate,@SQLParam("edate") String edate);
	

	@SQL("select name from "+tbName+" where id = :1")
	String getCarModelNameById(int id);

	/**
	 * Walks album to topic to topic object id, each step a subquery that expects a single value.
	 */
	@SQL("select "+fields+" from "+tbName+" c where c.id = (select t.obj_id from almerex.cw_topic t where t.id = (select a.topicId from albumInfo a where a.id = :1))")
	CarModel getCarModelByAlbumInfoId(int albumInfoId);
	
	/**
	 * Only id and name are selected, so the mapped CarModel carries just those.
	 */
	@SQL("select id,name from "+tbName+" where id in(:1) ")
	Map<Integer, CarModel> getModelMapByIds(List<Integer> ids);

	@SQL("select id,"+fields+" from "+tbName)
	Map<Integer, CarModel> getModelMap();
	
	/**
	 * The left join keeps models with no type-2 topic, leaving topicId and firstLetter null; the
	 * synthetic id is the model id plus "_carmodel", e.g. "15_carmodel".
	 */
	@SQL("SELECT CONCAT(cm.id,'_carmodel') id,cm.id objId,cm.name NAME,2 TYPE,ct.id topicId,ct.first_letter firstLetter "
			+ "FROM "+tbName+" cm LEFT JOIN almerex.cw_topic ct ON cm.id = ct.obj_id AND ct.type = 2 "
			+ "WHERE cm.brandId = :1")
	List<ObjectTopic> getCarModelTopics(int brandId);

	@SQL("select " + fields + " from " + tbName )
	List<CarModel> getAllCarModel();
	
}
