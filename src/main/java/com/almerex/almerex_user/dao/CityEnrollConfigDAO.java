/*
 * Jade DAO over the city_enroll table in the almerex_user catalog. It offers a filtered, paged
 * search and count, verify-flag updates, single and batch deletes, inserts that return generated
 * keys, and lookups that join to autodata.jxs_dealerAction. The search and count take the same
 * extra condition string.
 */
package com.almerex.almerex_user.dao;

import com.almerex.autodata.model.DealerActionConfig;
import com.almerex.almerex_user.model.CityEnrollConfig;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "almerex_user")
public interface CityEnrollConfigDAO {

	public String tbName = "city_enroll";

	public String fields = "id,user_name,chinese_name,type,phone,province,city,brand_id,carmodel_id,car_id,message,verify,create_time,jxs_dealerActionId";

	/**
	 * 查询城市报名信息
	 * 
	 * @param where
	 *            附加的查询条件
	 * @param page
	 * @param limit
	 */
	@SQL("select city_enroll.* from city_enroll where 1=1 ##(:1) order by city_enroll.create_time desc limit :2,:3")
	public List<CityEnrollConfig> applyListSearch(String where, int page, int limit);

	/**
	 * Takes the same where fragment as the paged search, placed after 1=1, so a fragment such as
	 * "and verify = 1" filters both; pass both the same string or totals won't match the pages.
	 * The search uses its page argument as the LIMIT offset.
	 */
	@SQL("select count(id) from city_enroll where 1=1 ##(:1) ")
	public Integer applyListSearchCount(String where);

	@SQL("update city_enroll set verify = :2 where id = :1 ")
	public void updateVerifyById(int id, int verify);

	@SQL("delete from city_enroll where id = :1 ")
	public void deleteOneById(int id);

	/**
	 * Deletes every row whose id is in the list; for example, [4, 8] removes up to two rows.
	 */
	@SQL("delete from city_enroll where id in(:1) ")
	public void deleteMoreOne(List<Integer> vs);

	/**
	 * Follows an enrollment's jxs_dealerActionId to its dealer action row in the autodata catalog.
	 */
	@SQL("select action.* from autodata.jxs_dealerAction action where action.id=(select jxs_dealerActionId from city_enroll enroll where enroll.id = :1 )")
	public DealerActionConfig getApplyActionByEnrollId(int id);

	/**
	 * Returns the five newest enrollments across all actions of one dealer, whose id is passed as
	 * a string.
	 */
	@SQL("select city_enroll.* from city_enroll where jxs_dealerActionId in(select action.id from autodata.jxs_dealerAction action where action.jxs_dealerId = :1) order by city_enroll.create_time desc limit 5 ")
	public List<CityEnrollConfig> getIndexApplyByDealerId(String did);

	/**
	 * create_time comes from now() on the database, and verify is left to the column's default;
	 * the generated id is returned.
	 */
	@ReturnGeneratedKeys
	@SQL("insert into city_enroll(user_name,chinese_name,type,phone,province,city,brand_id,carmodel_id,car_id,message,create_time,jxs_dealerActionId)values(:1.user_name,:1.chinese_name,:1.type,:1.phone,:1.province,:1.city,:1.brand_id,:1.carmodel_id,:1.car_id,:1.message,now(),:1.jxs_dealerActionId)")
	public Integer saveEnroll(CityEnrollConfig enroll);
}
