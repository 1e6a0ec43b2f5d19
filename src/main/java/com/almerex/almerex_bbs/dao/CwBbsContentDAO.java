/*
 * Reads and writes cw_bbs_content, which holds both posts and their replies: a reply points to its
 * head post through parentId. After updateParentId, a head's parentId equals its own id, and the
 * reply listings exclude it with id <> :1. Topic listings split pinned rows (topFlag != 0) from
 * ordinary ones, with optional digest filtering and paging. Reply listings page by parentId,
 * optionally showing only one user's rows. contentCount and commentCount change through separate
 * increment and decrement updates. Deletes set state to 1, so every state = 0 read skips the row.
 */
package com.almerex.almerex_bbs.dao;

import com.almerex.almerex_bbs.model.CwBbsContent;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

/**
 * getUnTopListByTopicId sorts newest first, by lastCommentDate when orderType is 0 and by
 * createDate otherwise, and adds digestFlag>0 only when digestType>0. countUnTopListByTopicId
 * applies the same topicId, topFlag, state and digest filter, so page totals match the list. Each
 * limit takes begin as the offset and end as the row count, so begin 20 with end 10 reads rows 21
 * to 30. The contentCount updates also set lastCommentDate to now(), which moves a post up in the
 * lastCommentDate ordering.
 */
@DAO(catalog = "almerex_bbs")
public interface CwBbsContentDAO {
	String tbName = "cw_bbs_content";// 表名
	String fields = "id,content,title,commentCount,contentType,userId,createDate,updateDate,lastCommentDate,topFlag,digestFlag,state,topicId,contentCount,parentId";// 全部字段
	/**
	 * Same order as the insert's column list.
	 */
	String fields_noid = "content,title,commentCount,contentType,userId,createDate,updateDate,lastCommentDate,topFlag,digestFlag,state,topicId,contentCount,parentId";// 全部字段（无id）

	/**
	 * 获取置顶的内容列表
	 */
	@SQL("select id,content,title,commentCount,contentType,userId,createDate,updateDate,lastCommentDate,topFlag,digestFlag,state,topicId,contentCount,parentId from cw_bbs_content where topicId = :topicId and topFlag!=0 and state = 0")
	public List<CwBbsContent> getTopListByTopicId(@SQLParam("topicId") int topicId);

	/**
	 * 获取普通的内容列表
	 */
	@SQL("select id,content,title,commentCount,contentType,userId,createDate,updateDate,lastCommentDate,topFlag,digestFlag,state,topicId,contentCount,parentId from cw_bbs_content where topicId = :topicId and topFlag=0 and state = 0 #if(:digestType>0)\t{ and digestFlag>0 }order by #if(:orderType==0)\t{lastCommentDate }#else{createDate } desc limit :begin,:end ")
	public List<CwBbsContent> getUnTopListByTopicId(@SQLParam("topicId") int topicId, @SQLParam("begin") int begin,
			@SQLParam("end") int end, @SQLParam("orderType") int orderType, @SQLParam("digestType") int digestType);

	/**
	 * 增加内容
	 */
	@ReturnGeneratedKeys
	@SQL("insert into cw_bbs_content (content,title,commentCount,contentType,userId,createDate,updateDate,lastCommentDate,topFlag,digestFlag,state,topicId,contentCount,parentId) values (:1.content,:1.title,:1.commentCount,:1.contentType,:1.userId,now(),now(),now(),:1.topFlag,:1.digestFlag,:1.state,:1.topicId,:1.contentCount,:1.parentId)")
	public int insert(CwBbsContent bbsContent);

	/**
	 * 更新数据
	 */
	@SQL("update cw_bbs_content SET lastCommentDate=:lastCommentDate where id=:id")
	public int updateLastCommentDate(@SQLParam("id") int id, @SQLParam("lastCommentDate") String lastCommentDate);

	/**
	 * 删除内容
	 */
	@SQL("update cw_bbs_content SET state=1 where id=:1.id and userId=:1.userId")
	public int delete(CwBbsContent bbsComment);

