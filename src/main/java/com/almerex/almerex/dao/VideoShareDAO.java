/*
 * Reads and changes videoShare rows as VideoShareBean objects: topic-scoped pages, a filtered
 * search with its matching count, lookups by id or id list, reassignment of brand, model, year and
 * topic, deletion, and id-based paging for the next batch within a topic.
 */
package com.almerex.almerex.dao;

import com.almerex.bean.almerex.VideoShareBean;

import java.util.List;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "almerex")
public interface VideoShareDAO {

	String tbName = "videoShare";

	String fields = "id,topicId,url,title,description,cover,vdoSrc, vdoType, userId, shareNum, visitNum, status,createTime,carModelId,yearId,brandId";

	@SQL("select " + fields + " from " + tbName
			+ " where topicId =:id ORDER BY createTime DESC  limit 10 ")
	public List<VideoShareBean> getVideoShareByTopicId(
			@SQLParam("id") int topicId);

	/**
	 * Only status 0 rows, newest first; end is a row count, not an end index, so begin 20, end 10
	 * returns the 21st to 30th rows.
	 */
	@SQL("select " + fields + " from "
			+ tbName
			+ " where topicId=:topicId and status=0 order by createTime desc LIMIT "
			+ ":begin,:end")
	public List<VideoShareBean> getVideoShareByTopicIdLimt(
			@SQLParam("topicId") int topicId, @SQLParam("begin") int begin,
			@SQLParam("end") int end);

	/**
	 * Each filter applies only when its value is set: ids above 0, a non-null title matched as a
	 * substring, and a non-null topic list; queryVideoShareList applies the same filters, so this
	 * count pages it.
	 */
	@SQL("select count(id) from " + tbName + " "
			+ "where 1=1 #if (:1 > 0 ) { and brandId = :1 } "
			+ "  #if (:2 > 0 ) { and carModelId = :2 } " + " #if (:3 != null ) { and title like  concat('%',:3,'%') } "
			+ " #if (:4 != null ) { and topicId in (:4) }")
	public int queryVideoShareSize(int brandId, int carModelId,String title, List<Integer> topicIDs);

	/**
	 * Here the topic list is the sixth argument, with offset and count fourth and fifth; results
	 * run from the highest id down.
	 */
	@SQL("select " + fields + " from " + tbName + " where 1=1 " + "#if (:1 > 0  ) { and brandId = :1 } " + "#if (:2 > 0  ) { and carModelId = :2 } "
			+ "#if (:3 != null ) { and title like  concat('%',:3,'%') } " 
			+" #if (:6 != null ) { and topicId in (:6) }"
			+ "order by id desc limit "
			+ ":4,:5")
	public List<VideoShareBean> queryVideoShareList(int brandId, int carModelId, String title, int limitStart, int pageSize,List<Integer> topicIDs);

	@SQL("select " + fields + " from " + tbName
			+ " where id =:id ")
	public VideoShareBean getVideoShareById(
			@SQLParam("id") int id);

	@SQL("update " + tbName + " set  brandId = :1, carModelId = :2, yearId = :3, topicId = :4 where id = :5 ")
	public void setVideoShareTopicAndBCY(int brandId,int carModelId,int yearId,int topicId,
			int id);
	
	/**
	 * The list is matched against id, so this counts how many distinct topics the given shares
	 * belong to.
	 */
	@SQL("select count(distinct topicId)  from " + tbName + " where id in (:1)")
	public Integer queryVideoShareTopicsByIds(List<Integer> topicIds);
	
	@SQL("select " + fields + " from " + tbName + " where id in (:1)")
	public List<VideoShareBean> queryVideoShareListByIds(List<Integer> topicIds);

	@SQL("delete  from " + tbName
			+ " where id = :1 ")
	public void deleteVideoShare(int id);
	
	@SQL("select id,cover,title,createTime from " + tbName+" order by createTime desc limit 6")
	public List<VideoShareBean> queryVideoShare();

	@SQL("select " + fields + " from " + tbName
			+ " where topicId=:topicId order by id desc LIMIT "
			+ ":begin,:end")
	public List<VideoShareBean> getListByTopic(
			@SQLParam("topicId") int topicId, @SQLParam("begin") int begin,
			@SQLParam("end") int end);

	@SQL("select count(1) from "+ tbName
			+ " where topicId=:topicId ")
	public int getCountByTopic(@SQLParam("topicId") int topicId);
	
	@SQL("select " + fields + " from " + tbName
			+ "  order by id desc LIMIT "
			+ ":begin,:end")
	public List<VideoShareBean> getAllList(@SQLParam("begin") int begin, @SQLParam("end") int end);
	
	@SQL("select count(1) from "+ tbName + " ")
	public int getAllCount();
	
	/**
	 * maxId above 0 returns ids below it, highest first, so maxId 500, limit 10 gives the ten
	 * largest ids under 500; minId above 0 adds id > minId but no ordering, leaving row order to
	 * the database.
	 */
	@SQL("select " + fields + " from " + tbName
				+" where topicId = :topicId "
				+" #if( :minId >0)  { and id > :minId }"		
				+" #if( :maxId >0)  { and id < :maxId order by id desc } "	
				+" limit :offset, :limit")
	public List<VideoShareBean> getVideoNext(@SQLParam("topicId") int topicId,@SQLParam("minId") int minId,@SQLParam("maxId") int maxId,@SQLParam("offset") int offset,@SQLParam("limit") int limit);

}
