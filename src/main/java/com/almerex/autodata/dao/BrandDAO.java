/*
 * Jade DAO over the brand table. It lists visible brands (hide = 0) by letter, area or id, pages
 * them by area, and inserts, updates and deletes brands. Joins reach factories, topics, and brands
 * linked to dealers and actions. fields, fields_noid and fields_nodescription fix which columns
 * each query fills, so Brand objects from getAll carry no description.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.Brand;
import com.almerex.autodata.model.Factory;
import com.almerex.changeTopic.entity.ObjectTopic;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata")
public interface BrandDAO {

	static final String tbName = "brand";

	static final String fields = "id,name,imgurl,letter,hide,area,description,bigimg,officialsite";
	static final String fields_noid = "name,imgurl,letter,hide,area,description,bigimg,officialsite";
	static final String fields_nodescription = "id, name,imgurl,letter,hide,area,bigimg,officialsite";

	@SQL("select " + fields + " from " + tbName + " where hide = 0 order by letter")
	List<Brand> getBrandListOrderByLetter();

	/**
	 * Grouping yields each config_number once, in ascending order.
	 */
	@SQL("SELECT config_number FROM brand GROUP BY config_number ORDER BY config_number")
	List<Integer> getConfigNumber();

	/**
	 * Returns the generated id. Only the columns in fields_noid are written.
	 */
	@ReturnGeneratedKeys
	@SQL("insert into " + tbName + " (" + fields_noid + ") values (:1.name,:1.imgurl,:1.letter,:1.hide,:1.area,:1.description,:1.bigimg,:1.officialsite)")
	int insert(Brand brand);

	/**
	 * Writes only the kinds, position and config columns, none of which are in fields, for the row
	 * matching id.
	 */
	@SQL("update " + tbName + " SET kinds_big=:1.kinds_big,kinds_small=:1.kinds_small,position_big=:1.position_big,position_small=:1.position_small,config_order=:1.config_order,config_number=:1.config_number where id=:1.id;")
	int update(Brand brand);

	@SQL("delete from " + tbName + " where id=:1.id")
	int delete(Brand brand);

	@SQL("delete from " + tbName + " where id=:id")
	int delete(@SQLParam("id") int id);

	@SQL("select " + fields + " from " + tbName + " where hide = 0 and area =:area")
	List<Brand> getBrandListByArea(@SQLParam("area") int area);

	/**
	 * Returns factories that have at least one model of the given visible brand. DISTINCT removes
	 * the repeats the model join creates.
	 */
	@SQL("SELECT DISTINCT f.id,f.name,f.imgurl,f.description,f.brandId FROM brand b,carModel c,factory f WHERE b.id = c.brandId AND c.factoryId = f.id and b.hide = 0  AND b.id = :brandId")
	List<Factory> getFactoryListByBrandId(@SQLParam("brandId") int brandId);

	@SQL("SELECT DISTINCT f.id,f.name,f.imgurl,f.description,f.brandId FROM brand b,carModel c,factory f WHERE b.id = c.brandId AND c.factoryId = f.id and b.hide = 0  AND b.area = :area")
	List<Factory> getFactoryListByArea(@SQLParam("area") int area);

	/**
	 * Same query as getBrandById, returned as a list that has no element when the brand is hidden
	 * or absent.
	 */
	@SQL("select " + fields + " from " + tbName + " where hide = 0 and id = :id ")
	List<Brand> getBrandListById(@SQLParam("id") int id);

	@SQL("select " + fields + " from " + tbName + " where hide = 0 and id = :id ")
	Brand getBrandById(@SQLParam("id") int id);

	/**
	 * type is compared to the hide column itself, so it selects brands with that hide value,
	 * ordered by letter.
	 */
	@SQL("select " + fields + " from " + tbName + " where hide = :type order by letter")
	List<Brand> getBrandListByType(@SQLParam("type") int type);

	/**
	 * Every brand row is kept even without a type 1 topic, and then topicId and firstLetter are
	 * null. b.hide = 0 sits in the join condition, so it limits which rows get a topic, not which
	 * brands are listed.
	 */
	@SQL("SELECT CONCAT(b.id,'_brand') id,b.id objId,b.name NAME,ct.first_letter firstLetter, ct.id topicId ,1 TYPE FROM brand b LEFT JOIN "
			+ " almerex.cw_topic ct ON ct.obj_id = b.id AND ct.type = 1 AND b.hide = 0 ORDER BY b.letter ")
	List<ObjectTopic> getBrandTopic();

	/**
	 * Map keyed by brand id. No hide filter applies here.
	 */
	@SQL("select " + fields + " from " + tbName + " where id in(:1) ")
	Map<Integer, Brand> getbrandMapByIds(Collection<Integer> ids);

	@SQL("SELECT b.id,b.name,b.imgurl,b.letter,b.hide,b.area,b.description,b.bigimg,b.officialsite FROM brand b,carModel cm WHERE b.id = cm.brandId AND cm.id = :1")
	Brand getBrandByModelId(int modelId);

	/**
	 * Returns brands of the factories linked to the dealer in jxs_dealerFacTemp, ordered by
	 * letter.
	 */
	@SQL("select " + fields + " from brand where id in(select fac.brandId from factory fac where fac.id in(select temp.factoryId from jxs_dealerFacTemp temp where temp.jxs_dealerId = :1)) order by letter")
	List<Brand> getBrandListForDealerAction(String dealerId);

	@SQL("select " + fields + " from brand where id in(select model.brandId from carModel model where model.id in(select actionModel.carModelId from jxs_actionModelTemp actionModel where actionModel.jxs_dealerActionId = :1)) order by letter")
	List<Brand> getbrandlistByActionId(Integer actionId);

	/**
	 * Same dealer lookup as getBrandListForDealerAction but with no order clause, returning a
	 * single brand.
	 */
	@SQL("select " + fields + " from brand where id in(select fac.brandId from factory fac where fac.id in(select temp.factoryId from jxs_dealerFacTemp temp where temp.jxs_dealerId = :1 )) limit 1")
	Brand getFirstBrandByDealerId(Integer dealerId);

	/**
	 * Returns a page of visible brands of an area. Pair it with getCountByArea for the total.
	 */
	@SQL("select " + fields + " from " + tbName + " where hide = 0 and area =:area order by letter limit :offset, :limit")
	List<Brand> getListByArea(@SQLParam("area") int area, @SQLParam("offset") int offset, @SQLParam("limit") int limit);

	@SQL("select count(1) from " + tbName + " where hide = 0 and area = :area ")
	int getCountByArea(@SQLParam("area") int area);

	@SQL("select " + fields_nodescription + " from " + tbName + " where hide = 0  order by letter ")
	List<Brand> getAll();

}
