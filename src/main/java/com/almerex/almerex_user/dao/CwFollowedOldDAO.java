/*
 * Jade DAO over cw_followed_old, which stores copies of follow rows tagged with their source table
 * name, an update time and an isExists flag.
 */
package com.almerex.almerex_user.dao;

import com.almerex.almerex_user.model.CwFollowedOld;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "almerex_user")
public interface CwFollowedOldDAO {

	public String cwfollowCol = "id,followed_id,type,user_id,create_time,status,renren_id,map_renren_id";

	/**
	 * Both insert statements below depend on this column order.
	 */
	public String col = "table_name,"+cwfollowCol+",update_time,isExists";

	@SQL("delete from cw_followed_old where table_name = :1 and id = :2 ")
	public void deleteFollowedOld(String table, int followedId);

	@SQL("insert into cw_followed_old ("+col+") values (:1.table_name,:1.id,:1.followed_id,:1.type,:1.user_id,:1.create_time,:1.status,:1.renren_id,:1.map_renren_id,:1.update_time,:1.isExists)")
	public void insertFollowedOld(CwFollowedOld followedOld);

	/**
	 * Copies the type-1 follows of followed id id from cw_followed_N and sets update_time to NOW()
	 * and isExists to 0; for example, table 5 gives table_name cw_followed_5.
	 */
	@SQL("INSERT INTO cw_followed_old ("+col+") SELECT concat('cw_followed_',:1),"+cwfollowCol+",NOW(),0 FROM cw_followed_:1 t WHERE t.followed_id = :2 AND TYPE = 1")
	public void insertFollowedOld(int table, int id);


}
