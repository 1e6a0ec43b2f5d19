/*
 * A Jade DAO on the almerex_user catalog that writes and reads cw_user_follow rows. Both methods
 * shard on the user id, so a user's rows are written to, and read from, the same shard.
 */
package com.almerex.timer.almerex_user.dao;

import com.almerex.timer.almerex_user.model.CwUserFollow;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;
import net.paoding.rose.jade.annotation.ShardBy;

@DAO(catalog="almerex_user")
public interface CwUserFollowDAO {
    /**
     * Columns are listed in the order the VALUES placeholders follow; adding a column needs a
     * matching placeholder in the same position.
     */
    String insertCol = "user_id,type,follow_id,create_time,status";
	@ReturnGeneratedKeys
	@SQL("insert into cw_user_follow ("+insertCol+") values (:user_id,:type,:followId,:createTime,:status)")
	public int insert(@ShardBy@SQLParam("user_id") int userId
					, @SQLParam("type") int type
					, @SQLParam("followId") int followId
					, @SQLParam("createTime") String createTime
					, @SQLParam("status") int status);
	
	
    String selCol = "id,user_id,type,follow_id,create_time,status";
	/**
	 * Returns only rows with type 1 and status 0, so rows inserted with any other type or status
	 * never appear here.
	 */
	@SQL("select "+selCol+" from cw_user_follow where user_id=:user_id and type=1 and status=0")
	public List<CwUserFollow> queryByUserId(@ShardBy@SQLParam("user_id") int userId);
}
