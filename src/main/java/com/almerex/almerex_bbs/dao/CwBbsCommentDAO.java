/*
 * Reads and writes comment rows through Jade, which runs the SQL annotated on each method. Deletes
 * only set state to 1, and every read keeps state 0 rows, so removed comments stay stored. The
 * ShardBy argument picks the shard.
 */
package com.almerex.almerex_bbs.dao;

import com.almerex.almerex_bbs.model.CwBbsComment;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;
import net.paoding.rose.jade.annotation.ShardBy;

/**
 * The catalog names the data source that every statement here runs against.
 */
@DAO(catalog = "almerex_bbs")
public interface CwBbsCommentDAO {
	String tbName = "cw_bbs_comment";// 表名
	String fields = "id,contentId,content,type,userId,createDate,state,mainContentId";// 全部字段
	/**
	 * Same columns as fields minus id, for inserts where the database assigns the key.
	 */
	String fields_noid = "contentId,content,type,userId,createDate,state,mainContentId";// 全部字段（无id）

	/**
	 * 获取评论数据
	 */
	@SQL("select id,contentId,content,type,userId,createDate,state,mainContentId from cw_bbs_comment where contentId = :contentId and type = 0 and state = 0 order by createDate limit :begin,:end ")
	public List<CwBbsComment> get1stCommentByContentId(@SQLParam("contentId") int commentId, int contentId, @SQLParam("begin") int begin, @SQLParam("end") int end);

	/**
	 * Matches both id and userId, so it returns 0 when the comment belongs to another user or is
	 * absent.
	 */
	@SQL("update cw_bbs_comment SET state=1 where id=:1.id and userId=:1.userId")
	public int delete(CwBbsComment comment, @ShardBy int contentId);

	/**
	 * Matches on id alone with no owner check; returns the count of rows changed.
	 */
	@SQL("update cw_bbs_comment SET state=1 where id=:id")
	public int delete(@SQLParam("id") int commentId, @ShardBy int contentId);

	/**
	 * 根据id集合 获取评论
	 */
	@SQL("select id,contentId,content,type,userId,createDate,state,mainContentId from cw_bbs_comment where contentId in(:1) and mainContentId=:mainContentId and state = 0 order by createDate")
	public List<CwBbsComment> getCommentsByContentIds(List<Integer> ids, @ShardBy @SQLParam("mainContentId") Integer mainContentId);

	/**
	 * 增加评论
	 */
	@ReturnGeneratedKeys
	@SQL("insert into cw_bbs_comment (contentId,content,type,userId,createDate,state,mainContentId)  values (:1.contentId,:1.content,:1.type,:1.userId,now(),:1.state,:2) ")
	public Integer insert(CwBbsComment bbsComment, @ShardBy int mainContentId);
	
}
