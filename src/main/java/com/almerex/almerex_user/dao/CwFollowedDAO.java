/*
 * Jade DAO over follow records split across numbered tables cw_followed_N, where each method's
 * first argument picks N. It queries, adds and deletes follows by followed id and user id, and
 * copies all follows of one followed id from one table to another.
 */
package com.almerex.almerex_user.dao;

import com.almerex.almerex_user.model.CwFollowed;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "almerex_user")
public interface CwFollowedDAO {

	public String col = "id,followed_id,type,user_id,create_time,status,renren_id,map_renren_id";

	/**
	 * The table number is placed into the name, so 3 reads from cw_followed_3.
	 */
	@SQL("select " + col + " from cw_followed_:1  where followed_id = :2 and type = :3")
	public List<CwFollowed> queryFollowed(int table, int followedId, int type);

	@SQL("select " + col + " from cw_followed_:1  where followed_id = :2 and  user_id = :3")
	public CwFollowed queryFollowedByFollowIdAndUserId(int table, int fid, int uid);

	@SQL("insert into cw_followed_:1 (followed_id,type,user_id,create_time,status,renren_id,map_renren_id) values ( :2.followed_id,:2.type,:2.user_id,:2.create_time,:2.status,:2.renren_id,:2.map_renren_id)")
	public void addFollowed(int table, CwFollowed followed);

	@SQL("delete from cw_followed_:1  where followed_id = :2 and  user_id = :3 ")
	public void deleteFollowedByFollowIdAndUserId(int table, int fid, int uid);

	/**
	 * Copies every row of oldfid from table oldT into table newT under newfid; INSERT IGNORE skips
	 * rows that collide with existing keys. The source rows stay in place, and deleteFollowd
	 * removes them separately.
	 */
	@SQL("INSERT IGNORE  INTO cw_followed_:1 (followed_id,TYPE,user_id,create_time,STATUS,renren_id,map_renren_id) SELECT :3,TYPE,user_id,create_time,STATUS,renren_id,map_renren_id FROM cw_followed_:2  WHERE followed_id = :4 ")
	public void insertFollwed(int newT, int oldT, int newfid, int oldfid);

	@SQL("delete from cw_followed_:1 where followed_id = :2")
	public void deleteFollowd(int table, int fid);

}
