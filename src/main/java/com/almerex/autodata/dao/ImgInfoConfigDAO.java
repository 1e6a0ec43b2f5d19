/*
 * Maps queries on the imgInfo table of the autodata catalog to Java methods. Jade builds each
 * implementation at runtime from its @SQL string, binding :1 to the first argument and :1.field to
 * a property of it. Reads return one image, an album's images in id or mark order, per-type
 * counts, or the images of the album chosen for a model or a year. insert4PicGet adds a row and
 * updateIsCover flags cover images.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.AlbumInfoConfig;
import com.almerex.autodata.model.ImgInfoConfig;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;
import net.paoding.rose.jade.annotation.SQLParam;

@DAO(catalog= "autodata")
public interface ImgInfoConfigDAO {

	/**
	 * Every statement below concatenates this name, so the table is named in one place only.
	 */
	static final String imgInfoTableName = "imgInfo";
	/**
	 * Same columns as imgInfoName without id, in the order the insert4PicGet values list follows;
	 * a new column must be added to both lists and to those placeholders together.
	 */
	static final String imgInfoName_noid = "albumId,ImgTypeId,imgUrl1,imgUrl2,imgUrl3"
			+ ",imgUrl4,imgUrl5,imgUrl6,imgUrl7,state,imgDesc,createUser,createTime,updateUser"
			+ ",updateTime,label,remarks,isCoverImg,mark,isGet";
	static final String imgInfoName = "id,albumId,ImgTypeId,imgUrl1,imgUrl2,imgUrl3"
			+ ",imgUrl4,imgUrl5,imgUrl6,imgUrl7,state,imgDesc,createUser,createTime,updateUser"
			+ ",updateTime,label,remarks,isCoverImg,mark,isGet";

	@SQL("select " + imgInfoName + " from "+imgInfoTableName+" where id = :imgId ")
	public ImgInfoConfig getById(@SQLParam("imgId") int imgId);

	@SQL("select " + imgInfoName + " from "+imgInfoTableName+" where albumId = :1 order by id")
	public List<ImgInfoConfig> getImgInfoList(int albumId);
	
	/**
	 * Jade fills the Map with the first column as key and the second as value, so each of the
	 * listed type ids maps to one id among the album's rows with isGet = 1. A type with no such
	 * row is not a key.
	 */
	@SQL("select imgTypeId,id from "+imgInfoTableName+" where albumId = :1 and isGet = 1 "
			+ "and imgTypeId in (6,7,8) group by imgTypeId ")
	public Map<Integer, Integer> getImgInfoIdsByType(int albumId);
	

	@SQL("select " + imgInfoName + " from "+imgInfoTableName+" where albumId = :1 order by mark desc")
	public List<ImgInfoConfig> getImgInfoListOrderByMark(int albumId);
	
	@SQL("select count(1) from "+imgInfoTableName+" where albumId = :1 ")
	public int getImgInfoCount(int albumId);
	
	/**
	 * A type with no images in the album is not a key, so looking it up gives null rather than
	 * zero.
	 */
	@SQL("select imgTypeId,count(id) from "+imgInfoTableName+" where albumId = :1 group by imgTypeId")
	public Map<Integer, Integer> getImgInfoCounts(int albumId);

	/**
	 * The inner query picks the fetched album of the topic whose obj_id equals the model id,
	 * taking the one with the highest year name. LIMIT 1 keeps the outer = comparison to a single
	 * value, and with no match the result is an empty list.
	 */
	@SQL("select " + imgInfoName + " from "+imgInfoTableName+" where "
			+ "albumId = (SELECT ai.id FROM albumInfo ai,years yea "
			+ "WHERE ai.topicId = (SELECT id FROM almerex.cw_topic t WHERE t.obj_id = :1 AND TYPE = 2) "
			+ "AND ai.isGet = 1 "
			+ "AND ai.yearsId = yea.id "
			+ "ORDER BY yea.name DESC LIMIT 1)")
	public List<ImgInfoConfig> getImgInfoByModelId(int modelId);

	/**
	 * There is no ORDER BY here, so when several fetched albums share the year, the database
	 * decides which one is used.
	 */
	@SQL("select " + imgInfoName + "  from "+imgInfoTableName+" where "
			+ "albumId = (SELECT ai.id FROM albumInfo ai,years yea WHERE ai.yearsId = :1 "
			+ "AND ai.isGet = 1 AND ai.yearsId = yea.id   LIMIT 1)")
	public List<ImgInfoConfig> getImgInfoByYearId(int yearsId);

	/**
	 * The lowest id in the album, which is its first image in id order.
	 */
	@SQL("select id from "+imgInfoTableName+" where albumId = :1 order by id limit 1")
	public int getImgFirstIdByAlbum(int albumId);

	@SQL("select id from "+imgInfoTableName+" where albumId = :1 order by id limit 1")
	public ImgInfoConfig getImgInfoByAlbumId(int albumId);

	@SQL("insert into "+imgInfoTableName+"("+imgInfoName_noid+")"
			+ "values(:1.albumId,:1.ImgTypeId,:1.imgUrl1,:1.imgUrl2,:1.imgUrl3,"
			+ ":1.imgUrl4,:1.imgUrl5,:1.imgUrl6,:1.imgUrl7,:1.state,:1.imgDesc,"
			+ ":1.createUser,:1.createTime,:1.updateUser,:1.updateTime,:1.label,:1.remarks"
			+ ",:1.isCoverImg,:1.mark,:1.isGet)")
	public void insert4PicGet(ImgInfoConfig imgInfo);

	/**
	 * Flags every row with isGet = 1 whose imgUrl4 equals the album's imgUrl, so matching rows in
	 * any album are set, not only rows of this album.
	 */
	@SQL("update "+imgInfoTableName+" set isCoverImg = 1 where imgUrl4 = :1.imgUrl and isGet = 1 ")
	public void updateIsCover(AlbumInfoConfig albumInfo);
	
	/**
	 * Jade expands the collection into the IN list.
	 */
	@SQL("select " + imgInfoName + "  from " + imgInfoTableName +" where isCoverImg=1 and albumId in (:albumInfoIds)")
	public List<ImgInfoConfig> getImgInfoCoverByAlbumIds(@SQLParam("albumInfoIds")Collection<Integer> albumInfoIds);


}