	/**
	 * Deletes by id alone, without the userId match of the bean overload; returns the updated row
	 * count.
	 */
	@SQL("update cw_bbs_content SET state=1 where id=:id;")
	public int delete(@SQLParam("id") int id);

	/**
	 * 获取普通的内容列表条数
	 */
	@SQL("select count(1) from cw_bbs_content where topicId=:topicId and topFlag=0 and state = 0 #if(:digestType>0)\t{ and digestFlag>0 }")
	public int countUnTopListByTopicId(@SQLParam("topicId") int topicId, @SQLParam("digestType") int digestType);

	/**
	 * This overload shares its name with the topic count but counts non-deleted rows with the
	 * given id. It gives 0 when the row is missing or has state 1.
	 */
	@SQL("select count(1) from cw_bbs_content where id=:id and state = 0 ")
	public int countUnTopListByTopicId(@SQLParam("id") int contentId);

	/**
	 * 更新parentId
	 */
	@SQL("update cw_bbs_content set parentId = :1 where id = :1 ")
	public void updateParentId(int contentId);

	/**
	 * 根据id获取内容列表（分层）
	 */
	@SQL("select id,content,title,commentCount,contentType,userId,createDate,updateDate,lastCommentDate,topFlag,digestFlag,state,topicId,contentCount,parentId from cw_bbs_content where parentId = :1 and id <> :1 and state = 0 order by createDate limit :2,:3")
	public List<CwBbsContent> getContentById(int id, int begin, int end);
	/**
	 * 更新内容条数
	 */
	@SQL("update cw_bbs_content set contentCount = contentCount+1,lastCommentDate=now() where id = :1 ")
	public void updateContentCountSaveById(int id);
	/**
	 * 更新内容删除
	 */
	@SQL("update cw_bbs_content set contentCount = contentCount-1,lastCommentDate=now() where id = :1 ")
	public void updateContentCountDelById(int id);
	/**
	 * 获取内容条数
	 */
	@SQL("select count(1) from cw_bbs_content where parentId=:1 and state = 0 ")
	public int getContentCountById(int id);
	/**
	 * 获取内容条数(主贴主)
	 */
	@SQL("select count(1) from cw_bbs_content where parentId=:1  and userId = :2 and state = 0 ")
	public int getContentCountByIdHostId(int id,int hostId);
	/**
	 * 更新回复内容数
	 */
	@SQL("update cw_bbs_content set commentCount = commentCount+1 where id = :1 ")
	public void updateCommentCountSaveById(int id, int value);
	/**
	 * 减少回复内容数
	 */
	@SQL("update cw_bbs_content set commentCount = commentCount-1 where id = :1 ")
	public void updateCommentCountDelById(int id, int value);

	/**
	 * 更新内容
	 */
	@SQL("update cw_bbs_content set title = :1.title,content = :1.content,updateDate = now() where id = :1.id ")
	public void update(CwBbsContent bbsContent);
	/**
	 * 根据id获取内容列表（分层）---只看楼主
	 */
	@SQL("select id,content,title,commentCount,contentType,userId,createDate,updateDate,lastCommentDate,topFlag,digestFlag,state,topicId,contentCount,parentId from cw_bbs_content where  parentId = :1 and id <> :1 and userId = :4 and state = 0 order by createDate limit :2,:3")
	public List<CwBbsContent> getContentByIdHostOnly(int id, int begin,int end, int userId);

	/**
	 * 获取主内容
	 */
	@SQL("select id,content,title,commentCount,contentType,userId,createDate,updateDate,lastCommentDate,topFlag,digestFlag,state,topicId,contentCount,parentId from cw_bbs_content where id= :1 and state = 0")
	public CwBbsContent getMainContentById(int contentIdsInt);
	
	/**
	 * 获取内容
	 */
	@SQL("select id,content,title,commentCount,contentType,userId,createDate,updateDate,lastCommentDate,topFlag,digestFlag,state,topicId,contentCount,parentId from cw_bbs_content where id = :1 and state=0 ")
	public CwBbsContent getContentById(int contentId);

}
