/*
 * Jade DAO reading cw_user rows in the almerex_user catalog. It returns full rows by id or by
 * batch of ids, short id/username/avatar rows, and the creator of an album in autodata.albumInfo.
 */
package com.almerex.almerex_user.dao;

import com.almerex.almerex_user.model.CWUserConfig;
import com.almerex.almerex_user.model.CwUser;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "almerex_user")
public interface CwUserDAO {

	String userTableName = "cw_user";

	String userFieldNames = "id,rrid,email,rrlevel,username,password,ticket,nickname,headUrl,headUrl_s,sign,follownum,focusnum,linkednum,identity,status,gender,province,area,login_times,last_login_time,create_time,credit,expert_type,expert_level,expert_desc,questionnum,answernum,votenum,focusflag,login_days";

	@SQL("select " + userFieldNames + " from " + userTableName + " where id = :1 ")
	public CwUser getCWUserById(int userId);
	
	/**
	 * A subquery finds the album's createUser; only id, username and headUrl_s are filled.
	 */
	@SQL("select id,username,headUrl_s from cw_user where id = (select a.createUser from autodata.albumInfo a where a.id = :1)")
	public CwUser getUserInfoByAlbumId(int albumId);
	
	/**
	 * Rows follow the order of the ids in orders: FIND_IN_SET gives each id its position in that
	 * comma list, so orders "9,2" puts user 9 before user 2.
	 */
	@SQL("select " + userFieldNames + " from " + userTableName + " where id in (:userIds) order by  FIND_IN_SET(id,:orders) ")
	public List<CwUser> getCWUserByIds(@SQLParam("userIds") Collection<Integer> userIdList, @SQLParam("orders") String orders);
	
	/**
	 * Returns the short records as a Map keyed by user id; id appears twice in the select list,
	 * once for the key and once to fill the record.
	 */
	@SQL("select id,id,username,headUrl_s from cw_user where id in(:1) ")
	public Map<Integer, CWUserConfig> getCWUserByIds(List<Integer> userIds);
	
	@SQL("select id,username,headUrl_s from cw_user where id = :1 ")
	public CWUserConfig getCWUserConfigById(int userId);
	
}
