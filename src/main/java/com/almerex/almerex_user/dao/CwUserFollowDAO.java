/*
 * Jade DAO for the sharded follow tables. Every method takes the shard number first, and the SQL
 * appends it to the table name, so tbNum 3 targets cw_user_follow_3. Follow rows that point at a
 * followed id can be archived to cw_user_follow_old, repointed to a new id, or deleted.
 */
package com.almerex.almerex_user.dao;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "almerex_user")
public interface CwUserFollowDAO {
	static final String cwuserfollowCol = "id,user_id,type,follow_id,create_time,status"; 
	static final String col = "tbname,id,user_id,type,follow_id,create_time,status,update_time";
	
	/**
	 * Removes every row in the shard whose follow_id matches, with no type or status filter.
	 */
	@SQL("delete from cw_user_follow_:1 where follow_id = :2 ")
	void deleteFollowd(int tbNum, int followId);
	
	/**
	 * Repoints only type 1 rows. Under MySQL UPDATE IGNORE, any row whose change would break a
	 * unique index is left unchanged instead of failing the statement.
	 */
	@SQL("UPDATE  IGNORE cw_user_follow_:1 SET follow_id = :2 WHERE follow_id = :3 and type = 1 ")
	void updateFolloweId(int tbNum, int newFollowId, int oldFollowId);
	
	// Copies the matching follow rows of shard table tbNum into cw_user_follow_old
	@SQL("INSERT INTO cw_user_follow_old (tbname,id,user_id,type,follow_id,create_time,status,update_time) "
			+ "SELECT concat('cw_user_follow_',:1),id,user_id,type,follow_id,create_time,status,NOW() FROM cw_user_follow_:1 "
			+ "WHERE follow_id in (:2) AND TYPE = 1")
	void insertFollowedOld(int tbNum, List<Integer> followedIds);
}
