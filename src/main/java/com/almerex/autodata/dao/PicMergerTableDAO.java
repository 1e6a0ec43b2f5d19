/*
 * Moves scraped cw_pic_get rows into albumInfo and imgInfo. getPicGetList picks rows still at
 * merge_status 1 that have a mapped model or trim and all four generated URLs. insertAlbumInfo
 * creates an album for a source carmodelid, and it must run before insertImgInfoByPicGet, because
 * each image finds its album through albumInfo.tmp_carmodelid. updatePicTable sets merge_status to
 * 0 for the given ids, which drops them from later getPicGetList results.
 */
package com.almerex.autodata.dao;

import com.almerex.autodata.model.PicGetConfig;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "autodata")
public interface PicMergerTableDAO {

	static final String name = "id,carmodelid,type,imgurl,cw_imgUrl_s,cw_imgUrl_l"
			+ ",cw_imgUrl,cw_url_100,info";
	/**
	 * The order must match the value expressions in insertAlbumInfo one to one.
	 */
	static final String albumInfoInsertName = "albumName,albumDesc,tmp_carmodelid,topicId,createUser,createTime"
			+ ",updateUser,updateTime,imgUrl,imgCount,carModelId,trimId,isGet";
	/**
	 * imgUrl3, imgUrl5 and imgUrl6 are not listed, so new rows take the column defaults for them.
	 */
	static final String imgInfoInsertName = "albumId,imgTypeId,imgUrl1,imgUrl2,imgUrl4"
			+ ",imgUrl7,state,imgDesc,createUser,createTime"
			+ ",updateUser,updateTime,isCoverImg,isGet";

	@SQL("select " + name + " from cw_pic_get where merge_status = 1 and (cw_carmodelid <> -1 or cw_trimid <> -1) and cw_imgUrl_s is not null and cw_imgUrl_l is not null and cw_imgUrl is not null and cw_url_100 is not null")
	public List<PicGetConfig> getPicGetList();

	/**
	 * Album name and description both come from carmodel joined with trim. createUser and
	 * updateUser are each a randomly picked user id, drawn separately, so the two can differ.
	 * tmp_carmodelid stores the source id that insertImgInfoByPicGet later uses to find this
	 * album. imgCount counts all cw_pic_get rows for the id.
	 */
	@SQL("insert into albumInfo(" + albumInfoInsertName + ") values("
			+ "(select CONCAT(carmodel,trim) from cw_pic_get where carmodelid in(:1) group by carmodelid),"
			+ "(select CONCAT(carmodel,trim) from cw_pic_get where carmodelid in(:1) group by carmodelid),"
			+ ":1,"
			+ "(select id from almerex.cw_topic where obj_id = :2 and type = 2 group by id),"
			+ "(select id from almerex_user.cw_user_simple ORDER BY RAND() LIMIT 1),now(),"
			+ "(select id from almerex_user.cw_user_simple ORDER BY RAND() LIMIT 1),now(),"
			+ "(select cw_imgUrl_s from cw_pic_get where carmodelid = :1 group by carmodelid),"
			+ "(select count(id) from cw_pic_get where carmodelid = :1),"
			+ "(select cw_carmodelid from cw_pic_get where carmodelid = :1 group by carmodelid),"
			+ "(select cw_trimid from cw_pic_get where carmodelid = :1 group by carmodelid),"
			+ "1)")
	public void insertAlbumInfo(Integer carModelId, Integer topicObjId);

	/**
	 * The album id, users and times are copied from the album whose tmp_carmodelid equals the
	 * row's carmodelid, so insertAlbumInfo must already have run for that id; with no such album
	 * these values are null. state and isGet are fixed at 1, and isCoverImg comes from the second
	 * argument.
	 */
	@SQL("insert into imgInfo (" + imgInfoInsertName + ")values("
			+ "(select al.id from albumInfo al where al.tmp_carmodelid = :1.carmodelid group by al.id),"
			+ ":1.type,:1.cw_imgUrl_l,:1.cw_imgUrl,:1.cw_imgUrl_s,:1.cw_url_100,1,:1.info,"
			+ "(select createUser from albumInfo where tmp_carmodelid = :1.carmodelid group by carmodelid),"
			+ "(select createTime from albumInfo where tmp_carmodelid = :1.carmodelid group by carmodelid),"
			+ "(select updateUser from albumInfo where tmp_carmodelid = :1.carmodelid group by carmodelid),"
			+ "(select updateTime from albumInfo where tmp_carmodelid = :1.carmodelid group by carmodelid),"
			+ ":2,1"
			+ ")")
	public void insertImgInfoByPicGet(PicGetConfig picGet, int isCoverImg);
	
	/**
	 * Maps each source carmodelid to its cw_carmodelid. Jade expands the array into the IN list,
	 * and grouping leaves one entry per id.
	 */
	@SQL("select carmodelid,cw_carmodelid from cw_pic_get where carmodelid in(:1) group by carmodelid")
	public Map<Integer,Integer> getCWcarmodelid(Integer[] carModelIds);
	
	@SQL("select carmodelid,cw_trimid from cw_pic_get where carmodelid in(:1) group by carmodelid")
	public Map<Integer,Integer> getCWtrimid(Integer[] carModelIds);
	
	/**
	 * Maps each car id to its model id.
	 */
	@SQL("select id,modelId from Car where id in(:1)")
	public Map<Integer,Integer> getModelTrimMap(Collection<Integer> carIds);
	
	/**
	 * Setting merge_status to 0 keeps these rows out of getPicGetList.
	 */
	@SQL("update cw_pic_get set merge_status = 0 where id in (:1)")
	public void updatePicTable(List<Integer> ids);

}
