/*
 * Jade DAO over the albumInfo table in the autodata catalog. It reads albums by id, topic, brand,
 * model or year, pages and counts them, updates their links and image URLs, inserts fetched albums
 * and writes fetch log rows. Most paged list queries have a count query that takes the same
 * filters, and paging uses MySQL limit offset, count.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.AlbumInfoConfig;

import java.util.List;
import java.util.Map;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.ReturnGeneratedKeys;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog = "autodata")
public interface AlbumInfoConfigDAO {

	static final String albumInfoTableName = "albumInfo";
	/**
	 * Column list shared by the selects. albumInfoName_noid is the same list without id, in the
	 * order the insert's values follow.
	 */
	static final String albumInfoName = "id,topicid,albumName,albumUrl,label,albumDesc,imgCount,createUser,createTime,updateUser,updateTime,remarks,state,imgUrl,isBoutique,haveCoverimg,brandId,factoryId,carModelId,yearsId,isGet";
	static final String albumInfoName_noid = "topicid,albumName,albumUrl,label,albumDesc,imgCount,createUser,createTime,updateUser,updateTime,remarks,state,imgUrl,isBoutique,haveCoverimg,brandId,factoryId,carModelId,yearsId,isGet";

	@SQL("select " + albumInfoName + " from " + albumInfoTableName
			+ " where id = :1")
	AlbumInfoConfig getAlbumInfo(int id);

	@SQL("select "
			+ albumInfoName
			+ " from "
			+ albumInfoTableName
			+ " where topicid = :topicId  order by id desc limit :offset, :limit")
	List<AlbumInfoConfig> getAlbumInfoListByTopicId(
			@SQLParam("topicId") int topicId, @SQLParam("offset") int offset,
			@SQLParam("limit") int limit);

	@SQL("select count(1) from " + albumInfoTableName
			+ " where topicid = :topicId  ")
	int getAlbumInfoCountByTopicId(@SQLParam("topicId") int topicId);

	/**
	 * Maps a topic obj_id to one album id per topic. It covers only type 2 topics and albums with
	 * isGet = 1.
	 */
	@SQL("select topic.obj_id,al.id from "
			+ albumInfoTableName
			+ " al,"
			+ "almerex.cw_topic topic where al.topicId = topic.id and topic.obj_id in (:1) and topic.type = 2 and al.isGet = 1 group by al.topicId")
	Map<Integer, Integer> getModelAlbumMap(List<Integer> objIds);

	/**
	 * Each #if drops its filter when brandId or carModelId is 0 or less, albumName is null or
	 * topicIds is null. Positions matter: :4 and :5 are offset and limit, and :6 is topicIds.
	 */
	@SQL("select "
			+ albumInfoName
			+ " from "
			+ albumInfoTableName
			+ " where 1=1 #if (:1 > 0 ) { and brandId = :1 }  #if (:2 > 0 ) { and carModelId = :2 }  #if (:3 != null ) { and albumName like  concat('%',:3,'%') } #if (:6 != null ) { and topicid in (:6) }  order by id desc limit :4,:5")
	public List<AlbumInfoConfig> queryAlbumInfoList(int brandId,
			int carModelId, String albumName, int offset, int limit,
			List<Integer> topicIds);

	/**
	 * Uses the same filters as queryAlbumInfoList, but here topicIds is :4. The two methods must
	 * be edited together so their totals match.
	 */
	@SQL("select count(id) from "
			+ albumInfoTableName
			+ " where 1=1 #if (:1 > 0 ) { and brandId = :1 }  #if (:2 > 0 ) { and carModelId = :2 }  #if (:3 != null ) { and albumName like  concat('%',:3,'%') } #if (:4 != null ) { and topicid in (:4) } ")
	public int queryAlbumInfoCount(int brandId, int carModelId,
			String albumName, List<Integer> topicIds);

	@SQL("update "
			+ albumInfoTableName
			+ " "
			+ " set brandId = :album.brandId, factoryId = :album.factoryId, "
			+ "carModelId= :album.carModelId, yearsId = :album.yearsId, topicid = :album.topicid where id = :album.id")
	public void setAlbumInfoTopicAndBFCY(@SQLParam("album") AlbumInfoConfig album);

	@SQL("select "
			+ albumInfoName
			+ " from "
			+ albumInfoTableName
			+ " where id in (:1) order by id desc")
	public List<AlbumInfoConfig> queryAlbumInfoListByIds(List<Integer> ids);

	/**
	 * Counts how many distinct topics the given albums belong to.
	 */
	@SQL("select count(distinct topicid) " + " from " + albumInfoTableName
			+ " where id in (:1)")
	public Integer queryAlbumInfoTopicsByIds(List<Integer> ids);

	@SQL("delete  from " + albumInfoTableName + " where id = :1")
	public void deleteAlbumInfo(int id);

	/**
	 * Returns the latest six fetched albums (isGet = 1), filling only id, albumName and imgUrl.
	 */
	@SQL("select id,albumName,imgUrl from " + albumInfoTableName
			+ " where isGet = 1 order by createTime desc limit 6")
	public List<AlbumInfoConfig> queryAlbumInfoList();

	/**
	 * Returns the generated id. createUser and updateUser each get a randomly chosen id from
	 * cw_user_simple, both timestamps get now() and state is set to 0.
	 */
	@ReturnGeneratedKeys
	@SQL("insert into "
			+ albumInfoTableName
			+ "("
			+ albumInfoName_noid
			+ ")values(:1.topicid,:1.albumName,:1.albumUrl,:1.label,:1.albumDesc,:1.imgCount,"
			+ "(select id from almerex_user.cw_user_simple ORDER BY RAND() LIMIT 1),now(),"
			+ "(select id from almerex_user.cw_user_simple ORDER BY RAND() LIMIT 1),now(),"
			+ ":1.remarks,0,:1.imgUrl,:1.isBoutique,:1.haveCoverimg,:1.brandId,:1.factoryId,:1.carModelId,:1.yearsId,:1.isGet)")
	public Integer insert4PicGet(AlbumInfoConfig album);

	/**
	 * Maps yearsId to album id over fetched albums. When a yearsId has several albums, only one id
	 * is kept under that key.
	 */
	@SQL("select yearsId,id from " + albumInfoTableName
			+ " where isGet = 1 ")
	public Map<Integer, Integer> getAllAlbumIdMap();

	@SQL("update " + albumInfoTableName
			+ " set imgUrl=:1.imgUrl where id = :1.id and isGet = 1 ")
	public void updateImgUrl(AlbumInfoConfig album);

	/**
	 * Writes to picGetLog, not albumInfo. The argument order differs from the column order: log is
	 * :1 but fills the log column, while carId is :2.
	 */
	@SQL("insert into picGetLog(carId,log,type,ts)values(:2,:1,:3,now()) ")
	public void insertLogger(String log, String carId, int type);

	@SQL("select " + albumInfoName + " from " + albumInfoTableName
			+ " order by id desc limit :offset, :limit")
	List<AlbumInfoConfig> getAllAlbumInfoList(@SQLParam("offset") int offset,
			@SQLParam("limit") int limit);

	@SQL("select count(1) from " + albumInfoTableName + "")
	int getAllAlbumInfoCount();

	/**
	 * A minId or maxId of 0 or less drops that bound. The order by id desc clause sits inside the
	 * maxId branch, so without maxId the rows come in no stated order.
	 */
	@SQL("select "
			+ albumInfoName
			+ " from "
			+ albumInfoTableName
			+ " where topicid = :topicId  #if( :minId >0) { and id > :minId} #if( :maxId >0) { and id < :maxId order by id desc } limit :offset, :limit")
	List<AlbumInfoConfig> getAlbumInfoNext(@SQLParam("topicId") int topicId,
			@SQLParam("minId") int minId, @SQLParam("maxId") int maxId,
			@SQLParam("offset") int offset, @SQLParam("limit") int limit);

	/**
	 * Returns the first album found for a years id.
	 */
	@SQL("select " + albumInfoName + " from " + albumInfoTableName + " where yearsId = :yearsId  limit 1")
	AlbumInfoConfig getAlbumInfoConfigByYearsId(@SQLParam("yearsId") int yearsId);

}
