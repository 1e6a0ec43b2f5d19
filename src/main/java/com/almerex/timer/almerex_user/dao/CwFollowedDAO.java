/*
 * A Jade DAO on the almerex_user catalog whose only method writes one row into cw_followed each
 * time it is called.
 */
package com.almerex.timer.almerex_user.dao;

import java.math.BigInteger;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;
import net.paoding.rose.jade.annotation.ShardBy;

@DAO(catalog="almerex_user")
public interface CwFollowedDAO {
			@ReturnGeneratedKeys
			@SQL( "insert into cw_followed (followed_id,type,user_id,create_time,status,renren_id,map_renren_id) values (:followed_id,:type,:userId,:createTime,:status,:renrenId,:maopuRenrenId)" )
			public int insert(@ShardBy@SQLParam("followed_id") int followedId
					        ,@SQLParam("type") int type
					        ,@SQLParam("userId") int userId
					        ,@SQLParam("createTime") String createTime
					        ,@SQLParam("status") int status
					        ,@SQLParam("renrenId")BigInteger renrenId
					        ,@SQLParam("maopuRenrenId")BigInteger maopuRenrenId);
}
